/*
 * Runs three shop cart requests against the shop API and reports every outcome to one
 * ShopCartCallback: loading the cart, deleting an item, and clearing the cart. Each method shows
 * the loader, reads the user's access token from AppSession as the header, creates the service
 * through ApiClient and enqueues the call without blocking. On completion the loader is hidden
 * first, and then the result is dispatched. A body with status "success" (any letter case) goes to
 * that request's success callback, and code 400 goes to onTokenChangeError. Other bodies go to an
 * error or empty-cart path, and a null body or a failed call produces a message from string
 * resources.
 */
package com.obrotix.shopping.cart;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ShopApiInterface;
import com.obrotix.R;
import com.obrotix.shopping.cart.model.ShopCartResponse;
import com.obrotix.shopping.cart.model.ShopDeleteCartItemParameter;
import com.obrotix.shopping.shop_common.model.ShopCommonSuccessModel;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopCartManager {

    /**
     * Used both to reach AppSession and to look up the error message strings.
     */
    private Context context;
    /**
     * Receives the loader, success and error events for all three requests.
     */
    private ApiCallBack.ShopCartCallback shopCartCallback;

    public ShopCartManager(Context context, ApiCallBack.ShopCartCallback shopCartCallback) {
        this.context = context;
        this.shopCartCallback = shopCartCallback;
    }

    //Loads the shopping cart list
    public void callShopCartList() {
        shopCartCallback.onShowLoader();
        // AppSession must hold a user when this runs, because its token is read directly and sent
        // as the request header.
        String header = AppSession.getInstance(context).getUser().getAccessToken();
        ShopApiInterface service = ApiClient.createService(ShopApiInterface.class);
        Call<ShopCartResponse> responseCall = service.callShopCartApi(header);
        // enqueue returns at once, and the outcome arrives later in onResponse or onFailure.
        responseCall.enqueue(new Callback<ShopCartResponse>() {
            @Override
            public void onResponse(Call<ShopCartResponse> call, Response<ShopCartResponse> response) {
                // The loader is hidden before any branch, so every response path, including a null
                // body, closes it.
                shopCartCallback.onHideLoader();
                // Retrofit gives a null body for responses it does not count as successful, so
                // this branch also covers HTTP error codes.
                if (response.body() != null) {
                    // Status is checked before code, so a body with status "success" and code 400
                    // is still treated as a success.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        shopCartCallback.onSuccessShopCartList(response.body());
                    } else if (response.body().getCode() == 400) {
                        shopCartCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        // In the list request, any other failed status is read as an empty cart,
                        // and the server message goes to noItemInCart rather than onError.
                        shopCartCallback.noItemInCart(response.body().getMessage());
                    }
                } else {
                    shopCartCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopCartResponse> call, Throwable t) {
                shopCartCallback.onHideLoader();
                // An IOException means the request could not complete over the network, for
                // example no connection, and it gets the network-down text. Any other throwable
                // gets the generic message.
                if (t instanceof IOException) {
                    shopCartCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    shopCartCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    //Deletes an item from the shopping cart
    public void callShopDeleteItemInCart(ShopDeleteCartItemParameter shopDeleteCartItemParameter) {
        // Same flow as the list request. The parameter is passed with the header to
        // callShopDeleteItemFromCart.
        shopCartCallback.onShowLoader();
        String header = AppSession.getInstance(context).getUser().getAccessToken();
        ShopApiInterface service = ApiClient.createService(ShopApiInterface.class);
        Call<ShopCommonSuccessModel> responseCall = service.callShopDeleteItemFromCart(header, shopDeleteCartItemParameter);
        responseCall.enqueue(new Callback<ShopCommonSuccessModel>() {
            @Override
            public void onResponse(Call<ShopCommonSuccessModel> call, Response<ShopCommonSuccessModel> response) {
                shopCartCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        shopCartCallback.onSuccessShopDeleteItem(response.body());
                    } else if (response.body().getCode() == 400) {
                        shopCartCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        // Unlike the list request, an unrecognised failed status is reported
                        // through onError with the server's message.
                        shopCartCallback.onError(response.body().getMessage());
                    }
                } else {
                    shopCartCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopCommonSuccessModel> call, Throwable t) {
                shopCartCallback.onHideLoader();
                // Failure handling matches the other two requests: network errors are told apart
                // from all other errors.
                if (t instanceof IOException) {
                    shopCartCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    shopCartCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    //Clears all items from the shopping cart
    public void callShopClearCart() {
        // Same flow again, with no argument other than the header, and success is reported through
        // onSuccessShopClearCart.
        shopCartCallback.onShowLoader();
        String header = AppSession.getInstance(context).getUser().getAccessToken();
        ShopApiInterface service = ApiClient.createService(ShopApiInterface.class);
        Call<ShopCommonSuccessModel> responseCall = service.callShopClearAllCartApi(header);
        responseCall.enqueue(new Callback<ShopCommonSuccessModel>() {
            @Override
            public void onResponse(Call<ShopCommonSuccessModel> call, Response<ShopCommonSuccessModel> response) {
                shopCartCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        shopCartCallback.onSuccessShopClearCart(response.body());
                    } else if (response.body().getCode() == 400) {
                        shopCartCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        // A failed status other than 400 sends the server's own message to
                        // onError, as in the delete request.
                        shopCartCallback.onError(response.body().getMessage());
                    }
                } else {
                    shopCartCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopCommonSuccessModel> call, Throwable t) {
                shopCartCallback.onHideLoader();
                // As in the other requests, an IOException gives the network-down message and any
                // other failure gives the generic one.
                if (t instanceof IOException) {
                    shopCartCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    shopCartCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

}
