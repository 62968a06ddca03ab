package com.obrotix.payment.model;

/**
 * Reply of PlaceOrder paid by wallet: the same reply as for cash on delivery, the
 * status/code/message envelope and the new order's id.
 */
public class PlaceOrderUsingWalletResponse extends PlaceOrderUsingCODResponse {
}
