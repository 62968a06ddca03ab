/*
 * Loads the checkout data for the logged-in user and reports the outcome to a single
 * CheckOutOrderCallback. callCheckOutProductApi shows the loader, reads the access token from
 * AppSession and enqueues the Retrofit call. Both completion paths hide the loader first and then
 * report exactly one of success, token error or general error.
 */
package com.obrotix.shopping.shopcheckout;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ShopApiInterface;
import com.obrotix.R;
import com.obrotix.shopping.shopcheckout.model.ShopCheckOutResponse;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopCheckOutManager {

    private Context context;
    private ApiCallBack.CheckOutOrderCallback checkOutCallback;

    public ShopCheckOutManager(Context context, ApiCallBack.CheckOutOrderCallback checkOutCallback) {
        this.context = context;
        this.checkOutCallback = checkOutCallback;
    }

    public void callCheckOutProductApi() {


        checkOutCallback.onShowLoader();
        // Requires a stored user, since its token is read directly with no null check.
        String access_token = AppSession.getInstance(context).getUser().getAccessToken();

        Call<ShopCheckOutResponse> call = ApiClient.createService(ShopApiInterface.class).callCheckOutProductApi(access_token);
        call.enqueue(new Callback<ShopCheckOutResponse>() {

            @Override
            public void onResponse(Call<ShopCheckOutResponse> call, Response<ShopCheckOutResponse> response) {

                checkOutCallback.onHideLoader();

                if (response.body() != null) {
                    // The status is compared to "success" without regard to case; any other status
                    // is split on the code field.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        checkOutCallback.onSuccessCheckOutOrder(response.body());
                    } else if (response.body().getCode() == 400) {
                        checkOutCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        checkOutCallback.onError(response.body().getMessage());
                    }
                } else {
                    // A null body, which Retrofit gives for non-2xx HTTP responses, falls back to
                    // the generic error string.
                    checkOutCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }

            }

            @Override
            public void onFailure(Call<ShopCheckOutResponse> call, Throwable t) {

                checkOutCallback.onHideLoader();
                // IOException covers connection and timeout failures, shown as the network-down
                // message; other failures, such as parse errors, get the generic message.
                if (t instanceof IOException) {
                    checkOutCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    checkOutCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }

            }
        });


    }

}
