/*
 * Fetches the wallet balance from the server and turns the outcome into calls on a
 * WalletHomeCallback. callGetWalletBalance shows the loader, sends the stored user's access token
 * through an asynchronous Retrofit call and returns at once. Whichever Retrofit callback runs
 * later first hides the loader and then calls one success or error method.
 */
package com.obrotix.wallet.home;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ApiInterface;
import com.obrotix.R;
import com.obrotix.utility.AppSession;
import com.obrotix.wallet.home.model.WalletBalanceResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletHomeManager {

    private Context context;
    private ApiCallBack.WalletHomeCallback walletHomeCallback;

    public WalletHomeManager(Context context, ApiCallBack.WalletHomeCallback walletHomeCallback) {
        this.context = context;
        this.walletHomeCallback = walletHomeCallback;
    }

    public void callGetWalletBalance() {
        walletHomeCallback.onShowLoader();
        // Needs a logged-in user in the session; the token is read again on every call, not
        // cached.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);
        Call<WalletBalanceResponse> listCall = apiInterface.callGetWalletBalance(accessToken);
        listCall.enqueue(new Callback<WalletBalanceResponse>() {
            @Override
            public void onResponse(Call<WalletBalanceResponse> call, Response<WalletBalanceResponse> response) {
                walletHomeCallback.onHideLoader();
                // Retrofit gives a null body for unsuccessful HTTP statuses or an empty reply, and
                // that case falls to the generic error text.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        walletHomeCallback.onSuccessWalletBalance(response.body());
                    } else if (response.body().getCode() == 400) {
                        walletHomeCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        walletHomeCallback.onError(response.body().getMessage());
                    }
                } else
                    walletHomeCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }

            @Override
            public void onFailure(Call<WalletBalanceResponse> call, Throwable t) {
                walletHomeCallback.onHideLoader();
                // IOException covers connection and timeout failures and gets the network-down
                // text; any other failure, such as a parsing error, gets the generic text.
                if (t instanceof IOException)
                    walletHomeCallback.onError(context.getResources().getString(R.string.network_down));
                else
                    walletHomeCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
        });
    }
}
