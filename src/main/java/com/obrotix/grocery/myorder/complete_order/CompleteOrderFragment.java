/*
 * Displays the Completed orders handed to newInstance. The list travels through the fragment
 * arguments and is read back in onCreate; onCreateView then either attaches a CompleteAdapter or
 * shows the emptyList text. The fragment is the adapter's callback: a row tap opens
 * OrderDetailActivity and a reorder tap passes the order id to ReOrderManager, and both look up
 * the order by position in the same list. The adapter and layout manager use the context stored in
 * onAttach, which the fragment lifecycle runs before onCreateView.
 */
package com.obrotix.grocery.myorder.complete_order;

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

import com.obrotix.R;
import com.obrotix.grocery.myorder.MyOrderActivity;
import com.obrotix.grocery.myorder.model.Completed;
import com.obrotix.grocery.order_detail.OrderDetailActivity;
import com.obrotix.grocery.order_detail.ReOrderManager;

import java.util.ArrayList;

public class CompleteOrderFragment extends Fragment implements CompleteAdapter.onClick {

    private static final String ARG_PARAM1 = "param1";
    private View view;
    private ArrayList<Completed> completedArrayList;
    private Context context;
    @BindView(R.id.recyclerCurrentOrder)
    RecyclerView recyclerCurrentOrder;
    @BindView(R.id.emptyList)
    TextView emptyList;
    private Unbinder unbinder;

    public CompleteOrderFragment() {
    }


    public static CompleteOrderFragment newInstance(ArrayList<Completed> completedArrayList) {
        CompleteOrderFragment fragment = new CompleteOrderFragment();
        Bundle args = new Bundle();
        // Stored as a Serializable so the list stays in the arguments when the fragment is
        // recreated; onCreate reads it back under the same key.
        args.putSerializable(ARG_PARAM1, completedArrayList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // This is an unchecked cast; without arguments the list stays null and onCreateView
            // shows the empty state.
            completedArrayList = (ArrayList<Completed>) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_current, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A null list and an empty list both take the else branch, so the adapter is created only
        // when there is at least one order.
        if (completedArrayList != null && completedArrayList.size() > 0) {
            setAdapter();
            recyclerCurrentOrder.setVisibility(View.VISIBLE);
            emptyList.setVisibility(View.GONE);


        } else {
            recyclerCurrentOrder.setVisibility(View.GONE);
            emptyList.setVisibility(View.VISIBLE);
        }
        return view;
    }


    private void setAdapter() {
        // Passing this makes the fragment the row click callback.
        CompleteAdapter completeAdapter = new CompleteAdapter(context, completedArrayList, this);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerCurrentOrder.setAdapter(completeAdapter);
        recyclerCurrentOrder.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the next onCreateView binds them again.
        unbinder.unbind();
    }

    @Override
    public void onCurrentOrderClick(int position) {
        // position indexes completedArrayList directly because the adapter shows that same list.
        // The order id is sent as a string extra, with TYPE set to "1".
        startActivity(new Intent(context, OrderDetailActivity.class).putExtra("ORDER_ID", "" + completedArrayList.get(position).getOrderId()).putExtra("TYPE", "1"));
    }

    @Override
    public void onCurrentOrderReOrder(int position) {
        // The cast requires the hosting context to be a MyOrderActivity, and concatenation turns
        // the order id into a string, so 42 becomes "42".
        new ReOrderManager((MyOrderActivity) context).reOrder("" + completedArrayList.get(position).getOrderId());
    }


}
