/*
 * Each resume calls CheckOutManager, which answers in onSuccessGetCheckout. That method fills the
 * item list, the bill and the address card. It also sets three fields that the pay button reads
 * later: whether an address exists, the payable total and the item count. The out-of-stock path
 * loops: the dialog's update calls OutOfStockManager, and its success triggers another checkout
 * load. Loader, error and token callbacks from both managers land on the BaseActivity helpers.
 */
package com.obrotix.grocery.checkout;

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
import com.obrotix.choose_delevery_address.model.DeliveryAddressList;
import com.obrotix.grocery.cart.model.CartItem;
import com.obrotix.grocery.checkout.adapter.BillAdapter;
import com.obrotix.grocery.checkout.model.CheckOutResponse;
import com.obrotix.grocery.checkout.model.CheckoutItemList;
import com.obrotix.grocery.out_of_stock.ItemOutOfStockDialog;
import com.obrotix.grocery.out_of_stock.OutOfStockManager;
import com.obrotix.payment.PaymentOptionActivity;
import com.obrotix.utility.AppSession;
import com.obrotix.utility.NonScrollListView;

import java.util.ArrayList;

/**
 * Grocery checkout: loads the cart summary (CheckOut) on every resume, shows the items, the bill and
 * the default delivery address, and goes to payment only once an address exists. Items gone out of
 * stock are listed in ItemOutOfStockDialog, whose update removes them and reloads the summary.
 */
public class CheckOutActivity extends BaseActivity implements ApiCallBack.CheckOutCallback, ItemOutOfStockDialog.OutOfStockDialogListener, ApiCallBack.OutOfStockCallback {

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
     * Rebuilt from each reply rather than appended to, so a reload never shows lines twice.
     */
    private ArrayList<CheckoutItemList> checkOutModelArrayList;
    /**
     * Set by every successful reply and read by the pay button; false until the first reply
     * arrives.
     */
    private boolean isDeliverAddress = false;
    /**
     * Both stay empty until a reply with bill rows or items arrives. A later reply without them
     * keeps the earlier values.
     */
    private String payableAmount = "", itemCount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, e.g. after choosing another address.
        new CheckOutManager(this, this).callCheckOutApi();
    }

    private void setAdpter() {
        // A fresh adapter and layout manager are attached on every load.
        CheckOutAdapter checkOutAdapter = new CheckOutAdapter(this, checkOutModelArrayList);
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
                // No result is awaited here; the reload in onResume picks up the newly chosen
                // default.
                startActivity(new Intent(this, ChooseDelieveryAddressActivity.class));
                break;
            case R.id.buttonConfirmandPay:
                if (isDeliverAddress) {
                    // "total" is the last bill row's value, "count" the number of item rows.
                    startActivity(new Intent(this, PaymentOptionActivity.class).putExtra("total", payableAmount).putExtra("count", itemCount));
                } else {
                    showToast("Please add delivery address first");
                }
                break;
        }
    }

    @Override
    public void onSuccessGetCheckout(CheckOutResponse response) {
        try {
            // A null data object throws at this point and ends up in the catch below.
            if (response.getData().getBill() != null && response.getData().getBill().size() > 0) {
                nonScrollBill.setFocusable(false);
                nonScrollBill.setAdapter(new BillAdapter(this, response.getData().getBill()));
                // the last bill row holds the payable total
                payableAmount = response.getData().getBill().get(response.getData().getBill().size() - 1).getValue();
            }

            if (response.getData().getItem() != null && response.getData().getItem().size() > 0) {
                checkOutModelArrayList = new ArrayList<>();
                checkOutModelArrayList.addAll(response.getData().getItem());
                setAdpter();
                // e.g. three item rows give "3".
                itemCount = response.getData().getItem().size() + "";

                ArrayList<CartItem> outOfStockItems = new ArrayList<>();
                for (CheckoutItemList item : response.getData().getItem()) {
                    // Comparing from the constant copes with a null is_stock, which is then
                    // treated as in stock.
                    if ("0".equalsIgnoreCase(item.getIsStock())) {
                        // Only the fields the dialog displays are copied; the ids stay null.
                        CartItem cartItem = new CartItem();
                        cartItem.setItemTitle(item.getItemTitle());
                        cartItem.setQty(item.getQty());
                        cartItem.setUnit(item.getUnit());
                        cartItem.setCartQty(item.getCartQty());
                        cartItem.setPaidPrice(item.getPaidPrice());
                        cartItem.setItemImage(item.getItemImage());
                        outOfStockItems.add(cartItem);
                    }
                }
                if (outOfStockItems.size() > 0) {
                    // Pressing update in the dialog comes back through onUpdateCart.
                    new ItemOutOfStockDialog(this, outOfStockItems, this).show();
                }
            }

            // Only the first address (the default one) is shown and stored.
            if (response.getData().getDeliveryAddress() != null && response.getData().getDeliveryAddress().size() > 0) {
                DeliveryAddressList address = response.getData().getDeliveryAddress().get(0);
                isDeliverAddress = true;
                addressLayout.setVisibility(View.VISIBLE);
                tvAdsUserName.setText(address.getFirstName() + " " + address.getLastName());
                tvAdsNumber.setText(address.getMobileNumber());
                tvAdsType.setText(address.getLocationType());
                // Stored as "house, apartment, landmark, zip", as the home and address screens do.
                String text = address.getHouseNo() + ", " + address.getApartmentName() + ", " + address.getLandmark() + ", " + address.getZipCode();
                deliveryAddress.setText(text);
                AppSession.getInstance(this).setValue("default_address", text);
            } else {
                // Without an address the pay button only shows a toast.
                isDeliverAddress = false;
                addressLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure above hides the address card. Fields already set before the failure keep
            // their values, so isDeliverAddress can still be true.
            addressLayout.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    @Override
    public void onUpdateCart() {
        // Its success returns to onSuccessOutOfStockRemove below.
        new OutOfStockManager(this, this).callRemoveOutOfStockItemApi();
    }

    @Override
    public void onSuccessOutOfStockRemove(CommonResponseModel commonResponseModel) {
        // The items are gone from the cart: load the summary again.
        new CheckOutManager(this, this).callCheckOutApi();
    }

    @Override
    public void onTokenChangeError(String message) {
        // A rejected token ends the session and sends the user to the login screen.
        onTokenChangeUserLogout();
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void onShowLoader() {
        // The managers raise and drop the blocking loader around each call through these two
        // callbacks.
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }
}
