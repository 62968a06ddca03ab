package com.obrotix.shopping.payment.model;

/**
 * Reply of PlaceOrderProduct for a wallet order: the same reply as for cash on delivery, the
 * status/code/message envelope and the id of the order placed.
 */
public class ShopPlaceOrderUsingWalletResponse extends ShopPlaceOrderUsingCODResponse {
}
