/*
 * Makes the four cart network requests (fetch the cart, add an item, remove an item, clear all)
 * and reports each outcome through the one CartCallback given by the caller. Each public method
 * shows the loader, reads the access token from the session's user, builds a Retrofit service and
 * queues the call. When the call completes on its own, the loader is hidden and then exactly one
 * of three things is called: a success callback, onTokenChangeError or onError. The four methods
 * share this dispatch and differ only in the endpoint, the request body and which success method
 * is called. A user must be stored in AppSession before any call.
 */
package com.obrotix.grocery.cart;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ApiInterface;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.grocery.cart.model.AddCartParameter;
import com.obrotix.grocery.cart.model.CartResponse;
import com.obrotix.grocery.cart.model.DeleteCartParameter;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartManager {

    /**
     * Used both to reach the session and to load the error strings shown to the user.
     */
    private Context context;
    /**
     * Receives the loader and result events of every request, so overlapping requests all report
     * to the same listener.
     */
    private ApiCallBack.CartCallback cartCallback;

    public CartManager(Context context, ApiCallBack.CartCallback cartCallback) {
        this.context = context;
        this.cartCallback = cartCallback;
    }

    /**
     * Fetches the cart contents and passes the whole CartResponse to onSuccessGetCart.
     */
    public void callCartApi() {
        // The loader is shown before the request starts, and every completion path below hides it
        // first, so each call yields one show and one hide.
        cartCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        // A new service instance is built for each request rather than kept as a field.
        ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);
        apiInterface.callCartApi(accessToken).enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                cartCallback.onHideLoader();
                // Retrofit leaves the body null for non-2xx HTTP replies, so an HTTP 500, for
                // example, ends here with the generic error string.
                if (response.body() != null) {
                    // The status is compared without regard to case, so "SUCCESS" and "Success"
                    // both count as success.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        cartCallback.onSuccessGetCart(response.body());
                    } else {
                        // Inside a non-success body, code 400 is treated as a token problem. A
                        // body with code 400 goes to onTokenChangeError, while code 404 goes to
                        // onError with the server's message.
                        if (response.body().getCode() == 400 ) {
                            cartCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            cartCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    cartCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
                cartCallback.onHideLoader();
                // An IOException means the request never got a reply (no connection or a timeout)
                // and maps to network_down. Other failures, such as a reply that cannot be parsed,
                // get the generic message.
                if (t instanceof IOException) {
                    cartCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    cartCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Sends the given item parameters with the token and reports the server's reply through
     * onSuccessAddToCart.
     */
    public void callAddToCartApi(AddCartParameter addCartParameter) {
        cartCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);
        apiInterface.callAddToCartApi(accessToken,addCartParameter).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                cartCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        cartCallback.onSuccessAddToCart(response.body());
                    } else {
                        if (response.body().getCode() == 400) {
                            cartCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            cartCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    cartCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                cartCallback.onHideLoader();
                if (t instanceof IOException) {
                    cartCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    cartCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Removes the item described by the parameter and reports success through
     * onSuccessRemoveFromCart.
     */
    public void callRemoveFromCart(DeleteCartParameter deleteCartParameter) {
        cartCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);
        apiInterface.callRemoveFromCart(accessToken,deleteCartParameter).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                cartCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        cartCallback.onSuccessRemoveFromCart(response.body());
                    } else {
                        // Same rule as the other calls: code 400 in a failed body is treated as a
                        // token change rather than a plain error.
                        if (response.body().getCode() == 400) {
                            cartCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            cartCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    cartCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                cartCallback.onHideLoader();
                if (t instanceof IOException) {
                    cartCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    cartCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Empties the whole cart in one request, with no item parameter, and reports success through
     * onSuccessClearAllCartItem.
     */
    public void callClearCartApi() {
        cartCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);
        apiInterface.callClearAllCartApi(accessToken).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                cartCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        cartCallback.onSuccessClearAllCartItem(response.body());
                    } else {
                        if (response.body().getCode() == 400) {
                            cartCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            cartCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    // An empty body here gives the same generic message as in the other three
                    // calls.
                    cartCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                // The loader is hidden before the error is reported, keeping the same order as the
                // success path.
                cartCallback.onHideLoader();
                if (t instanceof IOException) {
                    cartCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    cartCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

}
