/*
 * Request body for the wallet user lookup. Gson writes qrString under the key qr_string, while
 * phone keeps its own field name as its key.
 */
package com.obrotix.wallet.send_money.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletUserDetailParam {

  @SerializedName("qr_string")
  private String qrString;

  @Expose
  private String phone;



  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public String getQrString() {
    return qrString;
  }

  public void setQrString(String qrString) {
    this.qrString = qrString;
  }
}
