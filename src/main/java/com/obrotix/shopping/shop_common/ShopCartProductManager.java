/*
 * Sends an add-to-cart request for one product and reports the result to a ShopAddToCartCallback,
 * with loader calls around it. callAddToCartApi shows the loader and queues the Retrofit call with
 * the session token. Both onResponse and onFailure hide the loader first, so each request pairs
 * one onShowLoader with one onHideLoader. The position argument is passed back unchanged, and only
 * on success, so the caller can update that row.
 */
package com.obrotix.shopping.shop_common;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ShopApiInterface;
import com.obrotix.R;
import com.obrotix.shopping.shop_common.model.ShopAddToCartParameter;
import com.obrotix.shopping.shop_common.model.ShopCommonSuccessModel;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopCartProductManager {

    private Context context;
    private ApiCallBack.ShopAddToCartCallback cartCallback;

    public ShopCartProductManager(Context context, ApiCallBack.ShopAddToCartCallback cartCallback) {
        this.context = context;
        this.cartCallback = cartCallback;
    }

    /**
     * position is final because the anonymous callback captures it; it is never sent to the
     * server.
     */
    public void callAddToCartApi(ShopAddToCartParameter addToCartParameter, final int position) {
        cartCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ShopApiInterface service = ApiClient.createService(ShopApiInterface.class);
        Call<ShopCommonSuccessModel> call = service.callShopAddToCartApi(accessToken, addToCartParameter);
        call.enqueue(new Callback<ShopCommonSuccessModel>() {
            @Override
            public void onResponse(Call<ShopCommonSuccessModel> call, Response<ShopCommonSuccessModel> response) {
                // Hidden before any branching, so every response path ends the loader before
                // reporting its result.
                cartCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        cartCallback.onSuccessAddToCart(response.body(), position);
                    } else {

                        // A non-success body with code 400 is treated as a token problem and goes
                        // to onTokenChangeError; any other code goes to onError with the server
                        // message.
                        if (response.body().getCode() == 400) {

                            cartCallback.onTokenChangeError(response.body().getMessage());

                        } else {
                            cartCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    // A null body, as with a non-2xx HTTP status, gets the generic message instead
                    // of a server message.
                    cartCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopCommonSuccessModel> call, Throwable t) {
                cartCallback.onHideLoader();
                // Same split as the cart-count request: an IOException means no response arrived
                // and yields the network message.
                if (t instanceof IOException) {
                    cartCallback.onError(context.getResources().getString(R.string.network_down));

                } else {
                    cartCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }

            }
        });
    }
}
