/*
 * Holds one wallet transaction as read from JSON by Gson, with each field mapped to the snake_case
 * key in its annotation. It is Serializable so that lists of it can be put into fragment argument
 * bundles and restored from them.
 */
package com.obrotix.wallet.history.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WalletHistoryModel implements Serializable {
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Typed as Object, so this key may hold a string, a number or null. The row adapter turns it
     * into text by string joining, which yields "null" when the value is missing.
     */
    @SerializedName("to_username")
    private Object toUsername;
    @SerializedName("txn_amount")
    private String txnAmount;
    @SerializedName("txn_comment")
    private String txnComment;
    @SerializedName("txn_type")
    private String txnType;
    @SerializedName("wallet_id")
    private String walletId;

    public Object getToUsername() {
        return toUsername;
    }

    public void setToUsername(Object toUsername) {
        this.toUsername = toUsername;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public void setTxnAmount(String txnAmount) {
        this.txnAmount = txnAmount;
    }

    public String getTxnComment() {
        return txnComment;
    }

    public void setTxnComment(String txnComment) {
        this.txnComment = txnComment;
    }

    public String getTxnType() {
        return txnType;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

}
