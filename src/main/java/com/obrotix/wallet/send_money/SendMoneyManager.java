/*
 * Sends two authenticated wallet requests, a user lookup and a money transfer, and reports each
 * outcome through the SendMoneyCallback given at construction. Each call shows the loader, reads
 * the access token from AppSession and queues an asynchronous Retrofit call. The loader is hidden
 * before one result callback is chosen. A body whose status is "success" in any letter case goes
 * to the matching success callback. A body with code 400 goes to onTokenChangeError, any other
 * body to onError with the server's message, and a missing body or a failed call to onError with a
 * local string.
 */
package com.obrotix.wallet.send_money;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ApiInterface;
import com.obrotix.R;
import com.obrotix.utility.AppSession;
import com.obrotix.wallet.send_money.model.SendMoneyParameter;
import com.obrotix.wallet.send_money.model.SendMoneyResponse;
import com.obrotix.wallet.send_money.model.WalletUserDetailParam;
import com.obrotix.wallet.send_money.model.WalletUserDetailResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendMoneyManager {

    private ApiCallBack.SendMoneyCallback sendMoneyCallback;
    private Context context;

    /**
     * The context is kept only to reach AppSession and string resources. The callback receives
     * every loader and result event from both calls.
     */
    public SendMoneyManager(Context context, ApiCallBack.SendMoneyCallback sendMoneyCallback) {
        this.context = context;
        this.sendMoneyCallback = sendMoneyCallback;
    }

    public void callGetUserDetail(WalletUserDetailParam walletUserDetailParam) {
        sendMoneyCallback.onShowLoader();
        // Assumes a logged-in user is stored in the session. The token is passed to the service
        // exactly as stored.
        String token = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);

        Call<WalletUserDetailResponse> call = apiInterface.callGetWalletUserDetail(token, walletUserDetailParam);
        call.enqueue(new Callback<WalletUserDetailResponse>() {
            @Override
            public void onResponse(Call<WalletUserDetailResponse> call, Response<WalletUserDetailResponse> response) {
                // Hiding the loader first means every branch below, success or error, leaves it
                // hidden.
                sendMoneyCallback.onHideLoader();
                // Retrofit leaves body() null for a non-2xx HTTP response, so such replies fall to
                // the generic message.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        sendMoneyCallback.onSuccessGetUserDetail(response.body());
                    } else {
                        // 400 here is the code field inside the body, not the HTTP status, which
                        // must have been 2xx to reach this point.
                        if(response.body().getCode() == 400){
                            sendMoneyCallback.onTokenChangeError(response.body().getMessage());
                        }else{
                            sendMoneyCallback.onError(response.body().getMessage());
                        }

                    }
                } else {
                    sendMoneyCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<WalletUserDetailResponse> call, Throwable t) {
                sendMoneyCallback.onHideLoader();
                // Retrofit reports connection and I/O problems as IOException, which gets the
                // network-down text. Anything else, such as a parsing error, gets the generic
                // text.
                if (t instanceof IOException) {
                    sendMoneyCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    sendMoneyCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));

                }
            }
        });
    }

    /**
     * Follows the same loader, token and outcome flow as callGetUserDetail, but sends a
     * SendMoneyParameter and reports success through onSuccessTransferMoney.
     */
    public void callTransferMoney(SendMoneyParameter sendMoneyParameter) {
        sendMoneyCallback.onShowLoader();
        String token = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);

        Call<SendMoneyResponse> call = apiInterface.callTransferredMoneyApi(token, sendMoneyParameter);
        call.enqueue(new Callback<SendMoneyResponse>() {
            @Override
            public void onResponse(Call<SendMoneyResponse> call, Response<SendMoneyResponse> response) {
                sendMoneyCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {

                        sendMoneyCallback.onSuccessTransferMoney(response.body());
                    } else {
                        if(response.body().getCode() == 400){
                            sendMoneyCallback.onTokenChangeError(response.body().getMessage());
                        }else{
                            sendMoneyCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    sendMoneyCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<SendMoneyResponse> call, Throwable t) {
                sendMoneyCallback.onHideLoader();
                if (t instanceof IOException) {
                    sendMoneyCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    sendMoneyCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));

                }
            }
        });
    }
}
