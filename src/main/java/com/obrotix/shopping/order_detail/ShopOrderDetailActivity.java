/*
 * Shows one shop order's details and lets the user cancel all of its items or some of them.
 * onCreate reads the order id and a type flag from the launching intent, picks which bottom button
 * to show, and requests the order with this activity as the callback. onSuccessShopOrderDetail
 * fills the text views and keeps a copy of the item list. Cancelling runs through two overlays:
 * the item-selection layout, whose check state lives on the shared item objects and in
 * selectedCheckBoxCount, and then the reason layout, whose confirm button sends either a
 * whole-order or a per-item cancel request. Either cancel success shows the server message and
 * leaves the screen.
 */
package com.obrotix.shopping.order_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.shopping.order_detail.adapter.ShopCanceltemsListAdapter;
import com.obrotix.shopping.order_detail.adapter.ShopOrderDetailItemAdapter;
import com.obrotix.shopping.order_detail.model.ShopCancelOrderItemParameter;
import com.obrotix.shopping.order_detail.model.ShopCancelOrderParameter;
import com.obrotix.shopping.order_detail.model.ShopOrderDetailItemList;
import com.obrotix.shopping.order_detail.model.ShopOrderDetailResponse;
import com.obrotix.utility.NonScrollListView;

import java.util.ArrayList;

