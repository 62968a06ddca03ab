/*
 * Wraps the three order-detail network requests (fetch one order, cancel the whole order, cancel
 * chosen items) and reports every outcome through the callback given at construction. Each public
 * method shows the loader, builds a ShopApiInterface service, reads the access token from
 * AppSession and enqueues a Retrofit call. Both the response and failure paths hide the loader
 * before any other callback. A body whose status is "success" in any letter case goes to that
 * request's own success callback. Other bodies go to onTokenChangeError when their code is 400 and
 * to onError otherwise, and a missing body or thrown error becomes a string-resource message.
 */
package com.obrotix.shopping.order_detail;

import android.content.Context;
import android.util.Log;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.API.ShopApiInterface;
import com.obrotix.R;
import com.obrotix.shopping.order_detail.model.ShopCancelOrderItemParameter;
import com.obrotix.shopping.order_detail.model.ShopCancelOrderParameter;
import com.obrotix.shopping.order_detail.model.ShopOrderDetailResponse;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopOrderDetailManager {

    /**
     * Receives the loader, success and error notifications of all three requests.
     */
    private ApiCallBack.ShopOrderDetailCallback orderDetailCallback;
    /**
     * Used inside the asynchronous callbacks to reach AppSession and string resources.
     */
    private Context context;

    public ShopOrderDetailManager(Context context, ApiCallBack.ShopOrderDetailCallback orderDetailCallback) {
        this.context = context;
        this.orderDetailCallback = orderDetailCallback;
    }


    /**
     * Fetches the detail of orderId and hands the parsed ShopOrderDetailResponse to
     * onSuccessShopOrderDetail.
     */
    public void callGetOrderDetailApi(String orderId) {
        orderDetailCallback.onShowLoader();
        ShopApiInterface apiService = ApiClient.createService(ShopApiInterface.class);
        // The token is read when the request is built, so each request carries whatever token the
        // session holds at that moment.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        Call<ShopOrderDetailResponse> call = apiService.callProductOrderDetailApi(accessToken, orderId);
        call.enqueue(new Callback<ShopOrderDetailResponse>() {
            @Override
            public void onResponse(Call<ShopOrderDetailResponse> call, Response<ShopOrderDetailResponse> response) {
                // Hiding the loader before branching means the loading state ends whichever of the
                // outcomes below is reported.
                orderDetailCallback.onHideLoader();
                // Retrofit parses a body only for 2xx HTTP responses, so a non-2xx reply arrives
                // here with a null body and gets the generic message.
                if (null != response.body()) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        orderDetailCallback.onSuccessShopOrderDetail(response.body());
                    } else {
                        // A server-side "failure" carrying code 400 is routed to
                        // onTokenChangeError with the server's message; for example code 500 with
                        // message "x" goes to onError("x") instead.
                        if (response.body().getCode() == 400) {
                            orderDetailCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            orderDetailCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    orderDetailCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopOrderDetailResponse> call, Throwable t) {
                orderDetailCallback.onHideLoader();
                // IOException covers connection and timeout failures and is shown as network_down;
                // any other throwable, such as a conversion error, gets the generic message.
                if (t instanceof IOException) {
                    orderDetailCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    orderDetailCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Cancels a whole order; success passes the CommonResponseModel to onSuccessShopCancelOrder,
     * and errors are routed exactly as in callGetOrderDetailApi.
     */
    public void callCancelOrderApi(ShopCancelOrderParameter cancelOrderParameter) {
        orderDetailCallback.onShowLoader();
        ShopApiInterface apiService = ApiClient.createService(ShopApiInterface.class);
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        Call<CommonResponseModel> call = apiService.callProductCancelOrderApi(accessToken, cancelOrderParameter);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                orderDetailCallback.onHideLoader();
                if (null != response.body()) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        orderDetailCallback.onSuccessShopCancelOrder(response.body());
                    } else {
                        if (response.body().getCode() == 400) {
                            orderDetailCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            orderDetailCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    orderDetailCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                orderDetailCallback.onHideLoader();
                if (t instanceof IOException) {
                    orderDetailCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    orderDetailCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Cancels only the items named in the parameter; success goes to onSuccessShopCancelOrderItem.
     */
    public void callCancelOrderItemApi(ShopCancelOrderItemParameter cancelOrderItemParameter) {

        // Verbose log of the order id and item ids being sent, written before the loader is shown.
        Log.v("ShopCancelOrderItem", " parameter orderId - "+cancelOrderItemParameter.getOrderId() +"\n ItemIds - "+ cancelOrderItemParameter.getOrderItemId());
        orderDetailCallback.onShowLoader();
        ShopApiInterface apiService = ApiClient.createService(ShopApiInterface.class);
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        Call<CommonResponseModel> call = apiService.callCancelOrderProductApi(accessToken, cancelOrderItemParameter);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                orderDetailCallback.onHideLoader();
                if (null != response.body()) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        orderDetailCallback.onSuccessShopCancelOrderItem(response.body());
                    } else {
                        if (response.body().getCode() == 400) {
                            orderDetailCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            orderDetailCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    orderDetailCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                orderDetailCallback.onHideLoader();
                if (t instanceof IOException) {
                    orderDetailCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    orderDetailCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }


}
