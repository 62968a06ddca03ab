/*
 * Sends a transfer request for a model with the saved user's access token and turns the
 * asynchronous result into calls on a TransferMoneyCallback. callTransferMoneyApi shows the loader
 * first and enqueues the request. Each outcome hides the loader before reporting success, a
 * code-400 error, the server's message, or a network or generic error string.
 */
package com.obrotix.wallet.send_money_to_bank.transfer_money;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ApiInterface;
import com.obrotix.R;
import com.obrotix.utility.AppSession;
import com.obrotix.wallet.send_money_to_bank.transfer_money.model.TransferMoneyModel;
import com.obrotix.wallet.send_money_to_bank.transfer_money.model.TransferMoneyResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferMoneyManager {
    private Context context;
    private ApiCallBack.TransferMoneyCallback transferMoneyCallback;

    public TransferMoneyManager(Context context, ApiCallBack.TransferMoneyCallback transferMoneyCallback) {
        this.context = context;
        this.transferMoneyCallback = transferMoneyCallback;
    }

    /**
     * getUser must return a user here, or reading its access token throws before any request is
     * made.
     */
    public void callTransferMoneyApi(TransferMoneyModel model) {
        transferMoneyCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface service = ApiClient.createService(ApiInterface.class);
        Call<TransferMoneyResponse> call = service.callTransferMoneyApi(accessToken, model);
        // The request runs asynchronously; on Android, Retrofit delivers these callbacks on the
        // main thread, so the UI can be touched directly.
        call.enqueue(new Callback<TransferMoneyResponse>() {
            @Override
            public void onResponse(Call<TransferMoneyResponse> call, Response<TransferMoneyResponse> response) {
                transferMoneyCallback.onHideLoader();
                // Retrofit leaves the body null for non-2xx responses, so every HTTP error ends in
                // the generic message.
                if(response.body()!=null) {
                    // Success is checked first by case-insensitive status; a null status would
                    // throw. The body's own code 400 is routed to onTokenChangeError instead of
                    // onError.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        transferMoneyCallback.onSuccessTransferMoney(response.body());
                    }else if (response.body().getCode()==400){
                        transferMoneyCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        transferMoneyCallback.onError(response.body().getMessage());
                    }
                }else
                    transferMoneyCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }

            @Override
            public void onFailure(Call<TransferMoneyResponse> call, Throwable t) {
                transferMoneyCallback.onHideLoader();
                // An IOException covers connection failures and timeouts and shows the network
                // message; any other failure, such as a parse error, shows the generic one.
                if (t instanceof IOException) {
                    transferMoneyCallback.onError(context.getResources().getString(R.string.network_down));
                } else
                    transferMoneyCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
        });
    }
}
