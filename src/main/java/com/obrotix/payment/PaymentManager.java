/*
 * Places a food order through one of three endpoints: online, cash on delivery or wallet. Each
 * method follows the same steps. It reports onShowLoader, reads the access token from the session,
 * creates the Retrofit service and enqueues the call. Whichever outcome arrives, onHideLoader is
 * reported first, followed by exactly one result callback. A success status goes to the matching
 * success method and code 400 goes to onTokenChangeError. Other failures go to onError for online
 * orders and to onPaymnentFailed for the other two. A missing body or a thrown error always goes
 * to onError.
 */
package com.obrotix.payment;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ApiInterface;
import com.obrotix.R;
import com.obrotix.payment.model.PlaceOrderParameter;
import com.obrotix.payment.model.PlaceOrderUsingCODResponse;
import com.obrotix.payment.model.PlaceOrderUsingOnline;
import com.obrotix.payment.model.PlaceOrderUsingWalletResponse;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentManager {

  /**
   * Used to reach the session store and to load user-facing error strings.
   */
  private Context context;
  private ApiCallBack.PaymentCallback paymentCallback;

    public PaymentManager(Context context, ApiCallBack.PaymentCallback paymentCallback) {
        this.context = context;
        this.paymentCallback = paymentCallback;
    }

    public void callFoodOrderByONLINE(PlaceOrderParameter parameter){
        paymentCallback.onShowLoader();
        // Assumes the session holds a logged-in user; the token is read before any request is
        // built.
        String accesstoken= AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiService =
                ApiClient.createService(ApiInterface.class);
        Call<PlaceOrderUsingOnline> call = apiService.callPlaceOrderByOnline(accesstoken,parameter);
        // enqueue returns at once, so the result reaches the callback later; the caller must not
        // expect it when this method returns.
        call.enqueue(new Callback<PlaceOrderUsingOnline>() {
            @Override
            public void onResponse(Call<PlaceOrderUsingOnline> call, Response<PlaceOrderUsingOnline> response) {
                paymentCallback.onHideLoader();
                // Retrofit gives a null body for non-2xx HTTP responses. The error body is never
                // read, so any such reply yields the generic message.
                if (response.body() != null) {
                    // The status is compared ignoring case, so "SUCCESS" and "Success" count as
                    // success too.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        paymentCallback.onPlaceOrderSuccessONLINE(response.body());
                    } else {
                        // 400 signals an expired or replaced access token
                        if(response.body().getCode() == 400){
                            paymentCallback.onTokenChangeError(response.body().getMessage());
                        }else {
                            // For online orders, a non-token failure is routed to onError rather
                            // than onPaymnentFailed.
                            paymentCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    paymentCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<PlaceOrderUsingOnline> call, Throwable t) {
                paymentCallback.onHideLoader();
                // IOException covers network-level problems such as no connection or a timeout.
                // Other throwables, for example parsing errors, get the generic message.
                if (t instanceof IOException) {
                    paymentCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    paymentCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    public void callFoodOrderByCOD(PlaceOrderParameter parameter){
        paymentCallback.onShowLoader();
        String accesstoken= AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiService =
                ApiClient.createService(ApiInterface.class);
        // Same flow as the online call, apart from the endpoint, response type and success
        // callback.
        Call<PlaceOrderUsingCODResponse> call = apiService.callPlaceOrderByCOD(accesstoken,parameter);
        call.enqueue(new Callback<PlaceOrderUsingCODResponse>() {
            @Override
            public void onResponse(Call<PlaceOrderUsingCODResponse> call, Response<PlaceOrderUsingCODResponse> response) {
                paymentCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        paymentCallback.onPlaceOrderSuccessCOD(response.body());
                    } else {
                        if(response.body().getCode() == 400){
                            paymentCallback.onTokenChangeError(response.body().getMessage());
                        }else {
                            // Unlike the online call, a business failure here is reported through
                            // onPaymnentFailed.
                            paymentCallback.onPaymnentFailed(response.body().getMessage());
                        }
                    }
                } else {
                    paymentCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<PlaceOrderUsingCODResponse> call, Throwable t) {
                paymentCallback.onHideLoader();
                if (t instanceof IOException) {
                    paymentCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    paymentCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    public void callFoodOrderByWallet(PlaceOrderParameter parameter){
        paymentCallback.onShowLoader();
        String accesstoken= AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiService =
                ApiClient.createService(ApiInterface.class);
        // Same flow as the cash-on-delivery call, apart from the endpoint, response type and
        // success callback.
        Call<PlaceOrderUsingWalletResponse> call = apiService.callPlaceOrderByWallet(accesstoken,parameter);
        call.enqueue(new Callback<PlaceOrderUsingWalletResponse>() {
            @Override
            public void onResponse(Call<PlaceOrderUsingWalletResponse> call, Response<PlaceOrderUsingWalletResponse> response) {
                paymentCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        paymentCallback.onPlaceOrderSuccessWallet(response.body());
                    } else {
                        if(response.body().getCode() == 400){
                            paymentCallback.onTokenChangeError(response.body().getMessage());
                        }else {
                            // As with cash on delivery, a non-400 failure goes to onPaymnentFailed
                            // with the server's message.
                            paymentCallback.onPaymnentFailed(response.body().getMessage());
                        }
                    }
                } else {
                    paymentCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<PlaceOrderUsingWalletResponse> call, Throwable t) {
                paymentCallback.onHideLoader();
                if (t instanceof IOException) {
                    paymentCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    paymentCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

}
