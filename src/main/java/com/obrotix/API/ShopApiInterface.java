/*
 * Declares the shopping section's Retrofit service: product home, search, categories and product
 * lists, product detail, cart, checkout, placing orders, product comments, wish list, and order
 * history and cancellation. Each method becomes a Call that does nothing until executed or
 * enqueued, and every method sends the session token as the ACCESS-TOKEN header, so a token must
 * be available before any of them is used. Replies mostly parse into shop model classes, while
 * several share CommonResponseModel with ApiInterface, resolved from this same package without an
 * import.
 */
package com.obrotix.API;

import com.obrotix.shopping.cart.model.ShopCartResponse;
import com.obrotix.shopping.cart.model.ShopDeleteCartItemParameter;
import com.obrotix.shopping.category.model.ShopAllCategoryResponse;
import com.obrotix.shopping.home.model.ShopHomeResponse;
import com.obrotix.shopping.my_shop_order.model.ShopMyOrderResponse;
import com.obrotix.shopping.order_detail.model.ShopCancelOrderItemParameter;
import com.obrotix.shopping.order_detail.model.ShopCancelOrderParameter;
import com.obrotix.shopping.order_detail.model.ShopOrderDetailResponse;
import com.obrotix.shopping.payment.model.ShopPlaceOrderParameter;
import com.obrotix.shopping.payment.model.ShopPlaceOrderUsingCODResponse;
import com.obrotix.shopping.payment.model.ShopPlaceOrderUsingOnline;
import com.obrotix.shopping.payment.model.ShopPlaceOrderUsingWalletResponse;
import com.obrotix.shopping.product_detail.model.ProductDetailResponse;
import com.obrotix.shopping.product_detail.model.ShopProductDetailParameter;
import com.obrotix.shopping.product_list.model.ShopGetProductParameter;
import com.obrotix.shopping.product_list.model.ShopProductListResponse;
import com.obrotix.shopping.rating.model.ProductCommentResponse;
import com.obrotix.shopping.rating.model.RatingParameter;
import com.obrotix.shopping.search.model.SearchProductParameter;
import com.obrotix.shopping.shop_common.model.ShopAddToCartParameter;
import com.obrotix.shopping.shop_common.model.ShopCartCountResponse;
import com.obrotix.shopping.shop_common.model.ShopCommonSuccessModel;
import com.obrotix.shopping.shopcheckout.model.ShopCheckOutResponse;
import com.obrotix.shopping.wish_list.model.AddWishItemParameter;
import com.obrotix.shopping.wish_list.model.AddWishItemResponse;
import com.obrotix.shopping.wish_list.model.RemoveWishItemParameter;
import com.obrotix.shopping.wish_list.model.WishListCountResponse;
import com.obrotix.shopping.wish_list.model.WishListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ShopApiInterface
{

    @GET("ProductHome")
    Call<ShopHomeResponse> callShopHomeApi(@Header("ACCESS-TOKEN") String accessToken);

    /**
     * Search results parse into ShopProductListResponse, the same model GetAllProduct and
     * GetProduct return, so code reading a product list handles all three replies the same way.
     */
    @POST("GetSearchProduct")
    Call<ShopProductListResponse> callGetSearchProductApi(@Header("ACCESS-TOKEN") String accessToken,
                                                                @Body SearchProductParameter param);

    @GET("GetAllCategory")
    Call<ShopAllCategoryResponse> callGetAllCategoryApi(@Header("ACCESS-TOKEN") String accessToken);

    /**
     * Takes no filter beyond the token; GetProduct below narrows the list through its
     * ShopGetProductParameter body.
     */
    @GET("GetAllProduct")
    Call<ShopProductListResponse> callGetAllProductApi(@Header("ACCESS-TOKEN") String accessToken);

    @POST("GetProduct")
    Call<ShopProductListResponse> callGetProductApi(@Header("ACCESS-TOKEN") String accessToken,
                                                    @Body ShopGetProductParameter param);


    /**
     * Cart changes reply with ShopCommonSuccessModel, while the comment, wish-list delete and
     * cancel calls further down reply with CommonResponseModel; code handling a reply must use the
     * class that method declares.
     */
    @POST("AddProductInCart")
    Call<ShopCommonSuccessModel> callShopAddToCartApi(@Header("ACCESS-TOKEN") String accessToken,
                                                      @Body ShopAddToCartParameter param);

    @POST("GetProductDetails")
    Call<ProductDetailResponse> callGetProductDetailsApi(@Header("ACCESS-TOKEN") String accessToken,
                                                               @Body ShopProductDetailParameter param);

    @GET("GetCartProduct")
    Call<ShopCartResponse> callShopCartApi(@Header("ACCESS-TOKEN") String accessToken);


    /**
     * Returns only the count, as a separate request from GetCartProduct above, so the count can be
     * read without parsing the full cart.
     */
    @GET("GetCartProductCount")
    Call<ShopCartCountResponse> callShopCartCountApi(@Header("ACCESS-TOKEN") String accessToken);

    @POST("DeleteProductInCart")
    Call<ShopCommonSuccessModel> callShopDeleteItemFromCart(@Header("ACCESS-TOKEN") String accessToken,
                                                            @Body ShopDeleteCartItemParameter param);

    /**
     * Empties the whole cart by GET with no body; single items go through DeleteProductInCart
     * above, whose body names the item.
     */
    @GET("DeleteProductCart")
    Call<ShopCommonSuccessModel> callShopClearAllCartApi(@Header("ACCESS-TOKEN") String accessToken);

    @GET("CheckOutProduct")
    Call<ShopCheckOutResponse> callCheckOutProductApi(@Header("ACCESS-TOKEN") String accessToken);

    /**
     * The three PlaceOrderProduct methods send the same POST with the same ShopPlaceOrderParameter
     * and differ only in the reply class, so the method chosen decides which model the server's
     * JSON is parsed into.
     */
    @POST("PlaceOrderProduct")
    Call<ShopPlaceOrderUsingCODResponse> callPlaceOrderProductByCOD(@Header("ACCESS-TOKEN") String accessToken, @Body ShopPlaceOrderParameter param);

    @POST("PlaceOrderProduct")
    Call<ShopPlaceOrderUsingOnline> callPlaceOrderProductByOnline(@Header("ACCESS-TOKEN") String accessToken, @Body ShopPlaceOrderParameter param);

    @POST("PlaceOrderProduct")
    Call<ShopPlaceOrderUsingWalletResponse> callPlaceOrderProductByWallet(@Header("ACCESS-TOKEN") String accessToken, @Body ShopPlaceOrderParameter param);

    /**
     * Posting and reading comments share the RatingParameter body type; this call returns only
     * CommonResponseModel, while GetProductComments below returns the comments as
     * ProductCommentResponse.
     */
    @POST("AddProductComments")
    Call<CommonResponseModel> callAddProductCommentsApi(@Header("ACCESS-TOKEN") String accessToken,
                                                        @Body RatingParameter  param);

    @POST("GetProductComments")
    Call<ProductCommentResponse> callGetProductCommentsApi(@Header("ACCESS-TOKEN") String accessToken,
                                                                 @Body RatingParameter  param);


    /**
     * Wish-list paths such as AddWishLisht are sent exactly as written and must match the server
     * routes character for character.
     */
    @POST("AddWishLisht")
    Call<AddWishItemResponse> callAddWishListApi(@Header("ACCESS-TOKEN") String accessToken, @Body AddWishItemParameter param);

    @GET("GetWishLishtCount")
    Call<WishListCountResponse> callGetWishLishtCountApi(@Header("ACCESS-TOKEN") String accessToken);


    @GET("GetWishLisht")
    Call<WishListResponse> callGetWishListApi(@Header("ACCESS-TOKEN") String accessToken);


    @POST("DeleteWishLishtProduct")
    Call<CommonResponseModel> callDeleteWishListProductApi(@Header("ACCESS-TOKEN") String accessToken,
                                                           @Body RemoveWishItemParameter param);

    @GET("ProductOrderList")
    Call<ShopMyOrderResponse> callGetMyShopOrderApi(@Header("ACCESS-TOKEN") String accessToken);

    /**
     * order_id travels in the query string; Retrofit omits it when orderId is null.
     */
    @GET("ProductOrderDetail")
    Call<ShopOrderDetailResponse> callProductOrderDetailApi(@Header("ACCESS-TOKEN") String accessToken,
                                                            @Query("order_id") String orderId);

    /**
     * ProductCancelOrder and CancelOrderProduct are separate routes taking different bodies,
     * ShopCancelOrderParameter here and ShopCancelOrderItemParameter below, so each path must be
     * paired with its own parameter type.
     */
    @POST("ProductCancelOrder")
    Call<CommonResponseModel> callProductCancelOrderApi(@Header("ACCESS-TOKEN") String accessToken,
                                                        @Body ShopCancelOrderParameter param);


    @POST("CancelOrderProduct")
    Call<CommonResponseModel> callCancelOrderProductApi(@Header("ACCESS-TOKEN") String accessToken,
                                                        @Body ShopCancelOrderItemParameter param);

}
