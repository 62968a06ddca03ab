package com.obrotix.payment.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The order created for an online payment and the gateway form to post. It is Serializable
 * because it goes to PaymentActivity as the "data" extra. redirect is the gateway URL; parameter
 * holds the form fields under the gateway's own upper-case names.
 */
public class OnlinePaymentData implements Serializable {

    @SerializedName("order_id")
    private String orderId;
    @SerializedName("redirect")
    private String redirect;
    @SerializedName("parameter")
    private Parameter parameter;

    public String getOrderId() {
        return orderId;
    }

    public String getRedirect() {
        return redirect;
    }

    public Parameter getParameter() {
        return parameter;
    }

    /**
     * The gateway form fields, all Strings.
     */
    public static class Parameter implements Serializable {

        @SerializedName("MID")
        private String mId;
        @SerializedName("ORDER_ID")
        private String orderId;
        @SerializedName("CUST_ID")
        private String custId;
        @SerializedName("INDUSTRY_TYPE_ID")
        private String industryTypeId;
        @SerializedName("CHANNEL_ID")
        private String channelId;
        @SerializedName("TXN_AMOUNT")
        private String txnAmount;
        @SerializedName("CALLBACK_URL")
        private String callbackUrl;
        @SerializedName("WEBSITE")
        private String website;
        @SerializedName("CHECKSUMHASH")
        private String checksumHash;

        public String getMID() {
            return mId;
        }

        public String getORDERID() {
            return orderId;
        }

        public String getCUSTID() {
            return custId;
        }

        public String getINDUSTRYTYPEID() {
            return industryTypeId;
        }

        public String getCHANNELID() {
            return channelId;
        }

        public String getTXNAMOUNT() {
            return txnAmount;
        }

        public String getCALLBACKURL() {
            return callbackUrl;
        }

        public String getWEBSITE() {
            return website;
        }

        public String getCHECKSUMHASH() {
            return checksumHash;
        }
    }
}
