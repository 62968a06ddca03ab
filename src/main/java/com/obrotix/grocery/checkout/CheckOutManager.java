/*
 * Fetches checkout data for the signed-in user and reports the outcome through a CheckOutCallback.
 * callCheckOutApi shows the loader, reads the access token from AppSession and enqueues an
 * asynchronous Retrofit call. The response and failure paths both hide the loader first. They then
 * pass the result to exactly one of the success, token-change-error or general-error methods.
 */
package com.obrotix.grocery.checkout;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ApiInterface;
import com.obrotix.R;
import com.obrotix.grocery.checkout.model.CheckOutResponse;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckOutManager {
    private Context context;
    private ApiCallBack.CheckOutCallback checkOutCallback;

    public CheckOutManager(Context context, ApiCallBack.CheckOutCallback checkOutCallback) {
        this.context = context;
        this.checkOutCallback = checkOutCallback;
    }

    public void callCheckOutApi() {
        checkOutCallback.onShowLoader();
        // Requires a user stored in AppSession, because the token is read from it before the
        // request is built.
        String accessToken = AppSession.getInstance(context)
                .getUser()
                .getAccessToken();

        ApiClient.createService(ApiInterface.class)
                .callCheckOutApi(accessToken)
                .enqueue(new Callback<CheckOutResponse>() {
                    @Override
                    public void onResponse(Call<CheckOutResponse> call, Response<CheckOutResponse> response) {
                        checkOutCallback.onHideLoader();
                        // Retrofit gives a null body for a non-2xx HTTP status or an empty body,
                        // and that case gets the generic error message.
                        if (response.body() != null) {
                            // The status is compared ignoring case, so "SUCCESS" also counts. Any
                            // other status falls through to the code check.
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                checkOutCallback.onSuccessGetCheckout(response.body());
                            } else {
                                // Code 400 means the access token is no longer valid
                                if (response.body().getCode() == 400) {
                                    checkOutCallback.onTokenChangeError(response.body().getMessage());
                                } else {
                                    checkOutCallback.onError(response.body().getMessage());
                                }
                            }
                        } else {
                            checkOutCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckOutResponse> call, Throwable t) {
                        checkOutCallback.onHideLoader();
                        // IOException covers network trouble such as no connection or a timeout
                        // and shows the network-down message. Any other throwable, such as a parse
                        // failure, gets the generic message.
                        if (t instanceof IOException) {
                            checkOutCallback.onError(context.getResources().getString(R.string.network_down));
                        } else {
                            checkOutCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }
                });
    }
}
