/*
 * Runs the order-detail network calls, which fetch one order, cancel a whole order or cancel
 * selected items, and reports results to a single OrderDetailCallback. Each call shows a loader,
 * reads the access token from AppSession, builds a Retrofit service and enqueues the request. The
 * response handler then hides the loader and makes exactly one outcome call. All three methods
 * apply the same outcome rules, so a change to error handling must be repeated in each.
 */
package com.obrotix.grocery.order_detail;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ApiInterface;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.grocery.order_detail.model.CancelOrderItemParameter;
import com.obrotix.grocery.order_detail.model.CancelOrderParameter;
import com.obrotix.grocery.order_detail.model.OrderDetailResponse;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailManager {

    /**
     * Used for the session lookup and the fallback error strings; the callback receives every
     * loader and outcome event from all three calls.
     */
    private Context mContext;
    private ApiCallBack.OrderDetailCallback orderDetailCallback;

    public OrderDetailManager(Context context, ApiCallBack.OrderDetailCallback orderDetailCallback) {
        this.mContext = context;
        this.orderDetailCallback = orderDetailCallback;
    }

    /**
     * A fetch reports onShowLoader, then later onHideLoader followed by one of
     * onSuccessOrderDetail, onTokenChangeError or onError.
     */
    public void callGetOrderDetailApi(String orderId) {
        orderDetailCallback.onShowLoader();

        // The session must already hold a user, since getAccessToken is called directly on
        // getUser's result.
        String token = AppSession.getInstance(mContext).getUser().getAccessToken();
        ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);
        // enqueue returns at once, and on Android Retrofit delivers the callbacks below on the
        // main thread.
        apiInterface.callOrderDetailApi(token, orderId).enqueue(new Callback<OrderDetailResponse>() {
            @Override
            public void onResponse(Call<OrderDetailResponse> call, Response<OrderDetailResponse> response) {
                // The loader is hidden before branching, so every outcome path clears it, errors
                // included.
                orderDetailCallback.onHideLoader();
                // Retrofit leaves body() null for a non-2xx status, so such replies get the
                // generic text and not a server message.
                if (response.body() != null) {
                    // Compared case-insensitively, so "SUCCESS" and "Success" both count.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        orderDetailCallback.onSuccessOrderDetail(response.body());
                    } else {

                        // Code 400 is treated as a token problem: a failed body with code 400 goes
                        // to onTokenChangeError, while code 500 goes to onError with the server's
                        // message.
                        if (response.body().getCode() == 400) {
                            orderDetailCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            orderDetailCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    orderDetailCallback.onError(mContext.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<OrderDetailResponse> call, Throwable t) {
                orderDetailCallback.onHideLoader();
                // IOException marks a transport problem such as no connection and gets the
                // network-down text; any other throwable, such as a parse failure, gets the
                // generic text.
                if (t instanceof IOException) {
                    orderDetailCallback.onError(mContext.getResources().getString(R.string.network_down));
                } else {
                    orderDetailCallback.onError(mContext.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Same flow as the fetch, ending in onSuccessCancelOrder on success.
     */
    public void callCancelOrderApi(CancelOrderParameter orderParameter) {
        orderDetailCallback.onShowLoader();

        String token = AppSession.getInstance(mContext).getUser().getAccessToken();
        ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);
        apiInterface.callCancelOrder(token, orderParameter).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                orderDetailCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        orderDetailCallback.onSuccessCancelOrder(response.body());
                    } else {

                        if (response.body().getCode() == 400) {
                            orderDetailCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            orderDetailCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    orderDetailCallback.onError(mContext.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                orderDetailCallback.onHideLoader();
                if (t instanceof IOException) {
                    orderDetailCallback.onError(mContext.getResources().getString(R.string.network_down));
                } else {
                    orderDetailCallback.onError(mContext.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Same flow for cancelling chosen items, ending in onSuccessCancelOrderItem on success.
     */
    public void callCancelOrderItemApi(CancelOrderItemParameter oderItemParameter) {
        orderDetailCallback.onShowLoader();

        String token = AppSession.getInstance(mContext).getUser().getAccessToken();
        ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);
        apiInterface.callCancelOrderItem(token, oderItemParameter).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                orderDetailCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        orderDetailCallback.onSuccessCancelOrderItem(response.body());
                    } else {

                        if (response.body().getCode() == 400) {
                            orderDetailCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            orderDetailCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    orderDetailCallback.onError(mContext.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                orderDetailCallback.onHideLoader();
                if (t instanceof IOException) {
                    orderDetailCallback.onError(mContext.getResources().getString(R.string.network_down));
                } else {
                    orderDetailCallback.onError(mContext.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
