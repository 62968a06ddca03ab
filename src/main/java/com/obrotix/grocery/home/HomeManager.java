/*
 * Runs the home screen's network requests through Retrofit and reports each outcome to one
 * HomeCallback. Each method reads the current user's access token from AppSession, builds an
 * ApiInterface through ApiClient, and enqueues the call, so results arrive later in Retrofit's
 * callbacks. callHome and callLogoutApi wrap their request in onShowLoader and onHideLoader.
 * callGetAddressApi shows no loader and clears the stored default_address whenever it does not
 * succeed. A body status of "success", in any letter case, counts as success. Failures are
 * reported through onError, or through onTokenChangeError when the body carries code 400.
 */
package com.obrotix.grocery.home;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ApiInterface;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.choose_delevery_address.model.GetDeliveryAddressResponse;
import com.obrotix.grocery.home.model.HomeResponse;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeManager {
    private Context context;
    /**
     * A single callback instance receives the results of all three requests, so its screen must
     * handle loader, success, and error events from any of them.
     */
    private ApiCallBack.HomeCallback homeCallback;

    public HomeManager(Context context, ApiCallBack.HomeCallback homeCallback) {
        this.context = context;
        this.homeCallback = homeCallback;
    }

    public void callHome() {
        homeCallback.onShowLoader();
        // Assumes AppSession holds a logged-in user. The token is passed unchanged to callHomeApi.
        String bearerToken = AppSession.getInstance(context).getUser().getAccessToken();

        final ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);
        Call<HomeResponse> call = apiInterface.callHomeApi(bearerToken);

        // enqueue returns at once. On Android, Retrofit delivers onResponse or onFailure on the
        // main thread, so the callback can touch views.
        call.enqueue(new Callback<HomeResponse>() {
            @Override
            public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
                // The loader is hidden before any branching, so every response path, including the
                // error paths, dismisses it.
                homeCallback.onHideLoader();
                // Retrofit gives a null body for a non-2xx HTTP response or an empty one. Both
                // cases fall to the generic error message.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        homeCallback.onSuccessHome(response.body());
                    } else {
                        // Code 400 is read from the response body, not the HTTP status. It goes to
                        // onTokenChangeError so the screen can treat a stale session separately.
                        // Any other code goes to onError with the server's message.
                        if (response.body().getCode()==400){
                            homeCallback.onTokenChangeError(response.body().getMessage());
                        }else
                            homeCallback.onError(response.body().getMessage());

                    }
                } else {
                    homeCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<HomeResponse> call, Throwable t) {
                homeCallback.onHideLoader();
                // An IOException signals a transport failure such as no connection or a timeout,
                // so it is reported as network_down. Any other throwable, for example a parsing
                // failure, gets the generic message.
                if (t instanceof IOException) {
                    homeCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    homeCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Follows the same pattern as callHome, except that it has no 400 branch, so a token problem
     * arrives as a plain onError.
     */
    public void callLogoutApi() {
        homeCallback.onShowLoader();
        String bearerToken = AppSession.getInstance(context).getUser().getAccessToken();
        final ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);
        Call<CommonResponseModel> call = apiInterface.callLogoutApi(bearerToken);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                homeCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        homeCallback.onSuccessLogout(response.body());
                    } else {
                        homeCallback.onError(response.body().getMessage());
                    }
                } else {
                    homeCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                homeCallback.onHideLoader();
                if (t instanceof IOException) {
                    homeCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    homeCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Runs without the loader, so the address fetch does not block the screen.
     */
    public void callGetAddressApi() {
        String bearerToken = AppSession.getInstance(context).getUser().getAccessToken();
        final ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);
        Call<GetDeliveryAddressResponse> call = apiInterface.callGetDeliveryAddress(bearerToken);
        call.enqueue(new Callback<GetDeliveryAddressResponse>() {
            @Override
            public void onResponse(Call<GetDeliveryAddressResponse> call, Response<GetDeliveryAddressResponse> response) {
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")){
                        homeCallback.onSuccessGetAddress(response.body());
                    }else{
                        // Clearing default_address means no previously stored address survives a
                        // failed fetch.
                        AppSession.getInstance(context).setValue("default_address","");
                        // A non-success status with any code other than 400 sends nothing to the
                        // callback. Only the stored address is cleared.
                        if (response.body().getCode()==400){
                            homeCallback.onTokenChangeError(response.body().getMessage());
                        }
                    }
                } else {
                    AppSession.getInstance(context).setValue("default_address","");
                    homeCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<GetDeliveryAddressResponse> call, Throwable t) {
                // A transport failure also clears the stored address before the error is reported.
                AppSession.getInstance(context).setValue("default_address","");
                if (t instanceof IOException) {
                    homeCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    homeCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
