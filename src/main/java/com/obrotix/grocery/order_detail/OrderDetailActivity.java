/*
 * Loads one order by the id passed in the intent and fills the summary, address and item list.
 * TYPE "0" shows a cancel button, and any other value shows a reorder button. Cancelling goes
 * through three steps. First a checkbox popup lists the items. Then a confirmation layout names
 * the checked items. Last the request is sent: the whole order is cancelled when every item is
 * checked, otherwise only the checked items. selectedCheckBoxCount mirrors how many boxes are
 * checked and drives the select-all label. Either cancel success shows the server message and
 * leaves the screen.
 */
package com.obrotix.grocery.order_detail;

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
import com.obrotix.grocery.order_detail.adapter.CanceltemsListAdapter;
import com.obrotix.grocery.order_detail.adapter.OrderDetailItemAdapter;
import com.obrotix.grocery.order_detail.model.CancelOrderItemParameter;
import com.obrotix.grocery.order_detail.model.CancelOrderParameter;
import com.obrotix.grocery.order_detail.model.OrderDetailItemList;
import com.obrotix.grocery.order_detail.model.OrderDetailResponse;
import com.obrotix.utility.NonScrollListView;

import java.util.ArrayList;

public class OrderDetailActivity extends BaseActivity implements ApiCallBack.OrderDetailCallback, CanceltemsListAdapter.ProductItemClickListener {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvPaymentType)
    TextView tvPaymentType;
    @BindView(R.id.tvSubTotal)
    TextView tvSubTotal;
    @BindView(R.id.tvDeliveryCharge)
    TextView tvDeliveryCharge;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.nonScrollOrderItem)
    NonScrollListView nonScrollOrderItem;
    @BindView(R.id.tvDeliveryDateTime)
    TextView tvDeliveryDateTime;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    /**
     * Items of the loaded order. It feeds the reorder call and the cancel popup, and its size is
     * the target for "all selected". It starts empty and is replaced only by a non-empty detail
     * response.
     */
    private ArrayList<OrderDetailItemList> orderDetailModelArrayList = new ArrayList<>();

    @BindView(R.id.btn_cancel_order)
    Button btnCancelOrder;

    @BindView(R.id.select_Item_layout)
    RelativeLayout selectItemLayout;
    @BindView(R.id.cancelItemRecyclerView)
    RecyclerView cancelItemRecyclerView;


    private CanceltemsListAdapter canceltemsListAdapter;
    /**
     * Order id from the intent. It is used by the detail load and both cancel requests.
     */
    private String orderIdStr = "";
    @BindView(R.id.orderId)
    TextView orderId;
    @BindView(R.id.cancel_select_item_popup)
    ImageView cancelSelectItemPopup;
    @BindView(R.id.select_all_checkbox)
    TextView selectAllCheckbox;
    @BindView(R.id.selected_items)
    TextView selectedItems;
    @BindView(R.id.cancel_layout)
    RelativeLayout cancelLayout;
    @BindView(R.id.submit_item)
    TextView submitItem;
    @BindView(R.id.cancelreturnOrderID)
    TextView cancelreturnOrderID;
    @BindView(R.id.order_cancelled)
    TextView orderCancelled;
    @BindView(R.id.dont_want_cancel)
    TextView dontWantCancel;
    @BindView(R.id.edtCancelComment)
    EditText edtCancelComment;
    /**
     * Decides which of the two action buttons is visible.
     */
    private String type = "";
    @BindView(R.id.buttonOrder)
    Button buttonOrder;
    /**
     * Count of checked items, raised and lowered by onPackageClick and reset by the select-all
     * toggle. It is compared with the list size to pick the label text.
     */
    public int selectedCheckBoxCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        try {
            // Callers pass both values as string extras; CurrentOrderFragment sends TYPE "0".
            orderIdStr = getIntent().getStringExtra("ORDER_ID");
            type = getIntent().getStringExtra("TYPE");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (type.equalsIgnoreCase("0")) {
            buttonOrder.setVisibility(View.GONE);
            btnCancelOrder.setVisibility(View.VISIBLE);

        } else {
            buttonOrder.setVisibility(View.VISIBLE);
            btnCancelOrder.setVisibility(View.GONE);
        }


        // The response comes back through onSuccessOrderDetail or onError.
        new OrderDetailManager(this, this).callGetOrderDetailApi(orderIdStr);

    }

    @OnClick({R.id.icon_back, R.id.buttonOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
            case R.id.buttonOrder:
                // Reorders the items from the last successful load. Before any load this is the
                // empty initial list.
                new ReOrderManager(this).reOrder(orderDetailModelArrayList);
                break;
        }
    }

    @Override
    public void onSuccessOrderDetail(OrderDetailResponse mResponse) {

        // Only a non-empty item list replaces the stored list and the adapter. Otherwise the
        // previous items stay.
        if (mResponse.getData().getItem() != null && mResponse.getData().getItem().size() > 0) {
            orderDetailModelArrayList = new ArrayList<>();
            orderDetailModelArrayList.addAll(mResponse.getData().getItem());
            nonScrollOrderItem.setFocusable(false);
            OrderDetailItemAdapter orderDetailItemAdapter = new OrderDetailItemAdapter(this, mResponse.getData().getItem());
            if (nonScrollOrderItem != null) {
                nonScrollOrderItem.setAdapter(orderDetailItemAdapter);
            }
        }

        // An exception while filling the text views is printed and swallowed. Views set before it
        // keep their text and later ones are skipped.
        try {
            tvOrderId.setText(mResponse.getData().getOrderId());
            tvDeliveryDateTime.setText("" + mResponse.getData().getDeliveredTime());
            tvStatus.setText(mResponse.getData().getStatus());
            // The price value is concatenated after the rupee sign. For example, a value printed
            // as 250 shows "₹ 250".
            tvSubTotal.setText("₹ " + mResponse.getData().getPaidPrice());
            tvDeliveryCharge.setText("₹ " + mResponse.getData().getDeliveryCharge());
            tvTotal.setText("₹ " + mResponse.getData().getTotalPaidPrice());
            tvPaymentType.setText(mResponse.getData().getPaymentType());

            if (mResponse.getData().getDeliveryAddress() != null) {
                // The address parts are joined with ", " in a fixed order: house number,
                // apartment, landmark, zip code.
                String address = mResponse.getData().getDeliveryAddress().getHouseNo() + ", " +
                        mResponse.getData().getDeliveryAddress().getApartmentName() + ", " +
                        mResponse.getData().getDeliveryAddress().getLandmark() + ", " +
                        mResponse.getData().getDeliveryAddress().getZipCode();
                tvAddress.setText(address);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTokenChangeError(String error) {
        onTokenChangeUserLogout();
    }

    /**
     * Both cancel successes show the message and close the screen through onBackPressed.
     */
    @Override
    public void onSuccessCancelOrder(CommonResponseModel mResponse) {
        showToast(mResponse.getMessage());
        onBackPressed();
    }


    @Override
    public void onSuccessCancelOrderItem(CommonResponseModel mResponse) {
        showToast(mResponse.getMessage());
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
            case R.id.cancel_select_item_popup:
                selectItemLayout.setVisibility(View.GONE);
                break;
            // This is a toggle. If the count already reaches the list size, every item is
            // unchecked and the count reset to 0. Otherwise every item is checked and the count
            // set to the size. For example, 2 of 3 checked becomes 3 checked with the label
            // "Unselect".
            case R.id.select_all_checkbox:
                try {
                    if (orderDetailModelArrayList != null) {
                        if (selectedCheckBoxCount >= orderDetailModelArrayList.size()) {
                            for (int i = 0; i < orderDetailModelArrayList.size(); i++) {
                                orderDetailModelArrayList.get(i).setChecked(false);
                            }
                            selectedCheckBoxCount = 0;
                            selectAllCheckbox.setText("Select All");
                        } else {
                            for (int i = 0; i < orderDetailModelArrayList.size(); i++) {
                                orderDetailModelArrayList.get(i).setChecked(true);
                            }
                            selectedCheckBoxCount = orderDetailModelArrayList.size();
                            selectAllCheckbox.setText("Unselect");
                        }
                        // The adapter receives the updated list before it redraws.
                        canceltemsListAdapter.NotifyAdapter(orderDetailModelArrayList);
                        canceltemsListAdapter.notifyDataSetChanged();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.submit_item:
                try {

                    // This first pass only tests whether any item is checked. It reads the
                    // adapter's static brandList, not orderDetailModelArrayList.
                    boolean isChecked = false;
                    for (int i = 0; i < CanceltemsListAdapter.brandList.size(); i++) {
                        if (CanceltemsListAdapter.brandList.get(i).isChecked()) {
                            isChecked = true;
                        }
                    }
                    if (isChecked) {
                        String result = "";
                        for (int i = 0; i < CanceltemsListAdapter.brandList.size(); i++) {

                            if (CanceltemsListAdapter.brandList.get(i).isChecked()) {
                                // An empty result marks the first name, so no leading comma
                                // appears. Checked items A and B give "A, B".
                                if (result.equalsIgnoreCase("")) {
                                    result = CanceltemsListAdapter.brandList.get(i).getItemName();
                                } else {
                                    result = result + ", " + CanceltemsListAdapter.brandList.get(i).getItemName();
                                }
                            }
                        }
                        // Swaps the selection popup for the confirmation layout, which shows the
                        // chosen names.
                        selectItemLayout.setVisibility(View.GONE);
                        cancelLayout.setVisibility(View.VISIBLE);
                        selectedItems.setText(result);
                    } else {
                        Toast.makeText(this, "Please select item.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * Runs on every cancel tap. It builds a fresh adapter over the current item list and registers
     * this activity, so each checkbox change reaches onPackageClick.
     */
    private void setPopupText() {
        selectItemLayout.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        cancelItemRecyclerView.setLayoutManager(layoutManager);
        canceltemsListAdapter = new CanceltemsListAdapter(this, orderDetailModelArrayList);
        cancelItemRecyclerView.setAdapter(canceltemsListAdapter);
        canceltemsListAdapter.setClickListener(this);
    }

    @OnClick({R.id.btn_cancel_order, R.id.dont_want_cancel, R.id.order_cancelled})
    public void onCancelViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel_order:
                setPopupText();
                break;
            case R.id.dont_want_cancel:
                cancelLayout.setVisibility(View.GONE);
                break;
            case R.id.order_cancelled:
                // The comment is read before the layout is hidden.
                String comments = edtCancelComment.getText().toString();
                ArrayList<String> orderIdArrayList = new ArrayList<>();
                cancelLayout.setVisibility(View.GONE);
                // This stays true unless some item is unchecked, so an empty brandList also counts
                // as full. For example, 2 of 3 checked collects those 2 item ids and sets full to
                // false.
                boolean full = true;

                for (int i = 0; i < CanceltemsListAdapter.brandList.size(); i++) {
                    if (CanceltemsListAdapter.brandList.get(i).isChecked()) {
                        orderIdArrayList.add(CanceltemsListAdapter.brandList.get(i).getOrderItemId());
                    } else {
                        full = false;
                    }
                }
                // Every item selected: cancel the whole order, otherwise only the selected items
                if (full) {
                    CancelOrderParameter cancelOrderParameter = new CancelOrderParameter();
                    cancelOrderParameter.setReason(comments);
                    cancelOrderParameter.setOrderId(orderIdStr);
                    new OrderDetailManager(this, this).callCancelOrderApi(cancelOrderParameter);
                } else {
                    // The item-level request carries the order id and the checked item ids.
                    CancelOrderItemParameter cancelOrderItemParameter = new CancelOrderItemParameter();
                    cancelOrderItemParameter.setOrderId(orderIdStr);
                    cancelOrderItemParameter.setOrderItemId(orderIdArrayList);
                    new OrderDetailManager(this, this).callCancelOrderItemApi(cancelOrderItemParameter);
                }
                break;
        }
    }
    /**
     * The adapter calls this on each checkbox change, and the count moves by one. The label reads
     * "Unselect" only when the count equals the list size. For example, 3 of 3 gives "Unselect"
     * and 2 of 3 gives "Select All".
     */
    @Override
    public void onPackageClick(boolean isChecked) {

        if (isChecked){
            selectedCheckBoxCount = selectedCheckBoxCount+1;

        } else {
            selectedCheckBoxCount = selectedCheckBoxCount-1;

        }

        if (selectedCheckBoxCount == orderDetailModelArrayList.size()){
            selectAllCheckbox.setText("Unselect");
        } else {
            selectAllCheckbox.setText("Select All");
        }

    }

}
