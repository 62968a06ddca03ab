/*
 * Sends the add-money request with the session user's token and turns the reply into
 * AddMoneyCallback calls. callAddMoney shows the loader, posts the AddMoneyParameter body through
 * a fresh Retrofit service and enqueues it. Both reply paths hide the loader first, then report
 * exactly one of: success with the whole response, a token problem for code 400, or an error
 * message. The context serves only for the token and the error strings.
 */
package com.obrotix.wallet.add_money;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ApiInterface;
import com.obrotix.R;
import com.obrotix.utility.AppSession;
import com.obrotix.wallet.add_money.model.AddMoneyParameter;
import com.obrotix.wallet.add_money.model.AddMoneyResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Opens an add-money payment and turns each outcome into exactly one AddMoneyCallback call.
 */
public class AddMoneyManager {

    private Context context;
    private ApiCallBack.AddMoneyCallback addMoneyCallback;

    public AddMoneyManager(Context context, ApiCallBack.AddMoneyCallback addMoneyCallback) {
        this.context = context;
        this.addMoneyCallback = addMoneyCallback;
    }

    public void callAddMoney(AddMoneyParameter addMoneyParameter) {
        addMoneyCallback.onShowLoader();
        // Read at call time, so the token is the one the session holds when the tap happens.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);
        Call<AddMoneyResponse> call = apiInterface.callAddMoneyApi(accessToken, addMoneyParameter);
        call.enqueue(new Callback<AddMoneyResponse>() {
            @Override
            public void onResponse(Call<AddMoneyResponse> call, Response<AddMoneyResponse> response) {
                // Cleared before branching so no response path leaves the loader up.
                addMoneyCallback.onHideLoader();
                // A null body, as Retrofit gives for a non-2xx reply, falls through to the generic
                // message.
                if (response.body() != null) {
                    // Case is ignored, so "SUCCESS" counts too; a non-success reply with code 400
                    // goes to onTokenChangeError and any other code shows the body's message.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        addMoneyCallback.onSuccessAddMoney(response.body());
                    } else if (response.body().getCode() == 400) {
                        addMoneyCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        addMoneyCallback.onError(response.body().getMessage());
                    }
                } else
                    addMoneyCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }

            @Override
            public void onFailure(Call<AddMoneyResponse> call, Throwable t) {
                addMoneyCallback.onHideLoader();
                // Transport errors such as a lost connection or a timeout are IOExceptions and get
                // the network-down text; anything else gets the generic message.
                if (t instanceof IOException)
                    addMoneyCallback.onError(context.getResources().getString(R.string.network_down));
                else
                    addMoneyCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
        });
    }
}
