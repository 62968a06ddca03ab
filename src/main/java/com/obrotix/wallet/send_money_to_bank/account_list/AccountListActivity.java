/*
 * Hosts a vertical RecyclerView backed by AccountAdapter and sends the user to other screens from
 * its row actions and header buttons. The adapter reports row actions through the
 * ManageAccountListener methods here. History opens TransactionHistory, a card tap opens
 * TransferMoneyActivity, and delete and edit show a toast. The add button opens
 * AddBankDetailActivity. None of these screens receives the row position or any account data.
 */
package com.obrotix.wallet.send_money_to_bank.account_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.R;
import com.obrotix.wallet.send_money_to_bank.account_list.adapter.AccountAdapter;
import com.obrotix.wallet.send_money_to_bank.add_edit_account.AddBankDetailActivity;
import com.obrotix.wallet.send_money_to_bank.transaction_history.TransactionHistory;
import com.obrotix.wallet.send_money_to_bank.transfer_money.TransferMoneyActivity;

import java.util.ArrayList;

/**
 * Acts as AccountAdapter's ManageAccountListener by passing itself to the adapter in setAdapter.
 */
public class AccountListActivity extends AppCompatActivity implements AccountAdapter.ManageAccountListener {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.header)
    CardView header;
    @BindView(R.id.emptyList)
    TextView emptyList;
    @BindView(R.id.recyclerViewAccount)
    RecyclerView recyclerViewAccount;
    @BindView(R.id.btnAddAccount)
    LinearLayout btnAddAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_list);
        ButterKnife.bind(this);
        // setAdapter uses recyclerViewAccount, so it has to run after ButterKnife.bind has filled
        // that field.
        setAdapter();
    }

    private void setAdapter() {
        ArrayList<String> arrayList = new ArrayList<>();

        // The activity is handed to the adapter twice. As a ManageAccountListener, it receives the
        // delete, edit, history and card callbacks below.
        AccountAdapter adapter = new AccountAdapter(this,arrayList, this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        if (recyclerViewAccount != null) {
            recyclerViewAccount.setLayoutManager(manager);
            recyclerViewAccount.setAdapter(adapter);
        }
    }

    @OnClick({R.id.icon_back, R.id.btnAddAccount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;

            case R.id.btnAddAccount:
                // No extras are passed, and this screen stays on the back stack under the add
                // screen.
                startActivity(new Intent(this,AddBankDetailActivity.class));
                break;
        }
    }

    @Override
    public void onDeleteClicked(int pos) {
        Toast.makeText(this,"Under Development",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onEditClicked(int pos) {
        Toast.makeText(this,"Under Development",Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onViewHistoryClicked(int pos) {
        // pos is not used, so the history screen opens the same way for every row.
        startActivity(new Intent(this, TransactionHistory.class));

    }

    @Override
    public void onCardClicked(int pos) {
        // pos is not used here either; TransferMoneyActivity opens without extras.
        startActivity(new Intent(this, TransferMoneyActivity.class));

    }
}
