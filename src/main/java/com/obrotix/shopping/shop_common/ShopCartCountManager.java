/*
 * Asks the shop API for the user's cart count and passes the outcome to a ShopCartCountCallback.
 * callShopCartCountApi reads the access token from the session, builds a Retrofit service and
 * queues the call, and the result arrives later on Retrofit's callback. Each outcome calls exactly
 * one callback method: onSuccessShopCartCount for a "success" status, and otherwise onCardError
 * with the server message, a generic message or a network message.
 */
package com.obrotix.shopping.shop_common;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ShopApiInterface;
import com.obrotix.R;
import com.obrotix.shopping.shop_common.model.ShopCartCountResponse;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopCartCountManager {

    private Context context;
    private ApiCallBack.ShopCartCountCallback cartCallback;

    public ShopCartCountManager(Context context, ApiCallBack.ShopCartCountCallback cartCallback) {
        this.context = context;
        this.cartCallback = cartCallback;
    }

    public void callShopCartCountApi() {
        // Requires a logged-in user in AppSession; the token is read on every call, so a changed
        // token is used the next time.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ShopApiInterface service = ApiClient.createService(ShopApiInterface.class);
        Call<ShopCartCountResponse> call = service.callShopCartCountApi(accessToken);
        call.enqueue(new Callback<ShopCartCountResponse>() {
            @Override
            public void onResponse(Call<ShopCartCountResponse> call, Response<ShopCartCountResponse> response) {
                // The body is also null for non-2xx responses, since Retrofit puts that payload in
                // errorBody instead.
                if (response.body() != null) {
                    // Status is compared ignoring case, so "SUCCESS" also counts.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        cartCallback.onSuccessShopCartCount(response.body());
                    } else {
                        cartCallback.onCardError(response.body().getMessage());
                    }
                } else {
                    cartCallback.onCardError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopCartCountResponse> call, Throwable t) {
                // An IOException means no response arrived, for example no connection or a
                // timeout, so the network message is used; any other throwable gets the generic
                // message.
                if (t instanceof IOException) {
                    cartCallback.onCardError(context.getResources().getString(R.string.network_down));

                } else {
                    cartCallback.onCardError(context.getResources().getString(R.string.opps_something_went_wrong));

                }

            }
        });
    }
}
