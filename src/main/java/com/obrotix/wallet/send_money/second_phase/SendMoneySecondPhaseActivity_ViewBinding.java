/*
 * Connects SendMoneySecondPhaseActivity's @BindView fields to views found under a root view and
 * routes clicks on the back icon and pay button to onViewClicked. The constructor looks up each
 * view and fails if one is missing or has the wrong type. It keeps the two clickable views so
 * unbind can detach their listeners. unbind clears every field and listener and can succeed only
 * once.
 */
package com.obrotix.wallet.send_money.second_phase;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SendMoneySecondPhaseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check there relies on this to reject a second call.
   */
  private SendMoneySecondPhaseActivity target;

  /**
   * Kept only so unbind can remove the back icon's click listener after the target's fields are
   * cleared.
   */
  private View view7f090141;

  /**
   * Kept only so unbind can remove the pay button's click listener.
   */
  private View view7f090254;

  public SendMoneySecondPhaseActivity_ViewBinding(SendMoneySecondPhaseActivity target) {
    // The activity form searches from the window's decor view, so it only finds the form's views
    // after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public SendMoneySecondPhaseActivity_ViewBinding(final SendMoneySecondPhaseActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view7f090141 = view;
    // A debouncing listener ignores clicks that arrive right after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.imageViewUser = Utils.findRequiredViewAsType(source, R.id.imageViewUser, "field 'imageViewUser'", CircleImageView.class);
    target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'textViewUserName'", TextView.class);
    target.textViewUserMobileNumber = Utils.findRequiredViewAsType(source, R.id.textViewUserMobileNumber, "field 'textViewUserMobileNumber'", TextView.class);
    target.editTextAmount = Utils.findRequiredViewAsType(source, R.id.editTextAmount, "field 'editTextAmount'", EditText.class);
    target.textViewWalitBalance = Utils.findRequiredViewAsType(source, R.id.textViewWalitBalance, "field 'textViewWalitBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayoutPayButton, "field 'relativeLayoutPayButton' and method 'onViewClicked'");
    target.relativeLayoutPayButton = Utils.castView(view, R.id.relativeLayoutPayButton, "field 'relativeLayoutPayButton'", RelativeLayout.class);
    view7f090254 = view;
    // Debouncing here means a quick double tap on pay starts one transfer call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendMoneySecondPhaseActivity target = this.target;
    // A second unbind throws instead of silently touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.header = null;
    target.imageViewUser = null;
    target.textViewUserName = null;
    target.textViewUserMobileNumber = null;
    target.editTextAmount = null;
    target.textViewWalitBalance = null;
    target.relativeLayoutPayButton = null;

    // The saved views are used because target.iconBack and target.relativeLayoutPayButton are
    // already null at this point.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090254.setOnClickListener(null);
    view7f090254 = null;
  }
}
