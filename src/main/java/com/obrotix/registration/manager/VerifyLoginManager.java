/*
 * Sends the login-verification request through a Retrofit service and returns a
 * LoginVerifyResponse to a VerifyLoginCallback. It follows the same sequence as the plain login
 * call. The loader is shown before the request is enqueued and hidden on both the response path
 * and the failure path. After that, exactly one of onSuccessVerifyLogin or onError is reported.
 * Error texts come from string resources read through the stored Context.
 */
package com.obrotix.registration.manager;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ApiInterface;
import com.obrotix.R;
import com.obrotix.registration.model.LoginVerifyParameter;
import com.obrotix.registration.model.LoginVerifyResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyLoginManager {

    private ApiCallBack.VerifyLoginCallback verifyLoginCallback;
    private Context context;

    public VerifyLoginManager(Context context, ApiCallBack.VerifyLoginCallback verifyLoginCallback) {
        this.context = context;
        this.verifyLoginCallback = verifyLoginCallback;
    }

    public void callVerifyLoginApi(LoginVerifyParameter loginVerifyParameter) {
        // The loader is shown before the asynchronous call is queued, and onResponse or onFailure
        // hides it later.
        verifyLoginCallback.onShowLoader();
        ApiInterface apiService = ApiClient.createService(ApiInterface.class);
        Call<LoginVerifyResponse> call = apiService.callVerifyLoginApi(loginVerifyParameter);
        call.enqueue(new Callback<LoginVerifyResponse>() {
            @Override
            public void onResponse(Call<LoginVerifyResponse> call, Response<LoginVerifyResponse> response) {
                verifyLoginCallback.onHideLoader();
                // If no body was parsed, there is no status to read, so the generic error string
                // is used.
                if (response.body() != null) {
                    // The status is compared case-insensitively against "success". On any other
                    // status, the server message is passed to onError.
                    if (response.body().getStatus().equalsIgnoreCase("success"))
                        verifyLoginCallback.onSuccessVerifyLogin(response.body());
                    else verifyLoginCallback.onError(response.body().getMessage());
                } else
                    verifyLoginCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }

            @Override
            public void onFailure(Call<LoginVerifyResponse> call, Throwable t) {
                verifyLoginCallback.onHideLoader();
                // An IOException means the request never got a usable reply, such as no network or
                // a timeout, so it gets the network-down message.
                if (t instanceof IOException)
                    verifyLoginCallback.onError(context.getResources().getString(R.string.network_down));
                else
                    verifyLoginCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
        });
    }
}
