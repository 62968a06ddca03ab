/*
 * Fetches the transfer history over the network for the logged-in user and reports the outcome
 * through TransactionHistoryCallback. callTransactionHistoryApi shows the loader, reads the access
 * token from AppSession and queues an asynchronous Retrofit call. Every completion hides the
 * loader first and then calls exactly one outcome method. These are success, token error, no
 * history or a generic or network error message.
 */
package com.obrotix.wallet.send_money_to_bank.transaction_history;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ApiInterface;
import com.obrotix.R;
import com.obrotix.utility.AppSession;
import com.obrotix.wallet.send_money_to_bank.transaction_history.model.TransactionHistoryResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionHistoryManager {
    private Context context;
    private ApiCallBack.TransactionHistoryCallback transactionHistoryCallback;

    public TransactionHistoryManager(Context context, ApiCallBack.TransactionHistoryCallback callBack) {
        this.context = context;
        this.transactionHistoryCallback = callBack;
    }

    /**
     * Returns immediately; the outcome arrives later on Retrofit's callback, which on Android runs
     * on the main thread, so the callbacks may update views directly.
     */
    public void callTransactionHistoryApi() {
        transactionHistoryCallback.onShowLoader();
        // Requires a logged-in user in the session; the token is read once, when the call is made.
        String token = AppSession.getInstance(context).getUser().getAccessToken();

        ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);
        apiInterface.callTransactionHistoryApi(token).enqueue(new Callback<TransactionHistoryResponse>() {
            @Override
            public void onResponse(Call<TransactionHistoryResponse> call, Response<TransactionHistoryResponse> response) {
                // Hides the loader before branching so that every outcome, error ones included,
                // clears it.
                transactionHistoryCallback.onHideLoader();
                if (response.body() != null) {
                    // The status check ignores case, so "SUCCESS" and "Success" both count as
                    // success.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        transactionHistoryCallback.onSuccessGetHistory(response.body());
                    } else {
                        // Inside a non-success body, code 400 is treated as a token problem; any
                        // other code, for example 404, goes to noHistoryFound with the server's
                        // message.
                        if (response.body().getCode() == 400){
                            transactionHistoryCallback.onTokenChangeError(response.body().getMessage());
                        }else {
                            transactionHistoryCallback.noHistoryFound(response.body().getMessage());
                        }

                    }

                } else {
                    // Retrofit gives a null body for a non-2xx HTTP response or an empty body, and
                    // both show the generic error string.
                    transactionHistoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<TransactionHistoryResponse> call, Throwable t) {
                transactionHistoryCallback.onHideLoader();
                // Retrofit reports connection and timeout problems as IOException, so those show
                // the network-down message; anything else, such as a parsing error, shows the
                // generic message.
                if (t instanceof IOException) {
                    transactionHistoryCallback.onError(context.getResources().getString(R.string.network_down));

                } else {
                    transactionHistoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
