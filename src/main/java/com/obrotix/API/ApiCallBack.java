/*
 * Declares the callback contracts through which the app's network results reach their screens: one
 * nested listener interface per feature, covering login, grocery browsing, cart, checkout and
 * orders, wallet and bank transfers, and the shopping section. Every nested interface except
 * ShopCartCountCallback extends BaseInterface, so an implementer must also supply whatever that
 * parent declares. A caller invokes one success method with the parsed response model for the
 * request it made, or one of the String-message methods for an expected non-success outcome. Each
 * type takes a different response model, so one screen can implement several of these interfaces
 * without signature clashes, except where two share an identical method.
 */
package com.obrotix.API;

import com.obrotix.base.BaseInterface;
import com.obrotix.choose_delevery_address.model.GetDeliveryAddressResponse;
import com.obrotix.grocery.cart.model.CartResponse;
import com.obrotix.grocery.categorieDetail.model.CartCountResponse;
import com.obrotix.grocery.categorieDetail.model.CategoryResponse;
import com.obrotix.grocery.categorieDetail.model.ItemResponse;
import com.obrotix.grocery.checkout.model.CheckOutResponse;
import com.obrotix.grocery.home.model.HomeResponse;
import com.obrotix.grocery.myorder.model.MyOrderResponse;
import com.obrotix.grocery.order_detail.model.OrderDetailResponse;
import com.obrotix.grocery.search.GrocerySearchResponse;
import com.obrotix.payment.model.PlaceOrderUsingCODResponse;
import com.obrotix.payment.model.PlaceOrderUsingOnline;
import com.obrotix.payment.model.PlaceOrderUsingWalletResponse;
import com.obrotix.prime_cash.PrimeResponse;
import com.obrotix.profile.model.UpdatePicResponse;
import com.obrotix.registration.model.LoginVerifyResponse;
import com.obrotix.shopping.cart.model.ShopCartResponse;
import com.obrotix.shopping.category.model.ShopAllCategoryResponse;
import com.obrotix.shopping.home.model.ShopHomeResponse;
import com.obrotix.shopping.my_shop_order.model.ShopMyOrderResponse;
import com.obrotix.shopping.order_detail.model.ShopOrderDetailResponse;
import com.obrotix.shopping.payment.model.ShopPlaceOrderUsingCODResponse;
import com.obrotix.shopping.payment.model.ShopPlaceOrderUsingOnline;
import com.obrotix.shopping.payment.model.ShopPlaceOrderUsingWalletResponse;
import com.obrotix.shopping.product_detail.model.ProductDetailResponse;
import com.obrotix.shopping.product_list.model.ShopProductListResponse;
import com.obrotix.shopping.rating.model.ProductCommentResponse;
import com.obrotix.shopping.shop_common.model.ShopCartCountResponse;
import com.obrotix.shopping.shop_common.model.ShopCommonSuccessModel;
import com.obrotix.shopping.shopcheckout.model.ShopCheckOutResponse;
import com.obrotix.shopping.wish_list.model.AddWishItemResponse;
import com.obrotix.shopping.wish_list.model.WishListCountResponse;
import com.obrotix.shopping.wish_list.model.WishListResponse;
import com.obrotix.wallet.accept_money.model.GetQRCodeResponse;
import com.obrotix.wallet.add_money.model.AddMoneyResponse;
import com.obrotix.wallet.history.model.WalletHistoryResponse;
import com.obrotix.wallet.home.model.WalletBalanceResponse;
import com.obrotix.wallet.send_money.model.SendMoneyResponse;
import com.obrotix.wallet.send_money.model.WalletUserDetailResponse;
import com.obrotix.wallet.send_money_to_bank.add_edit_account.model.BankTransferDetailResponse;
import com.obrotix.wallet.send_money_to_bank.transaction_detail.model.DMTDetailResponse;
import com.obrotix.wallet.send_money_to_bank.transaction_history.model.TransactionHistoryResponse;
import com.obrotix.wallet.send_money_to_bank.transfer_money.model.TransferMoneyResponse;

