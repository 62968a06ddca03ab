/*
 * Declares, as a Retrofit service interface, the calls the app makes to its server for login and
 * profile, grocery browsing, cart, checkout, delivery addresses, orders, wallet and bank
 * transfers. Retrofit builds the implementation at run time and resolves each relative path
 * against a base URL set where the client is created. Each method returns a Call that sends
 * nothing until it is executed or enqueued. Apart from the two login steps, every method takes the
 * session token as an ACCESS-TOKEN header, so those two are the only calls usable before a token
 * exists. Bodies are serialized and replies parsed into the named model types by the client's
 * converter.
 */
package com.obrotix.API;

import com.obrotix.choose_delevery_address.model.AddAddressParameter;
import com.obrotix.choose_delevery_address.model.GetDeliveryAddressResponse;
import com.obrotix.grocery.cart.model.AddCartParameter;
import com.obrotix.grocery.cart.model.CartResponse;
import com.obrotix.grocery.cart.model.DeleteCartParameter;
import com.obrotix.grocery.categorieDetail.model.CartCountResponse;
import com.obrotix.grocery.categorieDetail.model.CategoryResponse;
import com.obrotix.grocery.categorieDetail.model.GetItemParam;
import com.obrotix.grocery.categorieDetail.model.ItemResponse;
import com.obrotix.grocery.checkout.model.CheckOutResponse;
import com.obrotix.grocery.home.model.HomeResponse;
import com.obrotix.grocery.myorder.model.MyOrderResponse;
import com.obrotix.grocery.order_detail.model.CancelOrderItemParameter;
import com.obrotix.grocery.order_detail.model.CancelOrderParameter;
import com.obrotix.grocery.order_detail.model.OrderDetailResponse;
import com.obrotix.grocery.search.GrocerySearchParameter;
import com.obrotix.grocery.search.GrocerySearchResponse;
import com.obrotix.payment.model.PlaceOrderParameter;
import com.obrotix.payment.model.PlaceOrderUsingCODResponse;
import com.obrotix.payment.model.PlaceOrderUsingOnline;
import com.obrotix.payment.model.PlaceOrderUsingWalletResponse;
import com.obrotix.prime_cash.PrimeResponse;
import com.obrotix.profile.model.UpdatePicResponse;
import com.obrotix.profile.model.UpdateProfileParameter;
import com.obrotix.registration.model.LoginParameter;
import com.obrotix.registration.model.LoginVerifyParameter;
import com.obrotix.registration.model.LoginVerifyResponse;
import com.obrotix.wallet.accept_money.model.GetQRCodeResponse;
import com.obrotix.wallet.add_money.model.AddMoneyParameter;
import com.obrotix.wallet.add_money.model.AddMoneyResponse;
import com.obrotix.wallet.history.model.WalletHistoryResponse;
import com.obrotix.wallet.home.model.WalletBalanceResponse;
import com.obrotix.wallet.send_money.model.SendMoneyParameter;
import com.obrotix.wallet.send_money.model.SendMoneyResponse;
import com.obrotix.wallet.send_money.model.WalletUserDetailParam;
import com.obrotix.wallet.send_money.model.WalletUserDetailResponse;
import com.obrotix.wallet.send_money_to_bank.add_edit_account.model.BankTransferDetailResponse;
import com.obrotix.wallet.send_money_to_bank.transaction_detail.model.DMTDetailResponse;
import com.obrotix.wallet.send_money_to_bank.transaction_detail.model.TransferStatusParam;
import com.obrotix.wallet.send_money_to_bank.transaction_history.model.TransactionHistoryResponse;
import com.obrotix.wallet.send_money_to_bank.transfer_money.model.TransferMoneyModel;
import com.obrotix.wallet.send_money_to_bank.transfer_money.model.TransferMoneyResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Holds no state, so all state lives in the tokens and parameters callers pass; a returned Call
 * can run only once, so a retry needs call.clone() or a fresh method call.
 */
public interface ApiInterface
{
    /*Registration Api*/
    @POST("Login")
    Call<CommonResponseModel> callLoginApi(@Body LoginParameter loginParameter);

