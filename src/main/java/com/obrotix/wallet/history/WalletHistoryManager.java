/*
 * Fetches the signed-in user's wallet history over Retrofit and turns each outcome into one result
 * call on a WalletHistoryCallback. Every request is bracketed: onShowLoader runs before it is
 * sent, and onHideLoader is the first step of either result handler. The caller's loader is
 * therefore dismissed before any success or error call.
 */
package com.obrotix.wallet.history;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ApiInterface;
import com.obrotix.R;
import com.obrotix.utility.AppSession;
import com.obrotix.wallet.history.model.WalletHistoryResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletHistoryManager {

    private Context context;
    private ApiCallBack.WalletHistoryCallback walletHistoryCallback;

    public WalletHistoryManager(Context context, ApiCallBack.WalletHistoryCallback walletHistoryCallback) {
        this.context = context;
        this.walletHistoryCallback = walletHistoryCallback;
    }

    public void callGetWalletHistory() {

        walletHistoryCallback.onShowLoader();
        // The session's access token is read at call time, so each call uses whichever user is
        // stored then.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiClient.createService(ApiInterface.class)
                .callGetWalletHistory(accessToken)
                .enqueue(new Callback<WalletHistoryResponse>() {
                    @Override
                    public void onResponse(Call<WalletHistoryResponse> call, Response<WalletHistoryResponse> response) {
                        walletHistoryCallback.onHideLoader();
                        // A null body, as with a non-2xx HTTP reply, falls through to the generic
                        // error text.
                        if (response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                walletHistoryCallback.onSuccessWalletHistory(response.body());
                            } else {
                                // This is the code inside the response body, not the HTTP status.
                                // A body with status "failed" and code 400 goes to
                                // onTokenChangeError; with code 500 it goes to onError with the
                                // server's message. Status "SUCCESS" in any letter case counts as
                                // success.
                                if (response.body().getCode() == 400) {
                                    walletHistoryCallback.onTokenChangeError(response.body().getMessage());
                                } else {
                                    walletHistoryCallback.onError(response.body().getMessage());
                                }
                            }
                        } else {
                            walletHistoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<WalletHistoryResponse> call, Throwable t) {
                        walletHistoryCallback.onHideLoader();
                        // An IOException, such as a connection failure or timeout, gets the
                        // network-down text; any other throwable gets the generic text.
                        if (t instanceof IOException) {
                            walletHistoryCallback.onError(context.getResources().getString(R.string.network_down));
                        } else {
                            walletHistoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }
                });
    }
}