/**
 * Serves only as a namespace: interfaces nested in an interface are implicitly public and static,
 * so each can be implemented on its own as ApiCallBack.HomeCallback and the like, and their
 * methods are implicitly public and abstract.
 */
public interface ApiCallBack {

    /**
     * Unlike most listeners here, this one and VerifyLoginCallback declare no onTokenChangeError,
     * so a login screen only receives success through these two types.
     */
    interface LoginCallback extends BaseInterface {
        void onSuccessLogin(CommonResponseModel response);

    }

    interface VerifyLoginCallback extends BaseInterface {
        void onSuccessVerifyLogin(LoginVerifyResponse response);

    }

    /**
     * Combines results from separate requests (home data, saved delivery address, logout), so an
     * implementer must handle each independently, as they may arrive in any order.
     */
    interface HomeCallback extends BaseInterface {
        void onSuccessHome(HomeResponse response);

        void onSuccessGetAddress(GetDeliveryAddressResponse response);

        void onSuccessLogout(CommonResponseModel response);

        /**
         * Declared with this exact signature in almost every listener here; a class implementing
         * several of them supplies one body that serves all.
         */
        void onTokenChangeError(String msg);

    }

    interface ProfileCallback extends BaseInterface {
        void onSuccessUpdatePic(UpdatePicResponse response);

        void onSuccessUpdateProfile(CommonResponseModel response);

        void onTokenChangeError(String msg);

    }

    /**
     * Both cart methods hand back two indices next to the response, so the screen can find which
     * nested row changed without searching; for example position 2 and position_item 5 would point
     * at item 5 within entry 2 of the list that made the call.
     */
    interface CategoryCallback extends BaseInterface {
        void onSuccessGetCategory(CategoryResponse response);

        void onSuccessGetItem(ItemResponse response);

        /**
         * Carries only a message, so it is the hook for a screen to show an empty state rather
         * than a list.
         */
        void onNoServiceAvailable(String msg);

        void onSuccessCartCount(CartCountResponse response);

        void onSuccessAddToCart(CommonResponseModel commonResponseModel,
                                int position, int position_item);

        void onSuccessRemoveFromCart(
                CommonResponseModel commonResponseModel, int position,
                int position_item);

        void onTokenChangeError(String msg);

    }

    /**
     * The removal result also returns address_id, because CommonResponseModel by itself does not
     * say which address was deleted; the screen uses it to drop the matching entry locally.
     */
    interface AddAddressCallback extends BaseInterface {
        void onSuccessAddEditAddress(CommonResponseModel commonResponseModel);
        void onSuccessGetAddress(
                GetDeliveryAddressResponse getDeliveryAddressResponse);

        void onSuccessRemoveAddress(CommonResponseModel commonResponseModel, String address_id);

        void onTokenChangeError(String msg);

    }

    /**
     * Grocery cart listener without positions: after add, remove or clear, an implementer that
     * needs fresh totals has to request the cart again through onSuccessGetCart.
     */
    interface CartCallback extends BaseInterface {
        void onSuccessAddToCart(CommonResponseModel commonResponseModel);

        void onSuccessGetCart(CartResponse cartResponse);

        void onSuccessRemoveFromCart(
                CommonResponseModel commonResponseModel);

        void onSuccessClearAllCartItem(
                CommonResponseModel commonResponseModel);

        void onTokenChangeError(String msg);

    }

    interface CheckOutCallback extends BaseInterface {
        void onSuccessGetCheckout(CheckOutResponse checkOutResponse);

        void onTokenChangeError(String msg);
    }


    /**
     * A placed order reports success through one of three methods, picked by payment mode (cash on
     * delivery, online, wallet), each with its own response type.
     */
    interface PaymentCallback extends BaseInterface {
        void onPlaceOrderSuccessCOD(PlaceOrderUsingCODResponse placeOrderUsingCODResponse);

        void onPlaceOrderSuccessONLINE(PlaceOrderUsingOnline placeOrderUsingOnline);

        void onPlaceOrderSuccessWallet(PlaceOrderUsingWalletResponse placeOrderUsingWalletResponse);