    /**
     * Second login step; like Login it sends no ACCESS-TOKEN header, so it can run before the app
     * holds a session token.
     */
    @POST("LoginVerify")
    Call<LoginVerifyResponse> callVerifyLoginApi(@Body LoginVerifyParameter verifyParameter);

    /**
     * Sends only the ACCESS-TOKEN header, with no body or query, so the token is the sole input
     * the server receives for this call.
     */
    @GET("Logout")
    Call<CommonResponseModel> callLogoutApi(@Header("ACCESS-TOKEN") String token);

    @POST("UpdateProfile")
    Call<CommonResponseModel> callUpdateProfile(@Header("ACCESS-TOKEN") String token, @Body UpdateProfileParameter parameter);

    @Multipart
    @POST("UpdateProfilePic")
    Call<UpdatePicResponse> callUploadProfilePic(@Header("ACCESS-TOKEN") String token, @Part MultipartBody.Part profileImage);

    /*Home Api*/
    @GET("Home")
    Call<HomeResponse> callHomeApi(@Header("ACCESS-TOKEN") String token);


    /**
     * Search criteria travel in the JSON body of a POST rather than in the query string, so
     * GrocerySearchParameter decides what is searched.
     */
    @POST("GetSearchItem")
    Call<GrocerySearchResponse> callGrocerySearchApi(@Header("ACCESS-TOKEN") String accessToken, @Body GrocerySearchParameter param);

    @GET("GetPrime")
    Call<PrimeResponse> callPrimeApi(@Header("ACCESS-TOKEN") String token);

    @GET("GetWalletBalance")
    Call<WalletBalanceResponse> callGetWalletBalance(@Header("ACCESS-TOKEN") String token);

    @GET("GetWalletHistory")
    Call<WalletHistoryResponse> callGetWalletHistory(@Header("ACCESS-TOKEN") String token);

    @POST("WalletUserDetail")
    Call<WalletUserDetailResponse> callGetWalletUserDetail(@Header("ACCESS-TOKEN") String token, @Body WalletUserDetailParam param);

    /**
     * The path MoneyTrasnfer is sent exactly as written and must match the server route character
     * for character.
     */
    @POST("MoneyTrasnfer")
    Call<SendMoneyResponse> callTransferredMoneyApi(@Header("ACCESS-TOKEN") String token, @Body SendMoneyParameter param);

    @POST("AddMoney")
    Call<AddMoneyResponse> callAddMoneyApi(@Header("ACCESS-TOKEN") String token, @Body AddMoneyParameter param);

    @GET("GetQrcode")
    Call<GetQRCodeResponse> callGetQRCodeApi(@Header("ACCESS-TOKEN") String token);

    /*CATEGORY API*/
    @GET("GetCategory")
    Call<CategoryResponse> callCategoryApi( @Header("ACCESS-TOKEN") String accessToken,
                                            @Query("category_id") String categoryId);

    /**
     * Item filters go in the GetItemParam body, unlike GetCategory above, which sends category_id
     * as a query parameter; Retrofit leaves a null categoryId out of the URL instead of sending an
     * empty value.
     */
    @POST("GetItem")
    Call<ItemResponse> callItemApi(  @Header("ACCESS-TOKEN") String accessToken,
                                    @Body GetItemParam param);

    @POST("AddItemInCart")
    Call<CommonResponseModel> callAddToCartApi(@Header("ACCESS-TOKEN") String accessToken, @Body AddCartParameter param);

    @GET("GetCartCount")
    Call<CartCountResponse> callCartCountApi(@Header("ACCESS-TOKEN") String accessToken);

    @GET("GetCartItem")
    Call<CartResponse> callCartApi(@Header("ACCESS-TOKEN") String accessToken);

    /**
     * Clears the whole cart by GET with no body; DeleteItemInCart below is the call that targets a
     * single item, named in its DeleteCartParameter body.
     */
    @GET("DeleteCart")
    Call<CommonResponseModel> callClearAllCartApi(@Header("ACCESS-TOKEN") String accessToken);

    @GET("CheckOut")
    Call<CheckOutResponse> callCheckOutApi(@Header("ACCESS-TOKEN") String accessToken);

    @POST("DeleteItemInCart")
    Call<CommonResponseModel> callRemoveFromCart(@Header("ACCESS-TOKEN") String accessToken, @Body DeleteCartParameter param);

