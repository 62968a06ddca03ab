/*
 * Shows the sent-payment history as a vertical list, or an empty-state text when the list has no
 * entries. newInstance stores the list in the arguments, onCreate reads it back, and onCreateView
 * binds the views and attaches the shared row adapter. onAttach keeps the context used to build
 * the adapter, and onDestroyView releases the bindings.
 */
package com.obrotix.wallet.history.tab;

import android.content.Context;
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
import com.obrotix.wallet.history.adapter.WalletHistoryRecyclerViewAdapter;
import com.obrotix.wallet.history.model.WalletHistoryModel;

import java.util.ArrayList;

public class SendFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.sendRecylerView)
    RecyclerView sendRecylerView;
    @BindView(R.id.textViewEmptySendPayITHistory)
    TextView textViewEmptySendPayITHistory;

    private ArrayList<WalletHistoryModel> payItHistoryArrayLists = new ArrayList<>();

    private View view;
    Unbinder unbinder;
    private Context context;

    public SendFragment() {
        // Required empty public constructor
    }

    /**
     * The list must come through here, because only the arguments bundle is restored when the
     * fragment is recreated.
     */
    public static SendFragment newInstance(ArrayList<WalletHistoryModel> param1) {
        SendFragment fragment = new SendFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key gives null here, and onCreateView treats that the same as an empty
            // list.
            payItHistoryArrayLists = (ArrayList<WalletHistoryModel>) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_send, container, false);
        // The binding has to exist before the empty check, which sets the visibility of the bound
        // text view.
        unbinder = ButterKnife.bind(this, view);

        // With no entries, the empty text is shown and no adapter is attached, so the list stays
        // blank.
        if (this.payItHistoryArrayLists == null || this.payItHistoryArrayLists.size() == 0) {
            textViewEmptySendPayITHistory.setVisibility(View.VISIBLE);
        } else {
            textViewEmptySendPayITHistory.setVisibility(View.GONE);
            setDataToAdapter();
        }


        return view;
    }

    private void setDataToAdapter() {

        // Relies on context being set by onAttach, which runs before the view is created.
        WalletHistoryRecyclerViewAdapter payItHomeSummaryAdapter = new WalletHistoryRecyclerViewAdapter(context, payItHistoryArrayLists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        if (sendRecylerView != null) {
            sendRecylerView.setLayoutManager(linearLayoutManager);
            sendRecylerView.setAdapter(payItHomeSummaryAdapter);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null. Calling this twice on one unbinder throws.
        unbinder.unbind();
    }
}
