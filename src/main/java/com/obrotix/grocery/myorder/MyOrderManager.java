/*
 * Fetches the signed-in user's orders and reports the outcome to a MyOrderCallback. callMyOrderApi
 * shows the loader and sends the request with the session's access token. Retrofit's enqueue later
 * calls either onResponse or onFailure. Both hide the loader before passing on exactly one result:
 * the parsed response, a token error or an error message.
 */
package com.obrotix.grocery.myorder;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ApiInterface;
import com.obrotix.R;
import com.obrotix.grocery.myorder.model.MyOrderResponse;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyOrderManager {

    private Context context;
    private ApiCallBack.MyOrderCallback myOrderCallback;

    public MyOrderManager(Context context, ApiCallBack.MyOrderCallback myOrderCallback) {
        this.context = context;
        this.myOrderCallback = myOrderCallback;

    }

    public void callMyOrderApi() {
        myOrderCallback.onShowLoader();

        // Relies on AppSession holding a logged-in user; the token is passed unchanged to the
        // request.
        String token = AppSession.getInstance(context).getUser().getAccessToken();

        ApiInterface apiService =
                ApiClient.createService(ApiInterface.class);

        Call<MyOrderResponse> myOrderResponseCall = apiService.callGetMyOrderApi(token);

        // enqueue runs the call asynchronously, and on Android Retrofit delivers these callbacks
        // on the main thread, so the UI callbacks can touch views.
        myOrderResponseCall.enqueue(new Callback<MyOrderResponse>() {
            @Override
            public void onResponse(Call<MyOrderResponse> call, Response<MyOrderResponse> response) {
                myOrderCallback.onHideLoader();

                // A null body covers unsuccessful HTTP replies, whose payload sits in errorBody
                // instead, as well as empty replies; both fall back to the generic message.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                       myOrderCallback.onSuccessMyOrder(response.body());

                    } else if (response.body().getCode() == 400) {
                        // A non-success status with code 400 is treated as a token change, e.g. a
                        // status other than "success" with code 400 goes to onTokenChangeError,
                        // while any other code goes to onError.
                        myOrderCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        myOrderCallback.onError(response.body().getMessage());
                    }
                } else {
                    myOrderCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<MyOrderResponse> call, Throwable t) {
                myOrderCallback.onHideLoader();
                // IOException covers connection and timeout failures, which get the network-down
                // message; any other throwable, such as a conversion error, gets the generic one.
                if (t instanceof IOException) {
                    myOrderCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    myOrderCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }


}
