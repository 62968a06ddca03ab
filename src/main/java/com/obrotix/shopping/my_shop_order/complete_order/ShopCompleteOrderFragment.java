/*
 * Shows the finished orders in a vertical list and keeps that list current. onAttach stores the
 * context that the later steps use. onCreate takes the list from the arguments, and onCreateView
 * hands that same list object to the adapter and registers the refresh receiver. The receiver and
 * the row clicks both read that one list, so it must be changed in place and never swapped for a
 * new one. onDestroyView unregisters the receiver.
 */
package com.obrotix.shopping.my_shop_order.complete_order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrotix.R;
import com.obrotix.shopping.my_shop_order.model.ShopCompleted;
import com.obrotix.shopping.order_detail.ShopOrderDetailActivity;

import java.util.ArrayList;

/**
 * The Past Order tab of the shop orders: the delivered and cancelled orders passed to newInstance,
 * or an empty-list message when there are none. A row opens its detail (TYPE "1"). The lists sent
 * by MyShopOrderActivity's refresh broadcast ("Complete") replace the rows.
 */
public class ShopCompleteOrderFragment extends Fragment implements ShopCompleteAdapter.onClick {

    private static final String ARG_PARAM1 = "param1";
    private ArrayList<ShopCompleted> completedArrayList;
    /**
     * Set in onAttach, which runs before onCreate and onCreateView, so the adapter, the layout
     * manager and LocalBroadcastManager get a context.
     */
    private Context context;
    RecyclerView recyclerCurrentOrder;
    TextView emptyList;
    private ShopCompleteAdapter completeAdapter;

    public ShopCompleteOrderFragment() {
    }

    /**
     * The list travels in the arguments bundle as a Serializable, so a recreated fragment reads
     * the same list back.
     */
    public static ShopCompleteOrderFragment newInstance(ArrayList<ShopCompleted> completedArrayList) {
        ShopCompleteOrderFragment fragment = new ShopCompleteOrderFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, completedArrayList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The value is null when the key is absent or newInstance was given null.
            completedArrayList = (ArrayList<ShopCompleted>) getArguments().getSerializable(ARG_PARAM1);
        }
        // The adapter and showList call methods on the list, so a missing list becomes an empty
        // one.
        if (completedArrayList == null) {
            completedArrayList = new ArrayList<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current, container, false);
        recyclerCurrentOrder = view.findViewById(R.id.recyclerCurrentOrder);
        emptyList = view.findViewById(R.id.emptyList);
        completeAdapter = new ShopCompleteAdapter(context, completedArrayList, this);
        recyclerCurrentOrder.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerCurrentOrder.setAdapter(completeAdapter);
        showList();
        // The receiver calls showList, which changes these views, so it is registered only while a
        // view exists.
        LocalBroadcastManager.getInstance(context).registerReceiver(refreshReceiver, new IntentFilter("com.obrotix.action.refresh"));
        return view;
    }

    @Override
    public void onDestroyView() {
        // This pairs with the registration in onCreateView. A view that is destroyed and then
        // created again therefore leaves one registration, not two.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(refreshReceiver);
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void showList() {
        // For example, with zero orders the RecyclerView is GONE and the empty-list message is
        // VISIBLE. With one or more orders it is the other way round.
        boolean any = !completedArrayList.isEmpty();
        recyclerCurrentOrder.setVisibility(any ? View.VISIBLE : View.GONE);
        emptyList.setVisibility(any ? View.GONE : View.VISIBLE);
    }

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The value is null when the broadcast has no "Complete" extra. The list then ends up
            // empty and the message shows.
            ArrayList<ShopCompleted> completed = (ArrayList<ShopCompleted>) intent.getSerializableExtra("Complete");
            // The adapter holds this same list, so it is refilled in place.
            completedArrayList.clear();
            if (completed != null) {
                completedArrayList.addAll(completed);
            }
            // The whole content may have changed, so the adapter redraws every row.
            completeAdapter.notifyDataSetChanged();
            showList();
        }
    };

    @Override
    public void onCompleteOrderClick(int position) {
        // Adding the id to "" turns a null order id into the text "null". The position indexes the
        // shared list, which the adapter also shows.
        startActivity(new Intent(context, ShopOrderDetailActivity.class)
                .putExtra("ORDER_ID", "" + completedArrayList.get(position).getOrderId())
                .putExtra("TYPE", "1"));
    }
}