    @GET("GetDeliveryAddress")
    Call<GetDeliveryAddressResponse> callGetDeliveryAddress(@Header("ACCESS-TOKEN") String accessToken);

    /**
     * Another GET whose only input is the token; the reply is the shared CommonResponseModel
     * rather than a cart model, so the cart must be fetched again to see its new contents.
     */
    @GET("RemoveOutOfStokItem")
    Call<CommonResponseModel> callRemoveOutOfStock(@Header("ACCESS-TOKEN") String accessToken);

    /**
     * address_id goes in the query string while the address fields go in the JSON body; a null
     * addressID makes Retrofit drop the query parameter entirely, so the same method can be called
     * with or without an id.
     */
    @POST("AddDeliveryAdderss")
    Call<CommonResponseModel> callAddEditAddress(@Header("ACCESS-TOKEN") String accessToken,
                                                 @Query("address_id") String addressID,
                                                 @Body AddAddressParameter param);

    /**
     * Removal is a GET, which has no body, so the address id travels as the address_id query
     * parameter.
     */
    @GET("RemoveDevileryAddress")
    Call<CommonResponseModel> callRemoveDeliveryAddress(@Header("ACCESS-TOKEN") String accessToken, @Query("address_id") String addressId);

    /**
     * The three PlaceOrder methods build an identical POST with the same PlaceOrderParameter and
     * differ only in the declared reply class; the method the caller picks decides which model the
     * converter parses the server's JSON into.
     */
    @POST("PlaceOrder")
    Call<PlaceOrderUsingCODResponse> callPlaceOrderByCOD(@Header("ACCESS-TOKEN") String accessToken, @Body PlaceOrderParameter param);

    @POST("PlaceOrder")
    Call<PlaceOrderUsingOnline> callPlaceOrderByOnline(@Header("ACCESS-TOKEN") String accessToken, @Body PlaceOrderParameter param);

    @POST("PlaceOrder")
    Call<PlaceOrderUsingWalletResponse> callPlaceOrderByWallet(@Header("ACCESS-TOKEN") String accessToken, @Body PlaceOrderParameter param);

    @GET("OrderList")
    Call<MyOrderResponse> callGetMyOrderApi(@Header("ACCESS-TOKEN") String accessToken);

    @GET("OrderDetail")
    Call<OrderDetailResponse> callOrderDetailApi(@Header("ACCESS-TOKEN") String accessToken, @Query("order_id") String orderId);

    /**
     * Cancels through a CancelOrderParameter body; CancelOrderItem below takes a
     * CancelOrderItemParameter instead, so the two parameter types are not interchangeable.
     */
    @POST("CancelOrder")
    Call<CommonResponseModel> callCancelOrder(@Header("ACCESS-TOKEN") String accessToken, @Body CancelOrderParameter param);

    @POST("CancelOrderItem")
    Call<CommonResponseModel> callCancelOrderItem(@Header("ACCESS-TOKEN") String accessToken, @Body CancelOrderItemParameter param);

    /*---Bank Transfer Api----*/
    @GET("BankTransferDetail")
    Call<BankTransferDetailResponse> callBankTransferDetailApi(@Header("ACCESS-TOKEN") String accessToken);

    @POST("WalletToBankTransfer")
    Call<TransferMoneyResponse> callTransferMoneyApi(@Header("ACCESS-TOKEN") String accessToken, @Body TransferMoneyModel param);

    /**
     * The transfer to look up is identified by the TransferStatusParam body of a POST, and the
     * reply parses into DMTDetailResponse.
     */
    @POST("BankTransferStatus")
    Call<DMTDetailResponse> callDMTStatus(@Header("ACCESS-TOKEN") String accessToken,
                                          @Body TransferStatusParam statusParam);

    @GET("BankTransferHistory")
    Call<TransactionHistoryResponse> callTransactionHistoryApi(@Header("ACCESS-TOKEN") String accessToken);

    /**
     * Removal again goes through GET, with the account passed as the query parameter named id; a
     * null id would be omitted from the URL.
     */
    @GET("RemoveBankAccount")
    Call<CommonResponseModel> callRemoveBankAccount(@Header("ACCESS-TOKEN") String accessToken, @Query("id") String id);
}
