/*
 * Sends the add-comment and get-comments requests to the shop API with the session user's access
 * token. Each outcome becomes one call on the ProductRatingCallback given to the constructor. Both
 * methods show the loader, build the service through ApiClient and enqueue the call. Every reply
 * path hides the loader before reporting success, a token error or an error. A status of "success"
 * in any case counts as success; otherwise body code 400 means a token change, any other code a
 * plain error with the server message, and a missing body or a failed call a local string.
 */
package com.obrotix.shopping.rating;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.API.ShopApiInterface;
import com.obrotix.R;
import com.obrotix.shopping.rating.model.ProductCommentResponse;
import com.obrotix.shopping.rating.model.RatingParameter;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RatingManager {

    /**
     * The context supplies the session and string resources. In the shown fragments a new manager
     * is made for each request.
     */
    private Context context;
    private ApiCallBack.ProductRatingCallback ratingCallback;

    public RatingManager(Context context, ApiCallBack.ProductRatingCallback ratingCallback) {
        this.context = context;
        this.ratingCallback = ratingCallback;
    }

    public void callAddProductCommentsApi(RatingParameter parameter) {
        // Shown before any work; every branch of onResponse and onFailure hides it first, so each
        // show is paired with one hide.
        ratingCallback.onShowLoader();
        // The token is read at call time, so a token stored after login is the one sent.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ShopApiInterface apiInterface = ApiClient.createService(ShopApiInterface.class);
        Call<CommonResponseModel> call = apiInterface.callAddProductCommentsApi(accessToken, parameter);
        // enqueue returns at once. On Android, Retrofit delivers onResponse and onFailure on the
        // main thread, so the callback may touch views.
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                ratingCallback.onHideLoader();
                // Retrofit leaves body() null for a non-2xx HTTP reply, so an HTTP 500, for
                // example, ends in the generic error string.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        ratingCallback.onSuccessAddRating(response.body());
                    } else {
                        // This is the code inside the body, not the HTTP status. For example,
                        // status "failed" with code 400 goes to onTokenChangeError, while code 401
                        // goes to onError with the server message.
                        if (response.body().getCode() == 400) {
                            ratingCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            ratingCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    ratingCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                ratingCallback.onHideLoader();
                // Retrofit reports network problems such as no connection or a timeout as
                // IOException. Any other Throwable gets the generic message.
                if (t instanceof IOException) {
                    ratingCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    ratingCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Follows the same path as callAddProductCommentsApi, but success goes to onSuccessGetRating
     * with the comment list response.
     */
    public void callGetProductCommentsApi(RatingParameter parameter) {
        ratingCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ShopApiInterface apiInterface = ApiClient.createService(ShopApiInterface.class);
        Call<ProductCommentResponse> call = apiInterface.callGetProductCommentsApi(accessToken, parameter);
        call.enqueue(new Callback<ProductCommentResponse>() {
            @Override
            public void onResponse(Call<ProductCommentResponse> call, Response<ProductCommentResponse> response) {
                ratingCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        ratingCallback.onSuccessGetRating(response.body());
                    } else {
                        if (response.body().getCode() == 400) {
                            ratingCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            ratingCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    ratingCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ProductCommentResponse> call, Throwable t) {
                ratingCallback.onHideLoader();
                if (t instanceof IOException) {
                    ratingCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    ratingCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
