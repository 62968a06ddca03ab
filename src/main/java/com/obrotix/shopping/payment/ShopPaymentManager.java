/*
 * Each of the three methods follows the same path: show the loader, read the stored access token,
 * build a ShopApiInterface through ApiClient and enqueue the call. Retrofit runs it off the main
 * thread and delivers the outcome to the main thread, where onHideLoader always fires first and
 * then exactly one result callback. The three differ only in the endpoint, the reply type and how
 * a non-400 refusal is reported. Nothing is kept between calls besides the context and the
 * callback.
 */
package com.obrotix.shopping.payment;

import android.content.Context;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.ApiClient;
import com.obrotix.API.ShopApiInterface;
import com.obrotix.R;
import com.obrotix.shopping.payment.model.ShopPlaceOrderParameter;
import com.obrotix.shopping.payment.model.ShopPlaceOrderUsingCODResponse;
import com.obrotix.shopping.payment.model.ShopPlaceOrderUsingOnline;
import com.obrotix.shopping.payment.model.ShopPlaceOrderUsingWalletResponse;
import com.obrotix.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Places the shop order (PlaceOrderProduct) by cash on delivery, wallet or online, as
 * payment/PaymentManager does for grocery, and reports each outcome to one ShopPaymentCallback.
 */
public class ShopPaymentManager {

    /**
     * Used for the AppSession lookup and the error strings; held for as long as the manager lives.
     */
    private Context context;
    /**
     * Receives the loader, success, refusal, token and error callbacks for every order placed with
     * this manager.
     */
    private ApiCallBack.ShopPaymentCallback paymentCallback;

    public ShopPaymentManager(Context context, ApiCallBack.ShopPaymentCallback paymentCallback) {
        this.context = context;
        this.paymentCallback = paymentCallback;
    }

    public void callShopOrderByONLINE(ShopPlaceOrderParameter parameter) {
        paymentCallback.onShowLoader();
        // Expects a logged-in user: getAccessToken is called on whatever getUser returns, before
        // the request is built.
        String accesstoken = AppSession.getInstance(context).getUser().getAccessToken();
        ShopApiInterface apiService = ApiClient.createService(ShopApiInterface.class);
        // Only the token and the parameter are passed, and the same parameter type serves all
        // three payment types.
        Call<ShopPlaceOrderUsingOnline> call = apiService.callPlaceOrderProductByOnline(accesstoken, parameter);
        call.enqueue(new Callback<ShopPlaceOrderUsingOnline>() {
            @Override
            public void onResponse(Call<ShopPlaceOrderUsingOnline> call, Response<ShopPlaceOrderUsingOnline> response) {
                paymentCallback.onHideLoader();
                // Retrofit leaves body null for a non-2xx HTTP status, so those replies fall to
                // the generic message below.
                if (response.body() != null) {
                    // "success" is matched without regard to case, so "SUCCESS" counts too; any
                    // other status is a refusal, sorted by its code.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        paymentCallback.onShopPlaceOrderSuccessONLINE(response.body());
                    } else {
                        // 400 signals an expired or replaced access token
                        if (response.body().getCode() == 400) {
                            paymentCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            // For online orders a refusal other than 400 goes to onError, while
                            // the cash and wallet methods report it through onPaymnentFailed.
                            paymentCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    paymentCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopPlaceOrderUsingOnline> call, Throwable t) {
                paymentCallback.onHideLoader();
                // A timeout or a dropped connection arrives as an IOException, such as
                // SocketTimeoutException, and shows network_down; any other throwable shows the
                // generic message.
                if (t instanceof IOException) {
                    paymentCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    paymentCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Same flow as the online method; success hands the COD reply to onShopPlaceOrderSuccessCOD.
     */
    public void callShopOrderByCOD(ShopPlaceOrderParameter parameter) {
        paymentCallback.onShowLoader();
        String accesstoken = AppSession.getInstance(context).getUser().getAccessToken();
        ShopApiInterface apiService = ApiClient.createService(ShopApiInterface.class);
        Call<ShopPlaceOrderUsingCODResponse> call = apiService.callPlaceOrderProductByCOD(accesstoken, parameter);
        call.enqueue(new Callback<ShopPlaceOrderUsingCODResponse>() {
            @Override
            public void onResponse(Call<ShopPlaceOrderUsingCODResponse> call, Response<ShopPlaceOrderUsingCODResponse> response) {
                paymentCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        paymentCallback.onShopPlaceOrderSuccessCOD(response.body());
                    } else {
                        if (response.body().getCode() == 400) {
                            paymentCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            // A refusal other than code 400 is treated as a failed payment, and
                            // the caller gets the server's own message.
                            paymentCallback.onPaymnentFailed(response.body().getMessage());
                        }
                    }
                } else {
                    paymentCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopPlaceOrderUsingCODResponse> call, Throwable t) {
                paymentCallback.onHideLoader();
                if (t instanceof IOException) {
                    paymentCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    paymentCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Same flow again for the wallet; success goes to onShopPlaceOrderSuccessWallet and refusals
     * other than 400 go to onPaymnentFailed.
     */
    public void callShopOrderByWallet(ShopPlaceOrderParameter parameter) {
        paymentCallback.onShowLoader();
        String accesstoken = AppSession.getInstance(context).getUser().getAccessToken();
        ShopApiInterface apiService = ApiClient.createService(ShopApiInterface.class);
        Call<ShopPlaceOrderUsingWalletResponse> call = apiService.callPlaceOrderProductByWallet(accesstoken, parameter);
        call.enqueue(new Callback<ShopPlaceOrderUsingWalletResponse>() {
            @Override
            public void onResponse(Call<ShopPlaceOrderUsingWalletResponse> call, Response<ShopPlaceOrderUsingWalletResponse> response) {
                paymentCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        paymentCallback.onShopPlaceOrderSuccessWallet(response.body());
                    } else {
                        if (response.body().getCode() == 400) {
                            paymentCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            paymentCallback.onPaymnentFailed(response.body().getMessage());
                        }
                    }
                } else {
                    paymentCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopPlaceOrderUsingWalletResponse> call, Throwable t) {
                // The loader is hidden before the error is reported, on failure as on response.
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