        /**
         * Takes the raw message string; the spelling onPaymnentFailed must be matched exactly by
         * implementers, and ShopPaymentCallback declares the same signature.
         */
        void onPaymnentFailed(String message);

        void onTokenChangeError(String msg);

    }

    interface MyOrderCallback extends BaseInterface {
        void onSuccessMyOrder(MyOrderResponse myOrderResponse);

        void onTokenChangeError(String msg);
    }

    interface OrderDetailCallback extends BaseInterface {
        void onSuccessOrderDetail(OrderDetailResponse orderDetailResponse);

        void onSuccessCancelOrder(CommonResponseModel commonResponseModel);

        void onSuccessCancelOrderItem(CommonResponseModel commonResponseModel);

        void onTokenChangeError(String msg);
    }

    interface WalletHomeCallback extends BaseInterface {
        void onSuccessWalletBalance(WalletBalanceResponse walletBalanceResponse);

        void onTokenChangeError(String msg);
    }

    interface AddMoneyCallback extends BaseInterface {
        void onSuccessAddMoney(AddMoneyResponse addMoneyResponse);

        void onTokenChangeError(String msg);
    }

    interface WalletHistoryCallback extends BaseInterface {
        void onSuccessWalletHistory(WalletHistoryResponse walletHistoryResponse);

        void onTokenChangeError(String msg);
    }

    interface SendMoneyCallback extends BaseInterface {
        void onSuccessTransferMoney(SendMoneyResponse sendMoneyResponse);

        void onSuccessGetUserDetail(WalletUserDetailResponse walletUserDetailResponse);

        void onTokenChangeError(String msg);
    }

    interface AcceptMoneyCallback extends BaseInterface {
        void onSuccessGetQRCode(GetQRCodeResponse getQRCodeResponse);

        void onTokenChangeError(String msg);
    }

    /**
     * Its name is used as written; noItemFound separates an empty search from a failed one.
     */
    interface GrocerySearchCallbak extends BaseInterface {
        void onSucessSearchItem(GrocerySearchResponse grocerySearchResponse);

        void noItemFound(String msg);

        void onTokenChangeError(String msg);

    }

    interface OutOfStockCallback extends BaseInterface {
        void onSuccessOutOfStockRemove(CommonResponseModel commonResponseModel);

        void onTokenChangeError(String msg);
    }

    interface PrimeCallback extends BaseInterface {
        void onSuccessPrime(PrimeResponse primeResponse);

        void onTokenChangeError(String msg);
    }

    interface TransferMoneyCallback extends BaseInterface {
        void onSuccessTransferMoney(TransferMoneyResponse transferMoneyResponse);

        void onTokenChangeError(String msg);

    }

    /**
     * Besides loading saved bank details, noPreviousTransferFound reports the case where none
     * exist yet.
     */
    interface BankDetailManagerCallback extends BaseInterface {
        void onSuccessGetBankDetail(BankTransferDetailResponse bankTransferDetailResponse);

        void noPreviousTransferFound(String msg);

        void onSuccessRemoveBankAccount(CommonResponseModel commonResponseModel);

        void onTokenChangeError(String msg);
    }

    /**
     * Same split as the bank detail listener: history on success, a message when there is none.
     */
    interface TransactionHistoryCallback extends BaseInterface {
        void onSuccessGetHistory(TransactionHistoryResponse transactionHistoryResponse);

        void noHistoryFound(String msg);

        void onTokenChangeError(String msg);

    }

    interface DMTDetailCallback extends BaseInterface {
        void onSuccessDMTDetail(DMTDetailResponse dmtDetailResponse);

        void onTokenChangeError(String msg);

    }

    //shopping

    interface ShopHomeCallback extends BaseInterface {
        /**
         * Shopping section listeners start here; they parallel the grocery ones but take
         * Shop-prefixed models.
         */
        void onSuccessShopHome(ShopHomeResponse shopHomeResponse);

        void onTokenChangeError(String msg);

    }

    /**
     * The wish add and remove results carry the adapter position, so the heart state of that
     * single row can be toggled in place; the count and full list methods take no position.
     */
    interface WishCallback extends BaseInterface {
        void onSuccessGetWishListCount(WishListCountResponse wishListCountResponse);

