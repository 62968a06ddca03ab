/*
 * Loads shop products from the server through ShopApiInterface and reports the outcome to a
 * ShopProductListCallback. Each of the two request methods shows the loader, reads the access
 * token from AppSession and queues an asynchronous call. Both route the reply the same way: hide
 * the loader, then exactly one of success, token-change error or error. Filtered requests take a
 * ShopGetProductParameter; the other method asks for all products.
 */
package com.obrotix.shopping.product_list;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ShopApiInterface;
import com.obrotix.R;
import com.obrotix.shopping.product_list.model.ShopGetProductParameter;
import com.obrotix.shopping.product_list.model.ShopProductListResponse;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopProductListManager {

    private Context context;
    /**
     * Receives loader, success and error events for every call made by this instance.
     */
    private ApiCallBack.ShopProductListCallback productListCallback;

    public ShopProductListManager(Context context, ApiCallBack.ShopProductListCallback productListCallback) {
        this.context = context;
        this.productListCallback = productListCallback;
    }

    //Get Product Api
    public void callShopProductList(ShopGetProductParameter shopGetProductParameter) {

        // The loader is shown before the request, and each outcome below hides it first.
        productListCallback.onShowLoader();
        // The token is read on each call, so a token stored after construction is still used.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ShopApiInterface shopApiInterface = ApiClient.createService(ShopApiInterface.class);
        Call<ShopProductListResponse> productListResponseCall = shopApiInterface.callGetProductApi(accessToken, shopGetProductParameter);

        // enqueue returns at once; Retrofit on Android delivers onResponse or onFailure on the
        // main thread.
        productListResponseCall.enqueue(new Callback<ShopProductListResponse>() {
            @Override
            public void onResponse(Call<ShopProductListResponse> call, Response<ShopProductListResponse> response) {
                productListCallback.onHideLoader();
                // A null body, as Retrofit gives for non-2xx replies, falls to the generic
                // message.
                if (response.body() != null) {
                    // Status is compared ignoring case, so "Success" or "SUCCESS" also count.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        productListCallback.onSuccessShopProductList(response.body());
                    } else {
                        // A non-success body with code 400 is reported as a token change, passing
                        // the server's message; any other code passes the message to onError.
                        if (response.body().getCode() == 400) {
                            productListCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            productListCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    productListCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopProductListResponse> call, Throwable t) {
                productListCallback.onHideLoader();
                // IOException marks a transport problem such as no connection and gets the
                // network-down text; any other throwable gets the generic text.
                if (t instanceof IOException) {
                    productListCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    productListCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }


    //get all Product Api
    public void callGetAllProductApi() {

        // Same flow as callShopProductList, but the request carries only the access token.
        productListCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ShopApiInterface shopApiInterface = ApiClient.createService(ShopApiInterface.class);
        Call<ShopProductListResponse> productListResponseCall = shopApiInterface.callGetAllProductApi(accessToken);

        productListResponseCall.enqueue(new Callback<ShopProductListResponse>() {
            @Override
            public void onResponse(Call<ShopProductListResponse> call, Response<ShopProductListResponse> response) {
                productListCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        productListCallback.onSuccessShopProductList(response.body());
                    } else {
                        if (response.body().getCode() == 400) {
                            productListCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            productListCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    productListCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopProductListResponse> call, Throwable t) {
                productListCallback.onHideLoader();
                if (t instanceof IOException) {
                    productListCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    productListCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
