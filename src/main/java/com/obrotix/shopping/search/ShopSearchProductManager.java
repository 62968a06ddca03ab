/*
 * Sends a keyword product search to the shop API and reports the outcome through one
 * ShopProductListCallback. The loader is shown before the request is queued. Each response or
 * failure hides it, then makes exactly one further call: onSuccessShopProductList,
 * onTokenChangeError or onError. The fragment builds a new manager for every search, so replies to
 * several searches may arrive in any order.
 */
package com.obrotix.shopping.search;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ShopApiInterface;
import com.obrotix.R;
import com.obrotix.shopping.product_list.model.ShopProductListResponse;
import com.obrotix.shopping.search.model.SearchProductParameter;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopSearchProductManager {

  private Context context;

  private ApiCallBack.ShopProductListCallback productListCallback;

  public ShopSearchProductManager(Context context, ApiCallBack.ShopProductListCallback callback) {
    this.context = context;
    this.productListCallback = callback;
  }

  /**
   * Get Search Products
   */
  public void callGetSearchProductApi(SearchProductParameter parameter) {
    productListCallback.onShowLoader();
    // The token comes from the user stored in the session and is sent with each request.
    String accessToken = AppSession.getInstance(context).getUser().getAccessToken();

    ApiClient.createService(ShopApiInterface.class)
        .callGetSearchProductApi(accessToken, parameter)
        .enqueue(new Callback<ShopProductListResponse>() {
          @Override public void onResponse(Call<ShopProductListResponse> call,
              Response<ShopProductListResponse> response) {
            productListCallback.onHideLoader();
            if (response.body() != null) {
              // The status match ignores case, so "SUCCESS" also counts.
              if (response.body().getStatus().equalsIgnoreCase("success")) {
                productListCallback.onSuccessShopProductList(response.body());
              } else {
                // A failed status with code 400 is read as an expired login, which the fragment
                // answers by logging the user out.
                if (response.body().getCode() == 400) {
                  productListCallback.onTokenChangeError(response.body().getMessage());
                } else {
                  productListCallback.onError(response.body().getMessage());
                }
              }
            } else {
              // No parsed body reaches here, as with an HTTP error status, so the generic message
              // is shown.
              productListCallback.onError(
                  context.getResources().getString(R.string.opps_something_went_wrong));
            }
          }

          @Override public void onFailure(Call<ShopProductListResponse> call, Throwable t) {
            productListCallback.onHideLoader();
            // Network failures surface as IOException and get their own message, while anything
            // else gets the generic one.
            if (t instanceof IOException) {
              productListCallback.onError(context.getResources().getString(R.string.network_down));
            } else {
              productListCallback.onError(
                  context.getResources().getString(R.string.opps_something_went_wrong));
            }
          }
        });
  }
}
