/*
 * Shows the current orders handed in through the fragment arguments as a vertical list, or an
 * empty-list text when there are none. Tapping a row opens the order detail screen in cancel mode.
 * A cancel request from a row first saves that row's order id, then opens a dialog for the reason.
 * Confirming the dialog sends the cancel call for the saved id. Every API callback casts the
 * attached context to MyOrderActivity for toasts, the loader, logout and reloading the order list,
 * so the fragment only works inside that activity.
 */
package com.obrotix.grocery.myorder.current_order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.grocery.myorder.CancelDialog;
import com.obrotix.grocery.myorder.MyOrderActivity;
import com.obrotix.grocery.myorder.MyOrderManager;
import com.obrotix.grocery.myorder.model.Processing;
import com.obrotix.grocery.order_detail.OrderDetailActivity;
import com.obrotix.grocery.order_detail.OrderDetailManager;
import com.obrotix.grocery.order_detail.model.CancelOrderParameter;
import com.obrotix.grocery.order_detail.model.OrderDetailResponse;

import java.util.ArrayList;

public class CurrentOrderFragment extends Fragment implements CurrentOrderAdapter.onClick, CancelDialog.CancelDialogListener, ApiCallBack.OrderDetailCallback {

    /**
     * Key that newInstance writes the order list under and onCreate reads it back from.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Set in onAttach, which runs before onCreateView, so the adapter, intents, dialog and
     * managers all receive a valid context.
     */
    private Context context;
    @BindView(R.id.recyclerPastOrder)
    RecyclerView recyclerPastOrder;
    @BindView(R.id.emptyList)
    TextView emptyList;
    private ArrayList<Processing> processingArrayList;
    private View view;
    private Unbinder unbinder;
    /**
     * Order id of the pending cancel request. onCancleOrder sets it and onCancelOrderClicked reads
     * it, so only the most recently requested order is cancelled.
     */
    String orderId = "";

    public CurrentOrderFragment() {
        // Required empty public constructor
    }


    /**
     * The list goes into the arguments bundle as a Serializable because arguments survive fragment
     * recreation, unlike fields.
     */
    public static CurrentOrderFragment newInstance(ArrayList<Processing> processingArrayList) {
        CurrentOrderFragment fragment = new CurrentOrderFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, processingArrayList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the list stays null, and onCreateView then shows the empty text.
        if (getArguments() != null) {
            processingArrayList = (ArrayList<Processing>) getArguments().getSerializable(ARG_PARAM1);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_past_order, container, false);
        // Binds recyclerPastOrder and emptyList. The unbinder is kept so onDestroyView can release
        // them.
        unbinder = ButterKnife.bind(this, view);
        // A non-empty list shows the recycler and hides the empty text. A null or empty list does
        // the reverse. For example, 3 processing orders give 3 rows.
        if (processingArrayList != null && processingArrayList.size() > 0) {
            setAdpter();
            recyclerPastOrder.setVisibility(View.VISIBLE);
            emptyList.setVisibility(View.GONE);
        } else {
            recyclerPastOrder.setVisibility(View.GONE);
            emptyList.setVisibility(View.VISIBLE);
        }

        return view;
    }

    private void setAdpter() {
        // The adapter gets this fragment as its listener, so row taps come back to
        // onPostOrderClick and onCancleOrder.
        CurrentOrderAdapter adapter = new CurrentOrderAdapter(context, processingArrayList, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerPastOrder.setAdapter(adapter);
        recyclerPastOrder.setLayoutManager(layoutManager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references once the view is gone. A second unbind on the same
        // binding throws.
        unbinder.unbind();
    }

    @Override
    public void onPostOrderClick(int pos) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        // pos indexes the same list the adapter shows, and concatenation turns the id into a
        // string. TYPE "0" makes OrderDetailActivity show its cancel button instead of reorder.
        intent.putExtra("ORDER_ID", "" + processingArrayList.get(pos).getOrderId()).putExtra("TYPE", "0");
        startActivity(intent);
    }


    @Override
    public void onPostOrderEdit(int pos) {

    }

    @Override
    public void onCancleOrder(String order_id) {
        this.orderId = order_id;
        // The dialog reports back through onCancelOrderClicked with the typed reason.
        new CancelDialog(context, this).show();
    }

    @Override
    public void onCancelOrderClicked(String comment) {
        CancelOrderParameter cancelOrderParameter = new CancelOrderParameter();
        cancelOrderParameter.setOrderId(orderId);
        cancelOrderParameter.setReason(comment);
        // The outcome returns to onSuccessCancelOrder or onError on this fragment.
        new OrderDetailManager(context, this).callCancelOrderApi(cancelOrderParameter);

    }

    @Override
    public void onSuccessOrderDetail(OrderDetailResponse mResponse) {

    }

    /**
     * Token errors are handed to the host activity's onTokenChangeUserLogout.
     */
    @Override
    public void onTokenChangeError(String error) {
        ((MyOrderActivity) context).onTokenChangeUserLogout();
    }

    /**
     * The host activity shows the server message and also receives the reloaded order list. This
     * fragment's own list is not changed here.
     */
    @Override
    public void onSuccessCancelOrder(CommonResponseModel mResponse) {
        ((MyOrderActivity) context).showToast(mResponse.getMessage());
        // The order list is loaded again, so the cancelled order moves to the past tab.
        new MyOrderManager(context, (MyOrderActivity) context).callMyOrderApi();
    }

    @Override
    public void onSuccessCancelOrderItem(CommonResponseModel mResponse) {
    }

    /**
     * Failures only show a toast, and orderId stays set until the next cancel request.
     */
    @Override
    public void onError(String error) {
        ((MyOrderActivity) context).showToast(error);
    }

    @Override
    public void onShowLoader() {
        ((MyOrderActivity) context).showLoader();
    }

    @Override
    public void onHideLoader() {
        ((MyOrderActivity) context).hideLoader();
    }

}
