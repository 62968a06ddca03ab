/*
 * Lets the user choose one of three payment modes, then places the order through PaymentManager,
 * with this activity as the callback. Each mode has a selected and an unselected layout, and a tap
 * makes exactly one mode appear selected. paymentMode records the choice and decides which
 * endpoint Proceed calls. When cash on delivery or wallet succeeds, the order success screen opens
 * and the task is cleared. When the online order succeeds, PaymentActivity opens with the gateway
 * data so payment can be completed in a web view.
 */
package com.obrotix.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.API.ApiCallBack;
import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.grocery.order_sucess.OrderSucessFulActivity;
import com.obrotix.payment.model.PlaceOrderParameter;
import com.obrotix.payment.model.PlaceOrderUsingCODResponse;
import com.obrotix.payment.model.PlaceOrderUsingOnline;
import com.obrotix.payment.model.PlaceOrderUsingWalletResponse;

public class PaymentOptionActivity extends BaseActivity implements ApiCallBack.PaymentCallback {

  @BindView(R.id.header)
  RelativeLayout header;
  @BindView(R.id.icon_back)
  ImageView iconBack;
  @BindView(R.id.tvAmount)
  TextView tvAmount;
  @BindView(R.id.layoutWallentSelected)
  LinearLayout layoutWallentSelected;
  @BindView(R.id.layoutWallentUnSelected)
  LinearLayout layoutWallentUnSelected;
  @BindView(R.id.layoutCashOnDeleverySelected)
  LinearLayout layoutCashOnDeleverySelected;
  @BindView(R.id.layoutCashOnDeleveryUnSelected)
  LinearLayout layoutCashOnDeleveryUnSelected;
  @BindView(R.id.layoutCreditDebitSelected)
  LinearLayout layoutCreditDebitSelected;
  @BindView(R.id.layoutCreditDebitUnSelected)
  LinearLayout layoutCreditDebitUnSelected;
  @BindView(R.id.buttonProceed)
  TextView buttonProceed;
  @BindView(R.id.tvCount)
  TextView tvCount;

