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

/**
 * Runs the bank-detail and remove-account requests and reports each result to the callback. Every
 * response and failure path hides the loader that the request showed.
 */
public class BankDetailManager {
    private Context context;
    private ApiCallBack.BankDetailManagerCallback bankDetailManager;

    public BankDetailManager(Context context, ApiCallBack.BankDetailManagerCallback bankDetailManager) {
        this.context = context;
        this.bankDetailManager = bankDetailManager;
    }

    public void callBankTransferDetailApi() {
        bankDetailManager.onShowLoader();
        // The token is read from the session when the call is made, so each request uses the
        // current one.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        Call<BankTransferDetailResponse> call = ApiClient.createService(ApiInterface.class).callBankTransferDetailApi(accessToken);
        call.enqueue(new Callback<BankTransferDetailResponse>() {
            @Override
            public void onResponse(Call<BankTransferDetailResponse> call, Response<BankTransferDetailResponse> response) {
                // The loader is hidden before dispatching, so a callback can show it again, for
                // example a reload after a removal.
                bankDetailManager.onHideLoader();
                // Retrofit gives a null body for non-2xx responses. These and empty bodies get the
                // generic error message.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        bankDetailManager.onSuccessGetBankDetail(response.body());
                    } else {
                        // A body code of 400 goes to onTokenChangeError instead of onError.
                        if (response.body().getCode() == 400) {
                            bankDetailManager.onTokenChangeError(response.body().getMessage());
                        } else {
                            bankDetailManager.onError(response.body().getMessage());
                        }
                    }
                } else {
                    bankDetailManager.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<BankTransferDetailResponse> call, Throwable t) {
                bankDetailManager.onHideLoader();
                // IOException covers network problems such as no connection or a timeout. Any
                // other throwable gets the generic message.
                if (t instanceof IOException) {
                    bankDetailManager.onError(context.getResources().getString(R.string.network_down));
                } else {
                    bankDetailManager.onError(context.getResources().getString(R.string.opps_something_went_wrong));

                }
            }
        });
    }

    /**
     * Same flow as the detail request, except success goes to onSuccessRemoveBankAccount.
     */
    public void callRemoveAccountApi(String accountId) {
        bankDetailManager.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        Call<CommonResponseModel> call = ApiClient.createService(ApiInterface.class).callRemoveBankAccount(accessToken, accountId);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                bankDetailManager.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        bankDetailManager.onSuccessRemoveBankAccount(response.body());
                    } else {
                        if (response.body().getCode() == 400) {
                            bankDetailManager.onTokenChangeError(response.body().getMessage());
                        } else {
                            bankDetailManager.onError(response.body().getMessage());
                        }
                    }
                } else {
                    bankDetailManager.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                bankDetailManager.onHideLoader();
                if (t instanceof IOException) {
                    bankDetailManager.onError(context.getResources().getString(R.string.network_down));
                } else {
                    bankDetailManager.onError(context.getResources().getString(R.string.opps_something_went_wrong));

                }
            }
        });
    }
}
