package com.obrotix.wallet.accept_money.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of GET GetQrcode: the common envelope and data.qr_string, the text of the user's own
 * QR code. Scanning it gives the same text back as qr_string for WalletUserDetail.
 */
public class GetQRCodeResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private QRCodeData data;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public QRCodeData getData() {
        return data;
    }

    public static class QRCodeData {
        @SerializedName("qr_string")
        private String qrString;

        public String getQrString() {
            return qrString;
        }
    }
}
