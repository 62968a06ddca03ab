/*
 * Shows the user's money-transfer history and opens the detail screen for a chosen entry. onCreate
 * binds the views and starts one history request through TransactionHistoryManager, passing itself
 * as the callback. The manager then calls back the loader, success, empty, error or token methods,
 * and these switch between the list and the empty-state text. A tap on a list row reaches
 * onDetailClicked, which launches DMTDetailActivity with the row's order id.
 */
package com.obrotix.wallet.send_money_to_bank.transaction_history;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.API.ApiCallBack;
import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.wallet.send_money_to_bank.transaction_detail.DMTDetailActivity;
import com.obrotix.wallet.send_money_to_bank.transaction_history.adapter.TransactionHistoryAdapter;
import com.obrotix.wallet.send_money_to_bank.transaction_history.model.TransactionHistoryModel;
import com.obrotix.wallet.send_money_to_bank.transaction_history.model.TransactionHistoryResponse;

import java.util.ArrayList;

/**
 * Serves as both the API callback for the history request and the click listener for the adapter's
 * rows.
 */
public class TransactionHistory extends BaseActivity implements ApiCallBack.TransactionHistoryCallback, TransactionHistoryAdapter.PaymentHistoryListClickListener {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.recyclerViewHistory)
    RecyclerView recyclerViewHistory;
    @BindView(R.id.emptyList)
    TextView emptyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history);
        // Binding must happen before the request starts, because every callback below writes to
        // the bound views.
        ButterKnife.bind(this);


        // Only this local variable refers to the manager; it is created again on each onCreate, so
        // the history is fetched again when the activity is recreated.
        TransactionHistoryManager transactionHistoryManager = new TransactionHistoryManager(this, this);
        transactionHistoryManager.callTransactionHistoryApi();
    }

    /**
     * Builds a fresh adapter for each result instead of updating an existing one.
     */
    private void setAdapter(ArrayList<TransactionHistoryModel> list) {
        TransactionHistoryAdapter adapter = new TransactionHistoryAdapter(
                this, list, this);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        // Skips attaching the adapter when the RecyclerView field is null.
        if (recyclerViewHistory != null) {
            recyclerViewHistory.setLayoutManager(linearLayoutManager);
            recyclerViewHistory.setAdapter(adapter);
        }
    }

    /**
     * A code-400 response ends here with no visible change: the loader is already hidden and the
     * list and empty text keep their layout defaults.
     */
    @Override
    public void onTokenChangeError(String msg) {

    }

    @OnClick({R.id.icon_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onSuccessGetHistory(TransactionHistoryResponse res) {
        // A success response with a null or empty data list is handled like noHistoryFound and
        // shows the empty-state text.
        if (res.getData() != null && res.getData().size() > 0) {
            recyclerViewHistory.setVisibility(View.VISIBLE);
            emptyList.setVisibility(View.GONE);
            setAdapter(res.getData());
        } else {
            recyclerViewHistory.setVisibility(View.GONE);
            emptyList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void noHistoryFound(String msg) {
        recyclerViewHistory.setVisibility(View.GONE);
        emptyList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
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
    public void onDetailClicked(String orderId) {
        // IS_REFRESH is passed as false and the order id goes under the "ID" key, which the detail
        // screen reads.
        startActivity(new Intent(TransactionHistory.this,DMTDetailActivity.class).
                putExtra("ID",orderId).
                putExtra("IS_REFRESH",false));
    }
}
