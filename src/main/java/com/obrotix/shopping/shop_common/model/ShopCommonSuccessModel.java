package com.obrotix.shopping.shop_common.model;

import com.obrotix.API.CommonResponseModel;

/**
 * Reply of the shop cart calls (add/update, delete one, clear): the status/code/message envelope
 * with no data.
 */
public class ShopCommonSuccessModel extends CommonResponseModel {

}
