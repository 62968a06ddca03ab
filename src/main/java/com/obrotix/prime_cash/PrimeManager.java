/*
 * Fetches the user's prime data through Retrofit and reports the outcome through a PrimeCallback.
 * callPrimeApi shows the loader and sends the stored access token. When the call completes, it
 * always hides the loader before calling exactly one of onSuccessPrime, onTokenChangeError or
 * onError. The context supplies both the session token and the error strings.
 */
package com.obrotix.prime_cash;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ApiInterface;
import com.obrotix.R;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrimeManager {

    private Context context;
    private ApiCallBack.PrimeCallback primeCallback;

    public PrimeManager(Context context, ApiCallBack.PrimeCallback primeCallback) {
        this.context = context;
        this.primeCallback = primeCallback;
    }

    public void callPrimeApi() {
        primeCallback.onShowLoader();
        // The token is read synchronously, but the request runs asynchronously, so callPrimeApi
        // returns after onShowLoader and before any other callback.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiClient.createService(ApiInterface.class)
                .callPrimeApi(accessToken)
                .enqueue(new Callback<PrimeResponse>() {
                    @Override
                    public void onResponse(Call<PrimeResponse> call, Response<PrimeResponse> response) {
                        primeCallback.onHideLoader();
                        // A null body, as Retrofit gives for a non-2xx HTTP response, yields the
                        // generic error string.
                        if (response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                primeCallback.onSuccessPrime(response.body());
                            } else {
                                // A non-success status with code 400 goes to onTokenChangeError;
                                // any other code passes the server message to onError.
                                if (response.body().getCode() == 400) {
                                    primeCallback.onTokenChangeError(response.body().getMessage());
                                } else {
                                    primeCallback.onError(response.body().getMessage());
                                }
                            }
                        } else {
                            primeCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<PrimeResponse> call, Throwable t) {
                        primeCallback.onHideLoader();
                        // IOException covers connection and timeout failures and is reported as
                        // network down; anything else, such as a parse error, gets the generic
                        // message.
                        if (t instanceof IOException) {
                            primeCallback.onError(context.getResources().getString(R.string.network_down));
                        } else {
                            primeCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }
                });
    }

}
