/*
 * Sends profile edits for the logged-in user with Retrofit and turns each reply into one
 * ProfileCallback call. Each method shows the loader, reads the access token, enqueues the call
 * and hides the loader before reporting any outcome. A success status goes to the matching success
 * method. Body code 400 goes to onTokenChangeError, and any other code goes to onError with the
 * server message. A missing body or a failed call gives a fixed string resource.
 */
package com.obrotix.profile;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ApiInterface;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.profile.model.UpdatePicResponse;
import com.obrotix.profile.model.UpdateProfileParameter;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the profile changes of the logged-in user (name and email, and the picture) and reports
 * each outcome through the callback given at construction.
 */
public class ProfileManager {

    /**
     * Used for the AppSession lookup and for the error strings resolved inside the reply
     * callbacks.
     */
    private Context context;
    private ApiCallBack.ProfileCallback profileCallback;

    public ProfileManager(Context context, ApiCallBack.ProfileCallback profileCallback) {
        this.context = context;
        this.profileCallback = profileCallback;
    }

    public void callUpdateProfileApi(UpdateProfileParameter parameter) {
        profileCallback.onShowLoader();
        // The token is read at call time from the stored user, so a user must be logged in before
        // either method is called.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiClient.createService(ApiInterface.class)
                .callUpdateProfile(accessToken, parameter)
                .enqueue(new Callback<CommonResponseModel>() {
                    @Override
                    public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                        profileCallback.onHideLoader();
                        // Retrofit gives a null body for a non-2xx HTTP reply, so HTTP errors
                        // reach the generic message in the else branch.
                        if (response.body() != null) {
                            // The comparison ignores case, so "success" and "SUCCESS" both count
                            // as success.
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                profileCallback.onSuccessUpdateProfile(response.body());
                            } else {
                                // Only code 400 in the body is treated as a token problem. Every
                                // other failure code is shown as a plain error.
                                if (response.body().getCode() == 400) {
                                    profileCallback.onTokenChangeError(response.body().getMessage());
                                } else {
                                    profileCallback.onError(response.body().getMessage());
                                }
                            }
                        } else {
                            profileCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                        profileCallback.onHideLoader();
                        // Retrofit reports network faults, such as no connection or a timeout, as
                        // IOException. Anything else, such as a parse error, gets the generic
                        // message.
                        if (t instanceof IOException) {
                            profileCallback.onError(context.getResources().getString(R.string.network_down));
                        } else {
                            profileCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }
                });
    }

    /**
     * Uploads the picture as the one part of a multipart request.
     */
    public void callUploadProfilePicApi(MultipartBody.Part profileImage) {
        // Follows the same steps as callUpdateProfileApi. The picture is sent as the single
        // multipart part, together with the token.
        profileCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiClient.createService(ApiInterface.class)
                .callUploadProfilePic(accessToken, profileImage)
                .enqueue(new Callback<UpdatePicResponse>() {
                    @Override
                    public void onResponse(Call<UpdatePicResponse> call, Response<UpdatePicResponse> response) {
                        profileCallback.onHideLoader();
                        if (response.body() != null) {
                            // The decision order matches the profile call. On success, the whole
                            // UpdatePicResponse, including the returned user, goes to
                            // onSuccessUpdatePic.
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                profileCallback.onSuccessUpdatePic(response.body());
                            } else {
                                if (response.body().getCode() == 400) {
                                    profileCallback.onTokenChangeError(response.body().getMessage());
                                } else {
                                    profileCallback.onError(response.body().getMessage());
                                }
                            }
                        } else {
                            profileCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdatePicResponse> call, Throwable t) {
                        profileCallback.onHideLoader();
                        if (t instanceof IOException) {
                            profileCallback.onError(context.getResources().getString(R.string.network_down));
                        } else {
                            profileCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }
                });
    }
}
