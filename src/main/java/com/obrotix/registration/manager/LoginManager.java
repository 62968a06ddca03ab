/*
 * Sends the login request through a Retrofit service and reports the outcome to a LoginCallback.
 * callLoginApi first shows a loader and then enqueues the call asynchronously. Whether the server
 * replies or the call fails, the loader is hidden before exactly one of onSuccessLogin or onError
 * is reported. The held Context is used only to read localized error strings.
 */
package com.obrotix.registration.manager;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ApiInterface;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.registration.model.LoginParameter;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginManager {

    private ApiCallBack.LoginCallback loginCallback;
    private Context context;

    public LoginManager(Context context, ApiCallBack.LoginCallback loginCallback) {
        this.context = context;
        this.loginCallback = loginCallback;
    }

    /**
     * The request runs off the calling thread; the caller learns the result only through
     * loginCallback.
     */
    public void callLoginApi(LoginParameter loginParameter) {
        loginCallback.onShowLoader();
        ApiInterface apiService = ApiClient.createService(ApiInterface.class);
        Call<CommonResponseModel> call = apiService.callLoginApi(loginParameter);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                // The loader is hidden first on every path, so it never stays visible after a
                // reply.
                loginCallback.onHideLoader();
                // A body of null, such as a response that carries no parseable body, falls back to
                // the generic error text.
                if (response.body() != null) {
                    // The status check ignores case, so both "success" and "SUCCESS" count as a
                    // successful login; any other status passes the server's own message to
                    // onError.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        loginCallback.onSuccessLogin(response.body());
                    } else
                        loginCallback.onError(response.body().getMessage());
                } else
                    loginCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                loginCallback.onHideLoader();
                // Retrofit reports connectivity and timeout problems as IOException, which get the
                // network-down text; other throwables get the generic error text.
                if (t instanceof IOException)
                    loginCallback.onError(context.getResources().getString(R.string.network_down));
                else
                    loginCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
        });
    }
}
