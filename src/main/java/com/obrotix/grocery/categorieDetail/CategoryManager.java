/*
 * Sends five kinds of server requests for the category screen and turns each outcome into a call
 * on one CategoryCallback. Each request reads the access token from AppSession, builds a Retrofit
 * service and enqueues the call, so the method returns at once and the result arrives later
 * through Retrofit's callbacks. Every reply is sorted the same way: no body gives a generic error,
 * a status of "success" gives the matching success callback, a body code of 400 gives
 * onTokenChangeError, and anything else gives an error message. The context and callback are
 * shared by all requests, and all but the cart-count request show the loader before sending and
 * hide it first when the reply or failure comes back.
 */
package com.obrotix.grocery.categorieDetail;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ApiInterface;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.grocery.cart.model.AddCartParameter;
import com.obrotix.grocery.cart.model.DeleteCartParameter;
import com.obrotix.grocery.categorieDetail.model.CartCountResponse;
import com.obrotix.grocery.categorieDetail.model.CategoryResponse;
import com.obrotix.grocery.categorieDetail.model.GetItemParam;
import com.obrotix.grocery.categorieDetail.model.ItemResponse;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryManager {

    /**
     * Used to reach AppSession for the token and to load the fallback error strings inside the
     * reply callbacks, so it is still needed after the request method has returned.
     */
    private Context context;
    /**
     * Receives every result, error and loader change; for each request Retrofit calls either
     * onResponse or onFailure, and each branch below reports exactly one outcome to this callback.
     */
    private ApiCallBack.CategoryCallback categoryCallback;

    public CategoryManager(Context context, ApiCallBack.CategoryCallback categoryCallback) {
        this.context = context;
        this.categoryCallback = categoryCallback;
    }

    /**
     * Fetches the categories for the given id; the id goes to the service unchanged, alongside the
     * token.
     */
    public void callCategoryApi(String id) {
        categoryCallback.onShowLoader();
        // The token is read on each call rather than kept in a field, so a token replaced in the
        // session is used by the next request.
        String token = AppSession.getInstance(context).getUser().getAccessToken();

        ApiInterface apiService = ApiClient.createService(ApiInterface.class);
        Call<CategoryResponse> call = apiService.callCategoryApi(token, id);
        // On Android, Retrofit delivers these callbacks on the main thread, so the callback
        // methods may update views directly.
        call.enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                // The loader is hidden before any outcome is dispatched, so the listener never
                // handles a result while the loader is still showing.
                categoryCallback.onHideLoader();
                // Retrofit leaves the body null for HTTP error replies, so those fall through to
                // the generic message rather than showing a server message.
                if (response.body() != null) {
                    // The status check ignores case, so "Success" or "SUCCESS" also count as
                    // success.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        categoryCallback.onSuccessGetCategory(response.body());
                    } else {
                        // The code checked here is the one inside the reply body, not the HTTP
                        // status; 400 is reported as a token problem so the listener can handle
                        // the session apart from ordinary errors.
                        if (response.body().getCode() == 400) {
                            categoryCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            // Other failures pass the server's own message through for display.
                            categoryCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    categoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                categoryCallback.onHideLoader();
                // IOException covers lost connections and timeouts and maps to the network-down
                // text; any other throwable gets the generic text.
                if (t instanceof IOException) {
                    categoryCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    categoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Follows the same flow as callCategoryApi, with the item filter object sent as the request
     * parameter.
     */
    public void callItemApi(GetItemParam getItemParam) {
        categoryCallback.onShowLoader();

        String token = AppSession.getInstance(context).getUser().getAccessToken();

        ApiInterface apiService = ApiClient.createService(ApiInterface.class);
        Call<ItemResponse> call = apiService.callItemApi(token, getItemParam);
        call.enqueue(new Callback<ItemResponse>() {
            @Override
            public void onResponse(Call<ItemResponse> call, Response<ItemResponse> response) {
                categoryCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        categoryCallback.onSuccessGetItem(response.body());
                    } else {
                        if (response.body().getCode() == 400) {
                            categoryCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            // Here a failed status with any code other than 400 is reported as no
                            // service available rather than a generic error; for example a body
                            // with status "fail" and code 300 reaches onNoServiceAvailable with
                            // its message.
                            categoryCallback.onNoServiceAvailable(response.body().getMessage());
                        }
                    }
                } else {
                    categoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ItemResponse> call, Throwable t) {
                categoryCallback.onHideLoader();
                if (t instanceof IOException) {
                    categoryCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    categoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }


    /**
     * position and detailPosition are not read here. They go back unchanged to onSuccessAddToCart
     * so the caller can find the row and variant. They are dropped on every failure path.
     */
    public void callAddToCartApi(AddCartParameter addCartParameter, int position, int detailPosition) {
        categoryCallback.onShowLoader();

        String token = AppSession.getInstance(context).getUser().getAccessToken();

        ApiInterface apiService = ApiClient.createService(ApiInterface.class);
        Call<CommonResponseModel> call = apiService.callAddToCartApi(token, addCartParameter);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                categoryCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        categoryCallback.onSuccessAddToCart(response.body(), position, detailPosition);
                    } else {
                        if (response.body().getCode() == 400) {
                            categoryCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            categoryCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    categoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                categoryCallback.onHideLoader();
                if (t instanceof IOException) {
                    categoryCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    categoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Mirrors callAddToCartApi. position and detailPosition come back only through
     * onSuccessRemoveFromCart.
     */
    public void callRemoveFromCart(DeleteCartParameter deleteCartParameter, int position, int detailPosition) {
        categoryCallback.onShowLoader();

        String token = AppSession.getInstance(context).getUser().getAccessToken();

        ApiInterface apiService = ApiClient.createService(ApiInterface.class);
        // Uses the same reply handling as add-to-cart; only the endpoint and the parameter type
        // differ.
        Call<CommonResponseModel> call = apiService.callRemoveFromCart(token, deleteCartParameter);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                categoryCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        categoryCallback.onSuccessRemoveFromCart(response.body(), position, detailPosition);
                    } else {
                        if (response.body().getCode() == 400) {
                            categoryCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            categoryCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    categoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                categoryCallback.onHideLoader();
                if (t instanceof IOException) {
                    categoryCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    categoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }


    /**
     * Asks for the current cart count without calling onShowLoader or onHideLoader, so it runs
     * without the loader appearing, yet its failures still reach onError like the other requests.
     */
    public void callCartCountApi() {
        String token = AppSession.getInstance(context).getUser().getAccessToken();

        ApiInterface apiService = ApiClient.createService(ApiInterface.class);
        Call<CartCountResponse> call = apiService.callCartCountApi(token);
        call.enqueue(new Callback<CartCountResponse>() {
            @Override
            public void onResponse(Call<CartCountResponse> call, Response<CartCountResponse> response) {
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        categoryCallback.onSuccessCartCount(response.body());
                    } else {
                        if (response.body().getCode() == 400) {
                            categoryCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            categoryCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    categoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CartCountResponse> call, Throwable t) {
                // With no loader involved, failure handling here only chooses between the
                // network-down and generic messages.
                if (t instanceof IOException) {
                    categoryCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    categoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
