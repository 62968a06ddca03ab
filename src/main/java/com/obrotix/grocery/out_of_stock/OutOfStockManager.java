/*
 * Asks the server to remove out-of-stock items for the signed-in user and reports the outcome
 * through a callback. A call first shows the loader, then reads the access token from the session
 * and enqueues the request. On either response or failure, the loader is hidden before one result
 * callback: success, token problem, or error.
 */
package com.obrotix.grocery.out_of_stock;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ApiInterface;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OutOfStockManager {

    private Context context;
    private ApiCallBack.OutOfStockCallback outOfStockCallback;

    public OutOfStockManager(Context context, ApiCallBack.OutOfStockCallback outOfStockCallback) {
        this.context = context;
        this.outOfStockCallback = outOfStockCallback;
    }

    /**
     * call api for remove out of stock item
     */
    public void callRemoveOutOfStockItemApi() {

        outOfStockCallback.onShowLoader();
        // Assumes a signed-in user in the session; the token is the only data the request carries.
        String authToken = AppSession.getInstance(context).getUser().getAccessToken();

        ApiInterface apiService =
                ApiClient.createService(ApiInterface.class);
        Call<CommonResponseModel> call = apiService.callRemoveOutOfStock(authToken);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                // The loader is hidden before branching, so every outcome pairs with the
                // onShowLoader above.
                outOfStockCallback.onHideLoader();
                if (response.body() != null) {
                    // Status is compared case-insensitively, so "Success" and "SUCCESS" both
                    // count.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        outOfStockCallback.onSuccessOutOfStockRemove(response.body());
                    } else {
                        // A non-success body with code 400 is reported as a token problem instead
                        // of a plain error.
                        if (response.body().getCode() == 400) {
                            outOfStockCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            outOfStockCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    // Retrofit leaves the body null for non-2xx HTTP replies, so those land here
                    // with a generic message.
                    outOfStockCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                outOfStockCallback.onHideLoader();
                // IOException covers lost connections and timeouts, which get the network-down
                // message; any other failure gets the generic one.
                if (t instanceof IOException) {
                    outOfStockCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    outOfStockCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
