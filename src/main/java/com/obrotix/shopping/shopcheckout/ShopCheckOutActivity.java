/*
 * Shows the checkout screen: each onResume asks ShopCheckOutManager for the checkout data, and the
 * manager reports back through the CheckOutOrderCallback methods of this activity.
 * onSuccessCheckOutOrder fills the bill list, the item list and the delivery address panel, and
 * records the payable amount, the item count and whether an address exists. The Confirm and Pay
 * click reads those recorded fields, so it only opens ShopPaymentOptionActivity after a response
 * has supplied an address. The out-of-stock dialog and API callbacks both send a removal request
 * through OutOfStockManager.
 */
package com.obrotix.shopping.shopcheckout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.choose_delevery_address.ChooseDelieveryAddressActivity;
import com.obrotix.grocery.out_of_stock.ItemOutOfStockDialog;
import com.obrotix.grocery.out_of_stock.OutOfStockManager;
import com.obrotix.shopping.cart.model.ShopCartItemModel;
import com.obrotix.shopping.payment.ShopPaymentOptionActivity;
import com.obrotix.shopping.shopcheckout.adapter.ShopBillAdapter;
import com.obrotix.shopping.shopcheckout.model.CheckoutItemList;
import com.obrotix.shopping.shopcheckout.model.ShopCheckOutResponse;
import com.obrotix.utility.AppSession;
import com.obrotix.utility.NonScrollListView;

import java.util.ArrayList;

/**
 * Acts as the callback target for the checkout request, the out-of-stock dialog and the
 * out-of-stock API, so all three report into this one screen.
 */
