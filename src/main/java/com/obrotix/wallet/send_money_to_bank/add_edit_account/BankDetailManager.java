/*
 * Runs two bank-detail network calls with Retrofit and reports each outcome to a
 * BankDetailManagerCallback. Each method shows the loader, reads the access token from the
 * session's current user and enqueues the call. On any response or failure it hides the loader
 * before exactly one result callback. The success callback fires on a "success" status; the token
 * callback on body code 400; onError gets the server message otherwise. Localized error strings
 * are used for an empty body, an I/O failure or any other failure. The context is used only for
 * the session and string resources.
 */
package com.obrotix.wallet.send_money_to_bank.add_edit_account;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ApiInterface;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.utility.AppSession;
import com.obrotix.wallet.send_money_to_bank.add_edit_account.model.BankTransferDetailResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankDetailManager {
    private Context context;
    private ApiCallBack.BankDetailManagerCallback bankDetailManagerCallback;

    public BankDetailManager(Context context, ApiCallBack.BankDetailManagerCallback bankDetailManagerCallback) {
        this.context = context;
        this.bankDetailManagerCallback = bankDetailManagerCallback;
    }

    public void callBankTransferDetailApi() {
        bankDetailManagerCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        Call<BankTransferDetailResponse> call = ApiClient.createService(ApiInterface.class).callBankTransferDetailApi(accessToken);
        // enqueue returns at once; on Android, Retrofit delivers these callbacks on the main
        // thread, so the receiver can update views.
        call.enqueue(new Callback<BankTransferDetailResponse>() {
            @Override
            public void onResponse(Call<BankTransferDetailResponse> call, Response<BankTransferDetailResponse> response) {
                bankDetailManagerCallback.onHideLoader();
                // Retrofit leaves body null for non-2xx HTTP responses, putting that content in
                // errorBody instead, so those reach the generic error message.
                if (response.body() != null) {
                    // The status is compared ignoring case, so "SUCCESS" also counts as success.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        bankDetailManagerCallback.onSuccessGetBankDetail(response.body());
                    } else {
                        // 400 here is the code field inside the response body, not the HTTP
                        // status.
                        if (response.body().getCode() == 400) {
                            bankDetailManagerCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            bankDetailManagerCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    bankDetailManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<BankTransferDetailResponse> call, Throwable t) {
                bankDetailManagerCallback.onHideLoader();
                // An IOException means the request could not be completed over the network, such
                // as no connection or a timeout; anything else gets the generic message.
                if (t instanceof IOException) {
                    bankDetailManagerCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    bankDetailManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));

                }
            }
        });
    }

    /**
     * Follows the same show, hide and dispatch flow as the detail call, sending the account id
     * along with the token; success goes to onSuccessRemoveBankAccount.
     */
    public void callRemoveAccountApi(String accountId) {
        bankDetailManagerCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        Call<CommonResponseModel> call = ApiClient.createService(ApiInterface.class).callRemoveBankAccount(accessToken, accountId);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                bankDetailManagerCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        bankDetailManagerCallback.onSuccessRemoveBankAccount(response.body());
                    } else {
                        if (response.body().getCode() == 400) {
                            bankDetailManagerCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            bankDetailManagerCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    bankDetailManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                bankDetailManagerCallback.onHideLoader();
                if (t instanceof IOException) {
                    bankDetailManagerCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    bankDetailManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));

                }
            }
        });
    }
}
