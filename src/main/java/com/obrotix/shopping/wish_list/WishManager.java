/*
 * Sends the wish-list requests for the current user, each one authorised with the access token
 * from AppSession and run asynchronously through Retrofit. Every call shows the loader first, and
 * every reply or failure hides it before reporting to the single WishCallback given at
 * construction. Replies are sorted the same way in each method. A missing body or a network
 * failure becomes a string-resource error, and a success status goes to the matching success
 * method. Code 400 becomes a token error, and anything else passes on the server's message.
 */
package com.obrotix.shopping.wish_list;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.API.ShopApiInterface;
import com.obrotix.R;
import com.obrotix.shopping.wish_list.model.AddWishItemParameter;
import com.obrotix.shopping.wish_list.model.AddWishItemResponse;
import com.obrotix.shopping.wish_list.model.RemoveWishItemParameter;
import com.obrotix.shopping.wish_list.model.WishListCountResponse;
import com.obrotix.shopping.wish_list.model.WishListResponse;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WishManager {

    private Context context;
    /**
     * The one listener all four requests report to. The fragment makes a new WishManager per
     * request, so no state carries between calls.
     */
    private ApiCallBack.WishCallback wishCallback;

    public WishManager(Context context, ApiCallBack.WishCallback wishCallback) {
        this.context = context;
        this.wishCallback = wishCallback;
    }

    public void callGetWishListApi() {

        wishCallback.onShowLoader();
        // The token is read from AppSession on each call rather than stored in the manager.
        String token = AppSession.getInstance(context).getUser().getAccessToken();

        ShopApiInterface apiService = ApiClient.createService(ShopApiInterface.class);

        Call<WishListResponse> call = apiService.callGetWishListApi(token);
        // enqueue returns at once. Retrofit on Android delivers onResponse and onFailure on the
        // main thread, so the callback may touch views.
        call.enqueue(new Callback<WishListResponse>() {
            @Override
            public void onResponse(Call<WishListResponse> call, Response<WishListResponse> response) {
                // Hiding the loader before any branch ensures it goes away whatever the outcome,
                // including a null body.
                wishCallback.onHideLoader();
                // A null body covers HTTP error responses, where Retrofit puts the content in
                // errorBody instead, so those all show the generic message.
                if (response.body() != null) {

                    // The status text is compared ignoring case, so "SUCCESS" counts; only then is
                    // the payload handed on.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        wishCallback.onSuccessGetItemWish(response.body());
                    } else if (response.body().getCode() == 400) {
                        // Code 400 in the body, not the HTTP status, selects onTokenChangeError
                        // over onError.
                        wishCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        wishCallback.onError(response.body().getMessage());
                    }
                } else {
                    wishCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<WishListResponse> call, Throwable t) {
                wishCallback.onHideLoader();
                // IOException means the request got no reply, such as no connection or a timeout,
                // and gets the network message. Any other throwable, like a parsing failure, gets
                // the generic one.
                if (t instanceof IOException) {
                    wishCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    wishCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    public void callGetWishLishtCountApi() {
        // The try block covers only the synchronous setup and enqueue; exceptions thrown later
        // inside the Retrofit callbacks are not caught here.
        try {
            wishCallback.onShowLoader();
            String token = AppSession.getInstance(context).getUser().getAccessToken();

            ShopApiInterface apiService = ApiClient.createService(ShopApiInterface.class);

            Call<WishListCountResponse> call = apiService.callGetWishLishtCountApi(token);
            call.enqueue(new Callback<WishListCountResponse>() {
                @Override
                public void onResponse(Call<WishListCountResponse> call, Response<WishListCountResponse> response) {
                    wishCallback.onHideLoader();
                    if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            // Count replies go to onSuccessGetWishListCount, which the wish-list
                            // fragment leaves empty.
                            wishCallback.onSuccessGetWishListCount(response.body());
                        } else if (response.body().getCode() == 400) {
                            wishCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            wishCallback.onError(response.body().getMessage());
                        }
                    } else {
                        wishCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<WishListCountResponse> call, Throwable t) {
                    wishCallback.onHideLoader();
                    if (t instanceof IOException) {
                        wishCallback.onError(context.getResources().getString(R.string.network_down));
                    } else {
                        wishCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds an item. position is not sent to the server but is captured by the callback, so the
     * caller knows which row the reply is about.
     */
    public void callAddWishListApi(AddWishItemParameter parameter, int position) {

        wishCallback.onShowLoader();
        String token = AppSession.getInstance(context).getUser().getAccessToken();

        ShopApiInterface apiService = ApiClient.createService(ShopApiInterface.class);

        Call<AddWishItemResponse> call = apiService.callAddWishListApi(token, parameter);
        call.enqueue(new Callback<AddWishItemResponse>() {
            @Override
            public void onResponse(Call<AddWishItemResponse> call, Response<AddWishItemResponse> response) {
                wishCallback.onHideLoader();
                if (response.body() != null) {

                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        wishCallback.onSuccessAddItemInWish(response.body(), position);
                    } else if (response.body().getCode() == 400) {
                        wishCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        wishCallback.onError(response.body().getMessage());
                    }
                } else {
                    wishCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<AddWishItemResponse> call, Throwable t) {
                wishCallback.onHideLoader();
                if (t instanceof IOException) {
                    wishCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    wishCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });

    }

    /**
     * Deletes the wish-list entry named in parameter. position rides along as in
     * callAddWishListApi, and the fragment removes that index on success.
     */
    public void callDeleteWishListProductApi(RemoveWishItemParameter parameter, int position) {

        wishCallback.onShowLoader();
        String token = AppSession.getInstance(context).getUser().getAccessToken();

        ShopApiInterface apiService = ApiClient.createService(ShopApiInterface.class);

        Call<CommonResponseModel> call = apiService.callDeleteWishListProductApi(token, parameter);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                wishCallback.onHideLoader();
                if (response.body() != null) {

                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // Success is judged only by the reply status; the callback is left to drop
                        // the removed row from its own list.
                        wishCallback.onSuccessRemoveItemInWish(response.body(), position);
                    } else if (response.body().getCode() == 400) {
                        wishCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        wishCallback.onError(response.body().getMessage());
                    }
                } else {
                    wishCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                wishCallback.onHideLoader();
                if (t instanceof IOException) {
                    wishCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    wishCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