  private PaymentManager paymentManager;
  /**
   * Empty means nothing has been chosen, and validate blocks Proceed in that case. The values set
   * by the taps ("online", "wallet", "cod") must match the cases in the Proceed switch.
   */
  private String paymentMode = "";
  /**
   * Shown on screen only; neither this nor itemCount is copied into the order parameter.
   */
  private String payableAmount = "";
  private String itemCount = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_payment_option);
    ButterKnife.bind(this);
    // Created before the extras are read, so it exists even if reading them fails.
    paymentManager = new PaymentManager(PaymentOptionActivity.this,this);
    try {
      payableAmount = getIntent().getStringExtra("total");
      itemCount = getIntent().getStringExtra("count");
      tvCount.setText(itemCount);
      tvAmount.setText(payableAmount);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Both layouts of a mode share one case, so tapping either one selects that mode.
   */
  @OnClick({R.id.icon_back, R.id.layoutCreditDebitSelected,R.id.layoutCreditDebitUnSelected, R.id.layoutWallentSelected,R.id.layoutWallentUnSelected, R.id.layoutCashOnDeleverySelected,R.id.layoutCashOnDeleveryUnSelected, R.id.buttonProceed})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.icon_back:
        onBackPressed();
        break;
      case R.id.layoutCreditDebitSelected:
      case R.id.layoutCreditDebitUnSelected:
        // For example, tapping card shows its selected layout and hides its unselected one. The
        // other two modes get the reverse: selected hidden and unselected shown.
        paymentMode = "online";
        layoutWallentSelected.setVisibility(View.GONE);
        layoutCreditDebitSelected.setVisibility(View.VISIBLE);
        layoutCashOnDeleverySelected.setVisibility(View.GONE);

        layoutWallentUnSelected.setVisibility(View.VISIBLE);
        layoutCreditDebitUnSelected.setVisibility(View.GONE);
        layoutCashOnDeleveryUnSelected.setVisibility(View.VISIBLE);
        break;
      case R.id.layoutWallentSelected:
      case R.id.layoutWallentUnSelected:
        paymentMode = "wallet";
        layoutWallentSelected.setVisibility(View.VISIBLE);
        layoutCreditDebitSelected.setVisibility(View.GONE);
        layoutCashOnDeleverySelected.setVisibility(View.GONE);

        layoutWallentUnSelected.setVisibility(View.GONE);
        layoutCreditDebitUnSelected.setVisibility(View.VISIBLE);
        layoutCashOnDeleveryUnSelected.setVisibility(View.VISIBLE);
        break;
      case R.id.layoutCashOnDeleverySelected:
      case R.id.layoutCashOnDeleveryUnSelected:
        paymentMode = "cod";
        layoutWallentSelected.setVisibility(View.GONE);
        layoutCreditDebitSelected.setVisibility(View.GONE);
        layoutCashOnDeleverySelected.setVisibility(View.VISIBLE);

        layoutWallentUnSelected.setVisibility(View.VISIBLE);
        layoutCreditDebitUnSelected.setVisibility(View.VISIBLE);
        layoutCashOnDeleveryUnSelected.setVisibility(View.GONE);
        break;
      case R.id.buttonProceed:
        if (validate()){
          // Only the payment type is set on the parameter here.
          PlaceOrderParameter parameter = new PlaceOrderParameter();
          parameter.setPaymentType(paymentMode);
          // Any value other than the three cases would pass validate but send no request. Only the
          // tap handlers set paymentMode, and they use exactly these values.
          switch (paymentMode) {
            case "wallet":
              paymentManager.callFoodOrderByWallet(parameter);
              break;

            case "online":
              paymentManager.callFoodOrderByONLINE(parameter);
              break;

            case "cod":
              paymentManager.callFoodOrderByCOD(parameter);
              break;
          }
        }

        break;
      default:
        break;
    }
  }

  private boolean validate() {
    // Comparing to "" ignoring case is the same as an emptiness check.
    if (paymentMode.equalsIgnoreCase("")){
      showToast("select payment first");
      return false;
    }else  return true;
  }

  @Override
  public void onPlaceOrderSuccessCOD(PlaceOrderUsingCODResponse response) {
    Intent intent = new Intent(PaymentOptionActivity.this, OrderSucessFulActivity.class);
    // The order id is taken from the response data and passed under the key the success screen
    // reads.
    intent.putExtra("order_id", response.getData().getOrderId());
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
  }

  @Override
  public void onPlaceOrderSuccessWallet(PlaceOrderUsingWalletResponse response) {
    Intent intent = new Intent(PaymentOptionActivity.this, OrderSucessFulActivity.class);
    intent.putExtra("order_id", response.getData().getOrderId());
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
  }

  @Override
  public void onPlaceOrderSuccessONLINE(PlaceOrderUsingOnline response) {
    // No task flags are set, so this screen stays in the back stack below the payment page.
    Intent intent_payment = new Intent(PaymentOptionActivity.this, PaymentActivity.class);
    // PaymentActivity reads this value under the same "data" key and casts it to
    // OnlinePaymentData.
    intent_payment.putExtra("data", response.getData());
    startActivity(intent_payment);
  }

  @Override
  public void onPaymnentFailed(String message) {
    showToast(message);
  }

  @Override
  public void onTokenChangeError(String message) {
    // The message is not shown; the user is logged out through the base activity's handler.
    onTokenChangeUserLogout();
  }

  @Override
  public void onError(String message) {
    showToast(message);
  }

  @Override
  public void onShowLoader() {
    // These two methods forward PaymentManager's loader events to the base activity's own loader.
    showLoader();
  }

  @Override
  public void onHideLoader() {
    hideLoader();
  }
}
