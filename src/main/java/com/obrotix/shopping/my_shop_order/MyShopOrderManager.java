/*
 * Fetches the user's shop orders and reports the outcome to a MyShopOrderCallback. callMyOrderApi
 * shows the loader and sends the stored access token through a Retrofit call queued
 * asynchronously. On any reply or failure it hides the loader first. It then calls exactly one of
 * the success, token-error or error callbacks.
 */
package com.obrotix.shopping.my_shop_order;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ShopApiInterface;
import com.obrotix.R;
import com.obrotix.shopping.my_shop_order.model.ShopMyOrderResponse;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyShopOrderManager {

    private ApiCallBack.MyShopOrderCallback myOrderCallback;
    private Context context;

    public MyShopOrderManager(Context context, ApiCallBack.MyShopOrderCallback myOrderCallback) {
        this.context = context;
        this.myOrderCallback = myOrderCallback;
    }

    public void callMyOrderApi() {
        myOrderCallback.onShowLoader();
        // Assumes a user is stored in the session, and this token is sent with the request.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ShopApiInterface apiInterface = ApiClient.createService(ShopApiInterface.class);
        apiInterface.callGetMyShopOrderApi(accessToken).enqueue(new Callback<ShopMyOrderResponse>() {
            @Override
            public void onResponse(Call<ShopMyOrderResponse> call, Response<ShopMyOrderResponse> response) {
                myOrderCallback.onHideLoader();
                if (response.body() != null) {
                    // Status is compared ignoring case, so SUCCESS also counts, and any other
                    // status falls through to the code check.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        myOrderCallback.onSuccessMyShopOrder(response.body());
                    } else if (response.body().getCode() == 400) {
                        myOrderCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        myOrderCallback.onError(response.body().getMessage());
                    }
                } else {
                    myOrderCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopMyOrderResponse> call, Throwable t) {
                myOrderCallback.onHideLoader();
                // An IOException marks a network failure such as no connection, and any other
                // throwable gets the generic message.
                if (t instanceof IOException) {
                    myOrderCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    myOrderCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

}
