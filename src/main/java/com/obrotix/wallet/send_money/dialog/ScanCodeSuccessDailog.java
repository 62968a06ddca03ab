/*
 * Shows a dialog with no title bar, as wide as the screen, with the name and mobile number given
 * to the constructor. The OK button closes it.
 */
package com.obrotix.wallet.send_money.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.R;

public class ScanCodeSuccessDailog extends Dialog {

  @BindView(R.id.imageView)
  ImageView imageView;

  @BindView(R.id.relativeLayoutOkButton)
  RelativeLayout relativeLayoutOkButton;

  @BindView(R.id.textViewMobileNumber)
  TextView textViewMobileNumber;

  @BindView(R.id.textViewUserName)
  TextView textViewUserName;

  public Context c;
  private String mobileNumber;
  private String name;

  /**
   * The values are only stored here, because the text views do not exist until onCreate has
   * inflated the layout.
   */
  public ScanCodeSuccessDailog(Context c, String mobileNumber1, String name1) {
    super(c);
    this.c = c;
    mobileNumber = mobileNumber1;
    name = name1;

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Android requires window features to be requested before setContentView, so this order must
    // stay.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.scan_code_success_dailog);
    // Set after setContentView so that the width is full screen and the height wraps the content.
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Binding must come before the setText calls, or the view fields would still be null.
    ButterKnife.bind(this);

    textViewUserName.setText(name);
    textViewMobileNumber.setText(mobileNumber);
  }


  @OnClick(R.id.relativeLayoutOkButton)
  public void onViewClicked() {
    dismiss();
  }
}