public class ShopOrderDetailActivity extends BaseActivity  implements ApiCallBack.ShopOrderDetailCallback, ShopCanceltemsListAdapter.ProductItemClickListener {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvDeliveryDateTime)
    TextView tvDeliveryDateTime;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvPaymentType)
    TextView tvPaymentType;
    @BindView(R.id.nonScrollOrderItem)
    NonScrollListView nonScrollOrderItem;
    @BindView(R.id.tvSubTotal)
    TextView tvSubTotal;
    @BindView(R.id.tvDeliveryCharge)
    TextView tvDeliveryCharge;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.buttonOrder)
    Button buttonOrder;
    @BindView(R.id.cancel_select_item_popup)
    ImageView cancelSelectItemPopup;
    @BindView(R.id.orderId)
    TextView orderId;
    @BindView(R.id.select_all_checkbox)
    TextView selectAllCheckbox;
    @BindView(R.id.cancelItemRecyclerView)
    RecyclerView cancelItemRecyclerView;
    @BindView(R.id.submit_item)
    TextView submitItem;
    @BindView(R.id.select_Item_layout)
    RelativeLayout selectItemLayout;
    @BindView(R.id.cancelreturnOrderID)
    TextView cancelreturnOrderID;
    @BindView(R.id.selected_items)
    TextView selectedItems;
    @BindView(R.id.edtCancelComment)
    EditText edtCancelComment;
    @BindView(R.id.order_cancelled)
    TextView orderCancelled;
    @BindView(R.id.dont_want_cancel)
    TextView dontWantCancel;
    @BindView(R.id.cancel_layout)
    RelativeLayout cancelLayout;
    @BindView(R.id.btn_cancel_order)
    Button btnCancelOrder;
    /**
     * Created only in setPopupText, so it stays null until the cancel button has been tapped once;
     * the select-all branch needs it to exist.
     */
    private ShopCanceltemsListAdapter canceltemsListAdapter;
    /**
     * Copy of the fetched items; the cancel popup's adapter is built over it, so the checked flags
     * set on these objects are the ones the popup and the select-all toggle share.
     */
    private ArrayList<ShopOrderDetailItemList> orderDetailModelArrayList = new ArrayList<>();
    /**
     * Order id from the intent; sent with the detail request and with both cancel requests.
     */
    private String orderIdStr = "";
    /**
     * TYPE extra; the value "0", in any case, selects the cancel button, and anything else selects
     * the order button.
     */
    private String type = "";
    /**
     * Number of items currently checked in the cancel popup. onPackageClick moves it by one and
     * the select-all toggle resets or fills it; it is compared against the list size to label that
     * toggle.
     */
    public int selectedCheckBoxCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binding must follow setContentView, since the generated binder looks up each annotated
        // view in the inflated layout and fails on any it cannot find.
        ButterKnife.bind(this);

        try {
            orderIdStr = getIntent().getStringExtra("ORDER_ID");
            type = getIntent().getStringExtra("TYPE");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (type.equalsIgnoreCase("0"))
        {
            buttonOrder.setVisibility(View.GONE);
            btnCancelOrder.setVisibility(View.VISIBLE);
        }
        else
        {
            buttonOrder.setVisibility(View.VISIBLE);
            btnCancelOrder.setVisibility(View.GONE);
        }
        // Passes this activity as the callback, so the response arrives through the ApiCallBack
        // methods below.
        new ShopOrderDetailManager(ShopOrderDetailActivity.this, this).callGetOrderDetailApi(orderIdStr);

    }

    @OnClick({R.id.icon_back, R.id.buttonOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
            case R.id.buttonOrder:
                break;
        }
    }

    @Override
    public void onSuccessShopOrderDetail(ShopOrderDetailResponse response) {
        // The stored list is replaced only when the response has at least one item; an empty or
        // null item list leaves the earlier list, initially empty, for the cancel flow. The
        // display adapter gets the response's own list, not the copy.
        if (response.getData().getItem() != null && response.getData().getItem().size() > 0) {
            orderDetailModelArrayList = new ArrayList<ShopOrderDetailItemList>();
            orderDetailModelArrayList.addAll(response.getData().getItem());
            nonScrollOrderItem.setFocusable(false);
            ShopOrderDetailItemAdapter shopOrderDetailItemAdapter= new ShopOrderDetailItemAdapter(ShopOrderDetailActivity.this, response.getData().getItem());
            if (nonScrollOrderItem != null) {
                nonScrollOrderItem.setAdapter(shopOrderDetailItemAdapter);
            }
        }
        // All header fields share one try, so an exception in any step skips every setText after
        // it and leaves those views with their earlier text.
        try {
            tvOrderId.setText(response.getData().getOrderId());
            // Concatenation with "" turns the value into text whatever its type; a null value
            // shows as "null".
            tvDeliveryDateTime.setText(""+response.getData().getDeliveredTime());
            tvStatus.setText(response.getData().getStatus());
            // Each amount is shown after the rupee sign and a space; a paid price of 250 shows as
            // the sign followed by " 250".
            tvSubTotal.setText("\u20B9 "+response.getData().getPaidPrice());
            tvDeliveryCharge.setText("\u20B9 "+response.getData().getDeliveryCharge());
            tvTotal.setText("\u20B9 "+ response.getData().getTotalPaidPrice());
            tvPaymentType.setText(response.getData().getPaymentType());
            if(response.getData().getDeliveryAddress() != null)
            {
                // House number, apartment, landmark and zip code joined by ", ", e.g. "12, Green
                // Court, Near Park, 400001"; a null part appears as "null" in the text.
                String address = response.getData().getDeliveryAddress().getHouseNo()+", "
                        +response.getData().getDeliveryAddress().getApartmentName()+", "
                        +response.getData().getDeliveryAddress().getLandmark()+", "
                        +response.getData().getDeliveryAddress().getZipCode();
                tvAddress.setText(address);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    @Override
    public void onTokenChangeError(String tokenChangeError) {
        onTokenChangeUserLogout();
    }


    @Override
    public void onSuccessShopCancelOrder(CommonResponseModel dto) {
        showToast(dto.getMessage());
        onBackPressed();
    }

    @Override
    public void onSuccessShopCancelOrderItem(CommonResponseModel dto) {
        showToast(dto.getMessage());
        onBackPressed();
    }

    @Override
    public void onError(String error) {
        showToast(error);
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }

    @OnClick({R.id.cancel_select_item_popup, R.id.select_all_checkbox, R.id.submit_item})
    public void onViewCancelLayoutClicked(View view) {
        switch (view.getId()) {
            // Closes the selection overlay and leaves the checked flags and selectedCheckBoxCount
            // as they are.
            case R.id.cancel_select_item_popup: {
                selectItemLayout.setVisibility(View.GONE);
            }
            break;
            case R.id.select_all_checkbox: {
                try {
                    if (orderDetailModelArrayList != null) {
                        // Works as a toggle. If the count already covers the list, every item is
                        // unchecked; otherwise every item is checked. With 3 items and a count of
                        // 1, all three become checked and the count becomes 3. A second tap
                        // unchecks all of them and resets the count to 0.
                        if (selectedCheckBoxCount >= orderDetailModelArrayList.size()) {
                            for (int i=0; i< orderDetailModelArrayList.size(); i++)
                            {
                                orderDetailModelArrayList.get(i).setChecked(false);
                            }
                            selectedCheckBoxCount = 0;
                            selectAllCheckbox.setText("Select All");
                        }else {
                            for (int i=0; i< orderDetailModelArrayList.size(); i++)
                            {
                                orderDetailModelArrayList.get(i).setChecked(true);
                            }
                            selectedCheckBoxCount = orderDetailModelArrayList.size();
                            selectAllCheckbox.setText("Unselect");
                        }
                        // Uses the adapter made in setPopupText, so this branch depends on the
                        // popup having been opened first.
                        canceltemsListAdapter.NotifyAdapter(orderDetailModelArrayList);
                        canceltemsListAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }break;
            case R.id.submit_item: {
                try {
                    boolean checked = false;
                    // Reads the adapter's static brandList rather than orderDetailModelArrayList;
                    // this first pass only checks whether any item is checked.
                    for (int i=0; i<ShopCanceltemsListAdapter.brandList.size(); i++)
                    {
                        if(ShopCanceltemsListAdapter.brandList.get(i).isChecked())
                        {
                           checked = true;
                        }
                    }
                    if(checked == true) {
                        String itemName = "";
                        // Joins the names of checked items in list order; with Rice and Oil
                        // checked it gives "Rice, Oil". The empty-string test marks the first
                        // name, which gets no leading separator.
                        for (int i=0; i<ShopCanceltemsListAdapter.brandList.size(); i++)
                        {
                            if(ShopCanceltemsListAdapter.brandList.get(i).isChecked())
                            {
                                if(itemName.equalsIgnoreCase("")) {
                                    itemName = ShopCanceltemsListAdapter.brandList.get(i).getItemName();
                                }else {
                                    itemName = itemName + ", "+ (ShopCanceltemsListAdapter.brandList.get(i).getItemName());
                                }
                            }
                        }
                        // Moves from the selection overlay to the reason overlay, which shows the
                        // chosen names.
                        selectItemLayout.setVisibility(View.GONE);
                        cancelLayout.setVisibility(View.VISIBLE);
                        selectedItems.setText(itemName);
                    } else {
                        // Nothing is checked, so the selection overlay stays open and shows a
                        // prompt.
                        Toast.makeText(ShopOrderDetailActivity.this, "Please select item.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
        }
    }
    /**
     * Opens the selection overlay with a new adapter over the stored items each time. It registers
     * this activity so that item checkbox taps reach onPackageClick.
     */
    private void setPopupText() {
        selectItemLayout.setVisibility(View.VISIBLE);
        cancelItemRecyclerView.setLayoutManager(new LinearLayoutManager(ShopOrderDetailActivity.this, LinearLayoutManager.VERTICAL, false));
        canceltemsListAdapter = new ShopCanceltemsListAdapter(ShopOrderDetailActivity.this, orderDetailModelArrayList);
        cancelItemRecyclerView.setAdapter(canceltemsListAdapter);
        canceltemsListAdapter.setClickListener(ShopOrderDetailActivity.this);
    }
    @OnClick({R.id.order_cancelled, R.id.dont_want_cancel, R.id.btn_cancel_order})
    public void onCancelViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel_order: {
                setPopupText();
            }break;
            case R.id.order_cancelled: {
                // Read before the overlay is hidden; only the whole-order request carries this
                // reason.
                String message = edtCancelComment.getText().toString();
                ArrayList<String> orderItemIdList = new ArrayList<>();
                cancelLayout.setVisibility(View.GONE);

                // Cancel the whole order when every item is selected, otherwise only the selected items
                boolean selectedAllItem = true;
                // One pass collects the checked items' order item ids and clears selectedAllItem
                // at any unchecked item. With an empty brandList nothing clears it, so the whole
                // order is cancelled.
                for (int i=0; i<ShopCanceltemsListAdapter.brandList.size(); i++)
                {
                    if(ShopCanceltemsListAdapter.brandList.get(i).isChecked())
                    {
                        orderItemIdList.add(ShopCanceltemsListAdapter.brandList.get(i).getOrderItemId());
                    }else {
                        selectedAllItem =false;
                    }
                }
                if(selectedAllItem == true) {
                    ShopCancelOrderParameter parameter = new ShopCancelOrderParameter();
                    parameter.setReason(message);
                    parameter.setOrderId(orderIdStr);
                    new ShopOrderDetailManager(ShopOrderDetailActivity.this, this).callCancelOrderApi(parameter);
                }else {
                    // A partial cancel sends the order id with the checked item ids only; two of
                    // three checked gives a two-element list.
                    ShopCancelOrderItemParameter parameter = new ShopCancelOrderItemParameter();
                    parameter.setOrderId(orderIdStr);
                    parameter.setOrderItemId(orderItemIdList);
                    new ShopOrderDetailManager(ShopOrderDetailActivity.this, this).callCancelOrderItemApi(parameter);
                }
            }break;
            case R.id.dont_want_cancel: {
                // Hides the reason overlay; the selection overlay was already hidden on submit, so
                // both end up closed.
                cancelLayout.setVisibility(View.GONE);
            }
            break;
        }
    }

    @Override
    public void onPackageClick(boolean isChecked) {
        if (isChecked) {
            selectedCheckBoxCount = selectedCheckBoxCount + 1;
        } else {
            selectedCheckBoxCount = selectedCheckBoxCount - 1;
        }
        if (selectedCheckBoxCount == orderDetailModelArrayList.size()) {
            selectAllCheckbox.setText("Unselect");
        } else {
            selectAllCheckbox.setText("Select All");
        }
    }
}
