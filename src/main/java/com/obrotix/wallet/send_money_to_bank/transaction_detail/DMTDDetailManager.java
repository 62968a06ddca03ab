/*
 * Fetches a money transfer's status from the server and reports the outcome through a
 * DMTDetailCallback. callDMTDetailApi shows the loader and sends the stored user's access token
 * together with the reference parameters. On any reply or failure it hides the loader and then
 * calls exactly one of success, token-change error or error.
 */
package com.obrotix.wallet.send_money_to_bank.transaction_detail;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ApiInterface;
import com.obrotix.R;
import com.obrotix.utility.AppSession;
import com.obrotix.wallet.send_money_to_bank.transaction_detail.model.DMTDetailResponse;
import com.obrotix.wallet.send_money_to_bank.transaction_detail.model.TransferStatusParam;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DMTDDetailManager {
    private ApiCallBack.DMTDetailCallback dmtDetailCallback;
    private Context context;

    public DMTDDetailManager(Context context, ApiCallBack.DMTDetailCallback callback) {
        this.context = context;
        dmtDetailCallback = callback;
    }

    public void callDMTDetailApi(TransferStatusParam param) {
        dmtDetailCallback.onShowLoader();
        // A user must already be stored in the session, because its access token is read here
        // without a check.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        Call<DMTDetailResponse> call = ApiClient.createService(ApiInterface.class).callDMTStatus(accessToken, param);
        // enqueue runs the request in the background, so this method returns at once and the
        // result arrives later through the callback.
        call.enqueue(new Callback<DMTDetailResponse>() {
            @Override
            public void onResponse(Call<DMTDetailResponse> call, Response<DMTDetailResponse> response) {
                dmtDetailCallback.onHideLoader();
                if (response.body() != null) {
                    // A status of "success", in any letter case, wins. Otherwise code 400 is
                    // treated as a token problem, and any other code passes the server's message
                    // to onError.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        dmtDetailCallback.onSuccessDMTDetail(response.body());
                    } else if (response.body().getCode() == 400) {
                        dmtDetailCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        dmtDetailCallback.onError(response.body().getMessage());
                    }
                } else {
                    // An empty body, such as the one Retrofit gives for an HTTP error status, gets
                    // the generic message.
                    dmtDetailCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<DMTDetailResponse> call, Throwable t) {
                dmtDetailCallback.onHideLoader();
                // IOException covers connection and timeout failures and maps to the network-down
                // message; any other failure gets the generic one.
                if (t instanceof IOException) {
                    dmtDetailCallback.onError(context.getResources().getString(R.string.network_down));

                } else {
                    dmtDetailCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));

                }
            }
        });
    }
}
