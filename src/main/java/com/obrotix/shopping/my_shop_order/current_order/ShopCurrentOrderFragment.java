/*
 * Shows the user's current shop orders, opens an order's detail screen, and cancels an order after
 * the user gives a reason. The list arrives through the fragment arguments and is later refilled
 * in place when a local broadcast with the refresh action arrives. Because the adapter keeps the
 * same list, a refill only needs a notify. A cancel click stores the order id and opens
 * ShopCancelDialog, and the reason from that dialog starts the cancel API call through
 * ShopOrderDetailManager. API results come back to the callback methods, which show messages and
 * loaders through the hosting MyShopOrderActivity; a successful cancel asks it to reload the order
 * list.
 */
package com.obrotix.shopping.my_shop_order.current_order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.shopping.my_shop_order.MyShopOrderActivity;
import com.obrotix.shopping.my_shop_order.ShopCancelDialog;
import com.obrotix.shopping.my_shop_order.model.ShopProcessing;
import com.obrotix.shopping.order_detail.ShopOrderDetailActivity;
import com.obrotix.shopping.order_detail.ShopOrderDetailManager;
import com.obrotix.shopping.order_detail.model.ShopCancelOrderParameter;
import com.obrotix.shopping.order_detail.model.ShopOrderDetailResponse;

import java.util.ArrayList;

public class ShopCurrentOrderFragment extends Fragment implements ShopCurrentOrderAdapter.onClick, ShopCancelDialog.CancelDialogListener, ApiCallBack.ShopOrderDetailCallback {
    /**
     * Bundle key under which newInstance stores the order list as a Serializable.
     */
    private static final String ARG_PARAM1 = "param1";
    private Context context;
    private ArrayList<ShopProcessing> processingArrayList;
    private ShopCurrentOrderAdapter recycleViewAdapter;
    @BindView(R.id.recyclerPastOrder)
    RecyclerView recyclerPastOrder;
    @BindView(R.id.emptyList)
    TextView emptyList;
    private View view;
    private Unbinder unbinder;

    /**
     * Position of the order chosen for cancelling; stays -1 until a cancel is clicked.
     */
    private int pos = -1;

    public ShopCurrentOrderFragment() {
    }

    /**
     * The list goes into the arguments bundle rather than a field, because arguments are restored
     * when the fragment is recreated.
     */
    public static ShopCurrentOrderFragment newInstance(ArrayList<ShopProcessing> processingArrayList) {
        ShopCurrentOrderFragment fragment = new ShopCurrentOrderFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, processingArrayList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Unchecked cast; the bundle must hold an ArrayList of ShopProcessing under
            // ARG_PARAM1.
            processingArrayList = (ArrayList<ShopProcessing>) getArguments().getSerializable(ARG_PARAM1);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_past_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A null or empty list shows the empty text, and the adapter is only created here when there
        // is at least one order (else by the first refresh).
        if (processingArrayList != null && processingArrayList.size() > 0) {
            setAdpter();
            recyclerPastOrder.setVisibility(View.VISIBLE);
            emptyList.setVisibility(View.GONE);
        } else {
            recyclerPastOrder.setVisibility(View.GONE);
            emptyList.setVisibility(View.VISIBLE);
        }
        // context is set in onAttach, which runs before onCreateView, so it is non-null here. The
        // receiver is registered each time the view is created and unregistered in onDestroyView.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(context);
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("com.obrotix.action.refresh");
        mLocalBroadcastManager.registerReceiver(mBroadcastReceiver, mIntentFilter);
        return view;
    }

    /**
     * The adapter wraps processingArrayList itself, so the refresh receiver can change that list
     * in place and only notify.
     */
    private void setAdpter() {
        // set adapters
        recycleViewAdapter = new ShopCurrentOrderAdapter(context, processingArrayList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerPastOrder.setAdapter(recycleViewAdapter);
        recyclerPastOrder.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Context is kept for inflating rows, starting activities, showing the dialog and reaching
        // MyShopOrderActivity from the API callbacks.
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the registration in onCreateView, so a recreated view does
        // not leave an extra receiver behind.
        mLocalBroadcastManager.unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the two bound view fields; a second unbind on the same binder throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onPostOrderClick(int position) {
        // The order id is passed as a String extra, e.g. 42 as "42".
        startActivity(new Intent(context, ShopOrderDetailActivity.class)
                .putExtra("ORDER_ID", "" + processingArrayList.get(position).getOrderId())
                .putExtra("TYPE", "" + 0));
    }

    @Override
    public void onPostOrderEdit(int position) {

    }


    @Override
    public void onCancleOrder(String orderId, int pos) {
        // The dialog reports only the reason, so the order id is stored here for
        // onCancelOrderClicked to read.
        this.pos = pos;
        this.orderId = orderId;
        new ShopCancelDialog(context, this).show();

    }

LocalBroadcastManager mLocalBroadcastManager;

    /**
     * Replaces the shown orders with the list sent in a refresh broadcast and switches between the
     * list and the empty text.
     */
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.obrotix.action.refresh")) {
                try {
                    Bundle b = intent.getExtras();
                    ArrayList<ShopProcessing> processingArrayList = (ArrayList<ShopProcessing>) b.getSerializable("Current");
                    // Clearing and refilling keeps the same list object the adapter holds; e.g. a
                    // broadcast with 2 orders leaves 2 rows and shows the list.
                    ShopCurrentOrderFragment.this.processingArrayList.clear();
                    ShopCurrentOrderFragment.this.processingArrayList.addAll(processingArrayList);
                    // No adapter exists yet when the view was first created with an empty list, so
                    // the first refresh creates it.
                    if (recyclerPastOrder.getAdapter() == null) {
                        setAdpter();
                    } else {
                        recycleViewAdapter.notifyDataSetChanged();
                    }
                    boolean any = ShopCurrentOrderFragment.this.processingArrayList.size() > 0;
                    recyclerPastOrder.setVisibility(any ? View.VISIBLE : View.GONE);
                    emptyList.setVisibility(any ? View.GONE : View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }
    };

    /**
     * Id of the order being cancelled; set in onCancleOrder and sent in the cancel request.
     */
    String orderId = "";

    @Override
    public void onCancelOrderClicked(String reason) {
        // The request pairs the stored order id with the reason the user gave in the dialog.
        ShopCancelOrderParameter requestPrameter = new ShopCancelOrderParameter();
        requestPrameter.setOrderId(orderId);
        requestPrameter.setReason(reason);
        new ShopOrderDetailManager(context, this).callCancelOrderApi(requestPrameter);

    }

    @Override
    public void onTokenChangeError(String message) {
        ((MyShopOrderActivity) context).onTokenChangeUserLogout();
    }

    @Override
    public void onSuccessShopCancelOrder(CommonResponseModel responseModel) {
        Toast.makeText(context, "" + responseModel.getMessage(), Toast.LENGTH_SHORT).show();
        ((MyShopOrderActivity) context).callOrderListApi();
    }

    /**
     * Required by the callback interface; this screen makes no item-cancel or detail request, so
     * it has nothing to handle here.
     */
    @Override
    public void onSuccessShopCancelOrderItem(CommonResponseModel responseModel) {

    }

    @Override
    public void onSuccessShopOrderDetail(ShopOrderDetailResponse responseModel) {

    }

    @Override
    public void onError(String erroMessage) {
        ((MyShopOrderActivity) context).showToast(erroMessage);
    }

    @Override
    public void onShowLoader() {
        ((MyShopOrderActivity) context).showLoader();
    }

    @Override
    public void onHideLoader() {
        ((MyShopOrderActivity) context).hideLoader();
    }
}
