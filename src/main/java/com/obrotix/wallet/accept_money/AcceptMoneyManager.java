/*
 * Requests the session user's QR text and maps every outcome onto the AcceptMoneyCallback.
 * callGetQRCode shows the loader, reads the access token, builds a Retrofit service and enqueues
 * the call. Both the response and the failure path hide the loader first and then make a single
 * result call: success with the whole response, a token error, or an error message. The context is
 * used only to reach the session and the error strings.
 */
package com.obrotix.wallet.accept_money;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ApiInterface;
import com.obrotix.R;
import com.obrotix.utility.AppSession;
import com.obrotix.wallet.accept_money.model.GetQRCodeResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the user's own wallet QR text and turns each outcome into exactly one
 * AcceptMoneyCallback call.
 */
public class AcceptMoneyManager {

    private Context context;
    private ApiCallBack.AcceptMoneyCallback acceptMoneyCallback;

    public AcceptMoneyManager(Context context, ApiCallBack.AcceptMoneyCallback acceptMoneyCallback) {
        this.context = context;
        this.acceptMoneyCallback = acceptMoneyCallback;
    }

    public void callGetQRCode() {
        acceptMoneyCallback.onShowLoader();
        // The token is read when the call is made, not when the manager is built, so it reflects
        // the session at that moment.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);
        Call<GetQRCodeResponse> call = apiInterface.callGetQRCodeApi(accessToken);
        call.enqueue(new Callback<GetQRCodeResponse>() {
            @Override
            public void onResponse(Call<GetQRCodeResponse> call, Response<GetQRCodeResponse> response) {
                // Hiding comes before any branch, so the loader is cleared on every response path.
                acceptMoneyCallback.onHideLoader();
                // Retrofit gives a null body for a non-2xx reply, which ends in the generic
                // message.
                if (response.body() != null) {
                    // The status is compared ignoring case; otherwise code 400 is taken as a token
                    // problem and any other code shows the server's message, e.g. status "failure"
                    // with code 400 goes to onTokenChangeError.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        acceptMoneyCallback.onSuccessGetQRCode(response.body());
                    } else if (response.body().getCode() == 400) {
                        acceptMoneyCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        acceptMoneyCallback.onError(response.body().getMessage());
                    }
                } else
                    acceptMoneyCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }

            @Override
            public void onFailure(Call<GetQRCodeResponse> call, Throwable t) {
                acceptMoneyCallback.onHideLoader();
                // IOException marks a transport problem such as no connection or a timeout and
                // gets the network-down text; any other throwable, such as a parse failure, gets
                // the generic message.
                if (t instanceof IOException)
                    acceptMoneyCallback.onError(context.getResources().getString(R.string.network_down));
                else
                    acceptMoneyCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
        });
    }
}
