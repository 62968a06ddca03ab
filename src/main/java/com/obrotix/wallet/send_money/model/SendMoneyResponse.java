package com.obrotix.wallet.send_money.model;

import com.obrotix.API.CommonResponseModel;

/**
 * Gson model of POST MoneyTrasnfer. Only the common envelope is read.
 */
public class SendMoneyResponse extends CommonResponseModel {

}
