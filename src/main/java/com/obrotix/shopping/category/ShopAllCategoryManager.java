/*
 * Fetches every shop category from the server with Retrofit and turns the reply into calls on a
 * ShopAllCategoryCallback. The caller builds the manager with a context and a callback, then calls
 * callGetAllCategoryApi. The loader is shown first, and each reply or failure hides it before
 * reporting exactly one outcome: success, token error or a message error.
 */
package com.obrotix.shopping.category;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ShopApiInterface;
import com.obrotix.R;
import com.obrotix.shopping.category.model.ShopAllCategoryResponse;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopAllCategoryManager {

    private Context context;
    private ApiCallBack.ShopAllCategoryCallback categoryCallback;

    public ShopAllCategoryManager(Context context, ApiCallBack.ShopAllCategoryCallback categoryCallback) {
        this.context = context;
        this.categoryCallback = categoryCallback;
    }

    public void callGetAllCategoryApi() {
        // Each branch of onResponse and onFailure calls onHideLoader first, so this show is always
        // paired with one hide.
        categoryCallback.onShowLoader();
        // The request depends on a user being stored in AppSession, because the access token is
        // read from it here.
        String userAccessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ShopApiInterface apiInterface = ApiClient.createService(ShopApiInterface.class);

        Call<ShopAllCategoryResponse> allCategoryResponseCall = apiInterface.callGetAllCategoryApi(userAccessToken);

        // enqueue runs the call asynchronously, and Retrofit on Android delivers both callbacks on
        // the main thread.
        allCategoryResponseCall.enqueue(new Callback<ShopAllCategoryResponse>() {
            @Override
            public void onResponse(Call<ShopAllCategoryResponse> call, Response<ShopAllCategoryResponse> response) {
                categoryCallback.onHideLoader();
                // Retrofit leaves the body null when the HTTP status is not successful or the body
                // is empty, so that case falls through to the generic message.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        categoryCallback.onSuccessGetShopCategory(response.body());
                    } else if (response.body().getCode() == 400) {
                         categoryCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        categoryCallback.onError(response.body().getMessage());
                    }
                } else {
                    categoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopAllCategoryResponse> call, Throwable t) {
                categoryCallback.onHideLoader();
                // An IOException means the request never completed at the network level; any other
                // throwable, such as a parsing error, gets the generic message.
                if (t instanceof IOException) {
                    categoryCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    categoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