public class ShopCheckOutActivity extends BaseActivity implements ApiCallBack.CheckOutOrderCallback, ItemOutOfStockDialog.OutOfStockDialogListener, ApiCallBack.OutOfStockCallback {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tvAdsUserName)
    TextView tvAdsUserName;
    @BindView(R.id.tvAdsType)
    TextView tvAdsType;
    @BindView(R.id.tvAdsNumber)
    TextView tvAdsNumber;
    @BindView(R.id.deliveryAddress)
    TextView deliveryAddress;
    @BindView(R.id.addressLayout)
    LinearLayout addressLayout;
    @BindView(R.id.tvChangeAddress)
    TextView tvChangeAddress;
    @BindView(R.id.recycleViewCheckOutItem)
    RecyclerView recycleViewCheckOutItem;
    @BindView(R.id.nonScrollBill)
    NonScrollListView nonScrollBill;
    @BindView(R.id.buttonConfirmandPay)
    TextView buttonConfirmandPay;
    /**
     * Rebuilt on every response that has items; the adapter holds this same list rather than a
     * copy.
     */
    private ArrayList<CheckoutItemList> checkOutModelArrayList;
    /**
     * Starts false and is set true only by a response with at least one address, so payment stays
     * blocked until the first such response arrives.
     */
    private boolean isDeliverAddress = false;
    /**
     * Both are kept as strings and passed on as intent extras; they stay empty when no response
     * has set them.
     */
    private String payableAmount = "", itemCount = "";
    /**
     * Set per response when any item reports isStock "0".
     */
    private boolean isItemOutOfStock = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out);
        // Binding has to follow setContentView, because the binding looks the views up in the
        // window's decor view.
        ButterKnife.bind(this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs on every resume rather than in onCreate, so returning from the address
        // chooser reloads the address panel and the bill.
        new ShopCheckOutManager(this, this).callCheckOutProductApi();

    }


    private void setAdpter() {

        // A new adapter is attached on each call, which replaces the rows from the previous
        // response.
        ShopCheckOutAdapter checkOutAdapter = new ShopCheckOutAdapter(this, checkOutModelArrayList);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycleViewCheckOutItem.setAdapter(checkOutAdapter);
        recycleViewCheckOutItem.setLayoutManager(manager);
    }

    @OnClick({R.id.icon_back, R.id.tvChangeAddress, R.id.buttonConfirmandPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
            case R.id.tvChangeAddress:
                startActivity(new Intent(this, ChooseDelieveryAddressActivity.class));
                break;
            case R.id.buttonConfirmandPay:

                // isDeliverAddress reflects the latest response that got as far as the address
                // section.
                if (isDeliverAddress) {
                    // "total" carries the last bill row's value and "count" the number of item
                    // rows, for example "3" for three rows.
                    startActivity(new Intent(this, ShopPaymentOptionActivity.class).putExtra("total", payableAmount).putExtra("count", itemCount));
                } else {
                    showToast("Please add delivery address first");
                }
                break;
        }
    }


    @Override
    public void onSuccessCheckOutOrder(ShopCheckOutResponse response) {

        // Reset first so a flag from an earlier response does not carry over when the new list has
        // no out-of-stock items.
        isItemOutOfStock = false;
        try {
            // The payable amount is taken from the final row; with three bill rows, the value at
            // index 2 becomes payableAmount.
            if (response.getData().getBill() != null && response.getData().getBill().size() > 0) {
                nonScrollBill.setFocusable(false);
                ShopBillAdapter billAdapter = new ShopBillAdapter(this, response.getData().getBill());
                if (nonScrollBill != null)
                    nonScrollBill.setAdapter(billAdapter);

                // the last bill row holds the payable total
                payableAmount = response.getData().getBill().get(response.getData().getBill().size() - 1).getValue();
            }

            if (response.getData().getItem() != null && response.getData().getItem().size() > 0) {
                checkOutModelArrayList = new ArrayList<>();
                checkOutModelArrayList.addAll(response.getData().getItem());
                setAdpter();
                // Counts item rows, not units: two rows each with cartQty 3 give "2".
                itemCount = response.getData().getItem().size() + "";


                ArrayList<ShopCartItemModel> cartList = new ArrayList<>();
                for (int i = 0; i < response.getData().getItem().size(); i++) {
                    // An isStock value of "0" in any letter case marks the item as unavailable;
                    // its details are copied into a ShopCartItemModel.
                    if (response.getData().getItem().get(i).getIsStock().equalsIgnoreCase("0")) {
                        isItemOutOfStock = true;
                        ShopCartItemModel cartItemModel = new ShopCartItemModel();
                        cartItemModel.setItemTitle(response.getData().getItem().get(i).getItemTitle());
                        cartItemModel.setQty(response.getData().getItem().get(i).getQty());
                        cartItemModel.setCartQty(response.getData().getItem().get(i).getCartQty());
                        cartItemModel.setPaidPrice(response.getData().getItem().get(i).getPaidPrice());
                        cartItemModel.setItemImage(response.getData().getItem().get(i).getItemImage());
                        cartList.add(cartItemModel);

                    }
                }
                // One unavailable item is enough to leave the screen, but the method carries on
                // and still updates the address section below.
                if (isItemOutOfStock) {
                    onBackPressed();
                }
            }

            // Only the first address in the list is shown and used.
            if (response.getData().getDeliveryAddress() != null && response.getData().getDeliveryAddress().size() > 0) {
                isDeliverAddress = true;
                addressLayout.setVisibility(View.VISIBLE);
                tvAdsUserName.setText(response.getData().getDeliveryAddress().get(0).getFirstName() + " " + response.getData().getDeliveryAddress().get(0).getLastName());
                tvAdsNumber.setText(response.getData().getDeliveryAddress().get(0).getMobileNumber());
                tvAdsType.setText(response.getData().getDeliveryAddress().get(0).getLocationType());
                // Joins house number and apartment with a space, then landmark and zip code with
                // commas, for example "12 Rose Court, Near Park, 560001".
                String address = response.getData().getDeliveryAddress().get(0).getHouseNo() + " " + response.getData().getDeliveryAddress().get(0).getApartmentName() + ", " + response.getData().getDeliveryAddress().get(0).getLandmark() + ", " + response.getData().getDeliveryAddress().get(0).getZipCode();
                deliveryAddress.setText(address);
                // The formatted address is saved in AppSession under "default_address" for use
                // outside this screen.
                AppSession.getInstance(this).setValue("default_address", address);
            } else {
                // Clearing the flag makes the pay button show the "add delivery address" toast
                // again.
                isDeliverAddress = false;
                addressLayout.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any exception while reading the response hides the address panel, but
            // isDeliverAddress keeps whatever value it held when the exception occurred.
            addressLayout.setVisibility(View.GONE);
            e.printStackTrace();
        }

    }

    @Override
    public void onSuccessOutOfStockRemove(CommonResponseModel outModel) {
        new OutOfStockManager(this, this).callRemoveOutOfStockItemApi();

    }

    @Override
    public void onTokenChangeError(String message) {
        // ShopCheckOutManager calls this when the response code is 400.
        onTokenChangeUserLogout();
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }


    @Override
    public void onUpdateCart() {
        // Reached from the out-of-stock dialog; it asks the server to drop unavailable items, with
        // this activity receiving the result.
        new OutOfStockManager(this, this).callRemoveOutOfStockItemApi();

    }
}
