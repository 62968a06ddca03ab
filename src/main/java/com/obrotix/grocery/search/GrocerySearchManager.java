/*
 * Sends a keyword-and-location grocery search and maps the server's answer onto the search
 * callback. The call reads the access token from the session and enqueues the request. On return
 * it picks one outcome: results, token problem, no items, or error. Unlike the out-of-stock
 * request, it shows no loader.
 */
package com.obrotix.grocery.search;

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

public class GrocerySearchManager {

    private Context context;
    private ApiCallBack.GrocerySearchCallbak grocerySearchCallbak;

    /**
     * Accepts the search activity itself and stores it as the callback interface it implements.
     */
    public GrocerySearchManager(Context context, GrocerySearchActivity grocerySearchCallbak) {
        this.context = context;
        this.grocerySearchCallbak = grocerySearchCallbak;
    }

    /**
     * Searches grocery items for the keyword and location in the given parameter.
     */
    public void callGrocerySearchItemApi(GrocerySearchParameter grocerySearchParameter) {
        String authToken = AppSession.getInstance(context).getUser().getAccessToken();

        ApiInterface apiService =
                ApiClient.createService(ApiInterface.class);
        Call<GrocerySearchResponse> call = apiService.callGrocerySearchApi(authToken,grocerySearchParameter);
        call.enqueue(new Callback<GrocerySearchResponse>() {
            @Override
            public void onResponse(Call<GrocerySearchResponse> call, Response<GrocerySearchResponse> response) {

                if (response.body() != null) {
                    // A "success" status, in any letter case, delivers the whole response, and the
                    // activity reads the item list from it.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        grocerySearchCallbak.onSucessSearchItem(response.body());
                    } else if (response.body().getCode() == 400) {
                        grocerySearchCallbak.onTokenChangeError(response.body().getMessage());
                    } else {
                        // Any other non-success body counts as no results and carries the server's
                        // message.
                        grocerySearchCallbak.noItemFound(response.body().getMessage());
                    }
                } else {
                    // A null body, which Retrofit gives for non-2xx HTTP replies, becomes a
                    // generic error.
                    grocerySearchCallbak.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<GrocerySearchResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    // IOException covers lost connections and timeouts, reported as no internet;
                    // any other failure gets the generic message.
                    grocerySearchCallbak.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    grocerySearchCallbak.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
