/*
 * Confirms a placed order by showing the id passed in the launching intent under the extra
 * order_id. Its button returns to HomeActivity as the root of a new task, leaving nothing of the
 * order flow on the back stack.
 */
package com.obrotix.grocery.order_sucess;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.R;
import com.obrotix.grocery.home.HomeActivity;

public class OrderSucessFulActivity extends AppCompatActivity {

    @BindView(R.id.imagethank)
    ImageView imagethank;
    @BindView(R.id.tvTahnkyou)
    TextView tvTahnkyou;
    @BindView(R.id.tvSucessful)
    TextView tvSucessful;
    @BindView(R.id.orderId)
    TextView orderId;
    @BindView(R.id.buttonBacktoHome)
    TextView buttonBacktoHome;
    private String orderStr = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_sucess_ful);
        ButterKnife.bind(this);
        try {
            orderStr = getIntent().getStringExtra("order_id");
        }catch (Exception e){
            e.printStackTrace();
        }
        // If the extra is absent, getStringExtra returns null and the label reads OrderId : null.
        orderId.setText("OrderId : "+orderStr);
    }

    @OnClick(R.id.buttonBacktoHome)
    public void onViewClicked() {
        Intent intent = new Intent(this,HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK finishes every activity in the task before
        // HomeActivity starts, so Back from home does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
