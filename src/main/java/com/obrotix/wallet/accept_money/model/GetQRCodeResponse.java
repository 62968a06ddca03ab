package com.obrotix.wallet.accept_money.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

/**
 * Gson model of GET GetQrcode: the common envelope and data.qr_string, the text of the user's own
 * QR code. Scanning it gives the same text back as qr_string for WalletUserDetail.
 */
public class GetQRCodeResponse extends CommonResponseModel {

    @SerializedName("data")
    private QRCodeData data;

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
