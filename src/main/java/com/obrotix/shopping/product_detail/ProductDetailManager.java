/*
 * Fetches one product's details from the shop API in the background and reports the result through
 * the ProductDetailCallback given to the constructor. callGetProductDetailsApi shows the loader
 * and reads the access token from the session. It then enqueues a Retrofit call. When that call
 * completes it hides the loader and then reports exactly one of three outcomes: success, a
 * token-change error or a plain error with a message.
 */
package com.obrotix.shopping.product_detail;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ShopApiInterface;
import com.obrotix.R;
import com.obrotix.shopping.product_detail.model.ProductDetailResponse;
import com.obrotix.shopping.product_detail.model.ShopProductDetailParameter;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductDetailManager {

    /**
     * Used to reach the app session for the token and to load error message strings.
     */
    private Context context;
    private ApiCallBack.ProductDetailCallback detailCallback;

    public ProductDetailManager(Context context, ApiCallBack.ProductDetailCallback detailCallback) {
        this.context = context;
        this.detailCallback = detailCallback;
    }

    /**
     * A user must be stored in the session, since the token is read from it before the request is
     * built.
     */
    public void callGetProductDetailsApi(ShopProductDetailParameter parameter) {

        // The loader is shown before the request, and both onResponse and onFailure hide it first,
        // so each request pairs one show with one hide.
        detailCallback.onShowLoader();
        String token = AppSession.getInstance(context).getUser().getAccessToken();
        Call<ProductDetailResponse> call = ApiClient.createService(ShopApiInterface.class)
                .callGetProductDetailsApi(token, parameter);
        call.enqueue(new Callback<ProductDetailResponse>() {
            @Override
            public void onResponse(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                detailCallback.onHideLoader();
                // Retrofit leaves body() null for non-2xx HTTP responses as well as for empty
                // bodies, so those cases all get the generic message.
                if (response.body() != null) {
                    // The status string is compared ignoring case, so "SUCCESS" or "Success" also
                    // counts as success.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        detailCallback.onSuccessGetProductDetail(response.body());
                    } else {

                        // A body code of 400 on a non-success status goes to onTokenChangeError;
                        // any other code goes to onError with the server's message.
                        if (response.body().getCode().intValue() == 400) {
                            detailCallback.onTokenChangeError(response.body().getMessage());
                        } else
                            detailCallback.onError(response.body().getMessage());
                    }
                } else {
                    detailCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ProductDetailResponse> call, Throwable t) {
                detailCallback.onHideLoader();
                // IOException covers transport failures such as no connection or a timeout; any
                // other throwable, for example a parsing error, gets the generic message.
                if (t instanceof IOException) {
                    detailCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    detailCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