        void onSuccessAddItemInWish(AddWishItemResponse addWishItemResponse, int position);

        void onSuccessRemoveItemInWish(CommonResponseModel commonResponseModel, int position);

        void onSuccessGetItemWish(WishListResponse wishListResponse);

        void onTokenChangeError(String msg);
    }

    interface ProductDetailCallback extends BaseInterface {
        void onSuccessGetProductDetail(ProductDetailResponse productDetailResponse);

        void onTokenChangeError(String msg);
    }

    /**
     * The int beside the result is passed as quentity, letting the screen show the quantity it
     * asked for without reading it from ShopCommonSuccessModel.
     */
    interface ShopAddToCartCallback extends BaseInterface {
        void onSuccessAddToCart(ShopCommonSuccessModel shopCommonSuccessModel, int quentity);

        void onTokenChangeError(String msg);
    }

    interface ShopProductListCallback extends BaseInterface {
        void onSuccessShopProductList(ShopProductListResponse shopProductListResponse);

        void onTokenChangeError(String msg);
    }

    interface ShopAllCategoryCallback extends BaseInterface {
        void onSuccessGetShopCategory(ShopAllCategoryResponse shopAllCategoryResponse);

        void onTokenChangeError(String msg);
    }

    /**
     * The one listener here that does not extend BaseInterface, so implementers only write these
     * two methods; errors go through onCardError instead of the shared token error.
     */
    interface ShopCartCountCallback {
        void onSuccessShopCartCount(ShopCartCountResponse shopCartCountResponse);

        void onCardError(String msg);
    }

    /**
     * noItemInCart delivers an empty shopping cart as a message instead of an empty
     * ShopCartResponse.
     */
    interface ShopCartCallback extends BaseInterface {
        void onSuccessShopCartList(ShopCartResponse shopCartListResponse);

        void noItemInCart(String msg);

        void onSuccessShopDeleteItem(ShopCommonSuccessModel shopCommonSuccessModel);

        void onSuccessShopClearCart(ShopCommonSuccessModel shopCommonSuccessModel);

        void onTokenChangeError(String msg);
    }

    interface CheckOutOrderCallback extends BaseInterface {
        void onSuccessCheckOutOrder(ShopCheckOutResponse shopCheckOutResponse);

        void onTokenChangeError(String msg);

    }

    /**
     * Mirrors PaymentCallback for shopping orders, with one success method for each payment mode.
     */
    interface ShopPaymentCallback extends BaseInterface {
        void onShopPlaceOrderSuccessCOD(ShopPlaceOrderUsingCODResponse shopPlaceOrderUsingCODResponse);

        void onShopPlaceOrderSuccessONLINE(ShopPlaceOrderUsingOnline shopPlaceOrderUsingOnline);

        void onShopPlaceOrderSuccessWallet(ShopPlaceOrderUsingWalletResponse shopPlaceOrderUsingWalletResponse);

        void onPaymnentFailed(String message);

        void onTokenChangeError(String msg);

    }

    interface MyShopOrderCallback extends BaseInterface {
        void onSuccessMyShopOrder(ShopMyOrderResponse shopMyOrderResponse);

        void onTokenChangeError(String msg);

    }

    /**
     * Order-level and item-level cancellation have separate results, so a screen can refresh
     * either the whole order or one line.
     */
    interface ShopOrderDetailCallback extends BaseInterface {

        void onSuccessShopOrderDetail(ShopOrderDetailResponse shopOrderDetailResponse);

        void onSuccessShopCancelOrder(CommonResponseModel commonResponseModel);

        void onSuccessShopCancelOrderItem(CommonResponseModel commonResponseModel);

        void onTokenChangeError(String msg);

    }

    /**
     * Fetching comments and posting a rating report through separate methods; adding a rating
     * returns only a CommonResponseModel, so showing the new comment needs another fetch.
     */
    interface ProductRatingCallback extends BaseInterface {
        void onSuccessGetRating(ProductCommentResponse productCommentResponse);

        void onSuccessAddRating(CommonResponseModel commonResponseModel);

        void onTokenChangeError(String msg);

    }


}
