/*
 * Runs the three delivery-address requests (add or edit, list and remove) and reports every
 * outcome through one AddAddressCallback. Each public method shows the loader and reads the access
 * token from the stored session user. It then builds the API service and enqueues the request, so
 * it returns before any result arrives. Both the response and failure handlers hide the loader
 * first and then route the outcome. A body whose status equals "success" in any letter case goes
 * to the matching success callback. A body with code 400 goes to onTokenChangeError, and any other
 * body, a missing body or a transport failure goes to onError with a message.
 */
package com.obrotix.choose_delevery_address.manager;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ApiInterface;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.choose_delevery_address.model.AddAddressParameter;
import com.obrotix.choose_delevery_address.model.GetDeliveryAddressResponse;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressManager {
    /**
     * Used both for the session lookup and for resolving error strings from resources, and held
     * for the life of the manager.
     */
    private Context context;
    /**
     * The single listener for loader, success and error events from all three requests; every
     * method calls it immediately, so it must be non-null.
     */
    private ApiCallBack.AddAddressCallback addAddressCallback;

    public AddressManager(Context context, ApiCallBack.AddAddressCallback addAddressCallback) {
        this.context = context;
        this.addAddressCallback = addAddressCallback;

    }

    /**
     * addressID is passed through to the add-or-edit endpoint unchanged alongside the parameter
     * object, and this method never inspects it.
     */
    public void callAddAddressApi(AddAddressParameter addAddressParameter, String addressID) {
        addAddressCallback.onShowLoader();
        // The token is read from the session on each call, so a token stored after an earlier 400
        // is used by the next request.
        String access_token = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);
        apiInterface.callAddEditAddress(access_token,addressID,addAddressParameter).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                addAddressCallback.onHideLoader();
                // Retrofit leaves body() null for non-2xx HTTP responses, so those replies fall to
                // the generic message below instead of the server's own text.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        addAddressCallback.onSuccessAddEditAddress(response.body());
                    } else {
                        // Code 400 inside a non-success body is reported separately from ordinary
                        // errors, as a changed-token condition the caller can handle on its own.
                        if (response.body().getCode() == 400) {
                            addAddressCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            addAddressCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    addAddressCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                addAddressCallback.onHideLoader();
                if (t instanceof IOException) {
                    // no internet connection
                    addAddressCallback.onError(context.getResources().getString(R.string.network_down));

                } else {
                    // conversion issue, something wrong in a json response
                    addAddressCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }


    /**
     * Fetches the user's saved delivery addresses, and the list arrives through
     * onSuccessGetAddress.
     */
    public void callGetAddressApi() {
        addAddressCallback.onShowLoader();
        String access_token = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);
        apiInterface.callGetDeliveryAddress(access_token).enqueue(new Callback<GetDeliveryAddressResponse>() {
            @Override
            public void onResponse(Call<GetDeliveryAddressResponse> call, Response<GetDeliveryAddressResponse> response) {
                addAddressCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        addAddressCallback.onSuccessGetAddress(response.body());
                    } else {
                        // Any non-success body, including one with code 400, clears the stored
                        // default_address before the error is reported. A null body or a transport
                        // failure leaves the default untouched.
                        AppSession.getInstance(context).setValue("default_address","");
                        if (response.body().getCode() == 400) {
                            addAddressCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            addAddressCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    addAddressCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<GetDeliveryAddressResponse> call, Throwable t) {
                addAddressCallback.onHideLoader();
                if (t instanceof IOException) {
                    // no internet connection
                    addAddressCallback.onError(context.getResources().getString(R.string.network_down));

                } else {
                    // conversion issue, something wrong in a json response
                    addAddressCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }


    /**
     * Asks the server to delete the address with the given ID.
     */
    public void callRemoveAddressApi(String addressID) {
        addAddressCallback.onShowLoader();
        String access_token = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);
        apiInterface.callRemoveDeliveryAddress(access_token,addressID).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                addAddressCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // addressID is handed back with the response so the listener knows which
                        // address the reply refers to.
                        addAddressCallback.onSuccessRemoveAddress(response.body(),addressID);
                    } else {
                        if (response.body().getCode() == 400) {
                            addAddressCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            addAddressCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    addAddressCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                addAddressCallback.onHideLoader();
                if (t instanceof IOException) {
                    // no internet connection
                    addAddressCallback.onError(context.getResources().getString(R.string.network_down));

                } else {
                    // conversion issue, something wrong in a json response
                    addAddressCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
