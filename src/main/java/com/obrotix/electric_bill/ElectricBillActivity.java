/*
 * Shows the electricity bill screen. After the layout is inflated and bound, a vertical list is
 * filled with the bills that ElectricBillManager returns, and tapping the back icon leaves the
 * screen.
 */
package com.obrotix.electric_bill;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.R;
import com.obrotix.electric_bill.adapter.ElectricityBillAdapter;
import com.obrotix.electric_bill.model.ElectricBillManager;
import com.obrotix.electric_bill.model.ElectricBillModel;

import java.util.ArrayList;

public class ElectricBillActivity extends AppCompatActivity {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.header)
    CardView header;
    @BindView(R.id.layoutSelectElectricityBoard)
    CardView layoutSelectElectricityBoard;
    @BindView(R.id.layoutSelectState)
    CardView layoutSelectState;
    @BindView(R.id.recycleViewBillList)
    RecyclerView recycleViewBillList;
    @BindView(R.id.buttonProceed)
    TextView buttonProceed;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    /**
     * Holds the list handed to the adapter, and is set in setAdapter.
     */
    private ArrayList<ElectricBillModel> electricBillModelArrayList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_bill);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and setAdapter needs recycleViewBillList to be bound.
        ButterKnife.bind(this);
        setAdapter();
    }

    private void setAdapter() {
        electricBillModelArrayList = new ArrayList<>();
        // The list shown is the one returned by ElectricBillManager, and the adapter is given this
        // same list.
        electricBillModelArrayList = new ElectricBillManager().getElectricBillArraylist();
        ElectricityBillAdapter electricityBillAdapter = new ElectricityBillAdapter(this, electricBillModelArrayList);
        // Vertical and not reversed, so the first bill appears at the top.
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycleViewBillList.setAdapter(electricityBillAdapter);
        recycleViewBillList.setLayoutManager(llm);
    }

    /**
     * One handler serves all four listed views and dispatches on the clicked view's ID.
     */
    @OnClick({R.id.icon_back, R.id.layoutSelectElectricityBoard, R.id.layoutSelectState, R.id.buttonProceed})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.icon_back:
                // The back icon behaves like the system back action.
                onBackPressed();
                break;

        }
    }
}
