/*
 * Fetches the shop home data over Retrofit and reports the outcome through the ShopHomeCallback
 * passed to the constructor. callShopHome shows the loader, reads the access token from
 * AppSession, and enqueues the request. The response or failure handler first hides the loader,
 * then calls one of onSuccessShopHome, onTokenChangeError or onError.
 */
package com.obrotix.shopping.home;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ShopApiInterface;
import com.obrotix.R;
import com.obrotix.shopping.home.model.ShopHomeResponse;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopHomeManager {

    private Context context;
    private ApiCallBack.ShopHomeCallback homeCallback;

    public ShopHomeManager(Context context, ApiCallBack.ShopHomeCallback homeCallback) {
        this.context = context;
        this.homeCallback = homeCallback;
    }

    public void callShopHome() {

        homeCallback.onShowLoader();

        // The session must already hold a user, since the token is read from it before the request
        // is built.
        String token = AppSession.getInstance(context).getUser().getAccessToken();

        Call<ShopHomeResponse> call = ApiClient.createService(ShopApiInterface.class).callShopHomeApi(token);
        call.enqueue(new Callback<ShopHomeResponse>() {
            @Override
            public void onResponse( Call<ShopHomeResponse> call
                    , Response<ShopHomeResponse> response) {

                homeCallback.onHideLoader();

                if (response.body() != null) {
                    // The status comparison ignores case, so "SUCCESS" also counts; any other
                    // status is an API-level error.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        homeCallback.onSuccessShopHome(response.body());
                    } else {
                        // This 400 is the code inside the response body, not the HTTP status, and
                        // it is routed to onTokenChangeError instead of a plain error message.
                        if (response.body().getCode() == 400) {
                            homeCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            homeCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    // Retrofit gives a null body for a non-2xx HTTP reply, so that case ends here
                    // with the generic message.
                    homeCallback
                            .onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure( Call<ShopHomeResponse> call, Throwable t) {

                homeCallback.onHideLoader();

                // An IOException means the call never got a usable reply, such as no connection or
                // a timeout; any other Throwable gets the generic message.
                if (t instanceof IOException) {
                    homeCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    homeCallback
                            .onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
