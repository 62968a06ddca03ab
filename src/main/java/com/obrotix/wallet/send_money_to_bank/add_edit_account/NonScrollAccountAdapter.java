/*
 * Shows a non-scrolling list of saved bank accounts and UPI IDs as card rows and turns taps into
 * listener calls. getView builds each row from the shared list, masks bank account numbers, and
 * wires a more-options popup and a card click. ManageAccountListener receives the row position for
 * edit, history and card taps, but the account id for delete. The list is stored by reference and
 * read again on every call.
 */
package com.obrotix.wallet.send_money_to_bank.add_edit_account;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrotix.R;
import com.obrotix.wallet.send_money_to_bank.add_edit_account.model.BankAccountModel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class NonScrollAccountAdapter extends BaseAdapter {
    private Context context;
    private ManageAccountListener listener;
    private ArrayList<BankAccountModel> accountArrayList;
    private LayoutInflater layoutInflater;

    public NonScrollAccountAdapter(Context context, ArrayList<BankAccountModel> accountArrayList, ManageAccountListener listener) {
        this.context = context;
        this.accountArrayList = accountArrayList;
        this.listener = listener;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return accountArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // Items and ids are not exposed here; callers identify rows by position through the
        // listener instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // A new row is inflated on every call and the recycled view argument is not used, so each
        // row gets its own holder and its own listeners that capture this position.
        View rowView = layoutInflater.inflate(R.layout.row_account_list, parent, false);
        final ViewHolder holder = new ViewHolder(rowView);


        // A non-empty UPI ID takes priority and is shown in full; otherwise the bank account
        // number is used and masked.
        if (accountArrayList.get(position).getUpiId() != null && !TextUtils.isEmpty("" + accountArrayList.get(position).getUpiId())) {
            holder.tvAccountNumber.setText(""+accountArrayList.get(position).getUpiId());
            holder.tvHolderName.setText(accountArrayList.get(position).getBeneficiaryName());
        } else {
            // Every word character that has four more after it is replaced, so only the last four
            // stay visible: 123456789012 becomes xxxxxxxx9012.
            String accountNumber = accountArrayList.get(position).getAccountNumber().replaceAll("\\w(?=\\w{4})", "x");
            holder.tvAccountNumber.setText(accountNumber);
            holder.tvHolderName.setText(accountArrayList.get(position).getBeneficiaryName());
        }

        holder.llMoreOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is anchored on this row's more-options area, and a new menu is built
                // on every tap.
                PopupMenu popupMenu = new PopupMenu(view.getContext(), holder.llMoreOption);
                // Force the popup menu to show its icons via the hidden helper
                try {
                    // Reflection looks up PopupMenu's private mPopup field and calls
                    // setForceShowIcon(true) on its helper so that menu icons appear. If any step
                    // throws, the stack trace is printed and the menu still opens without forced
                    // icons.
                    Field[] fields = popupMenu.getClass().getDeclaredFields();
                    for (Field field : fields) {
                        if ("mPopup".equals(field.getName())) {
                            field.setAccessible(true);
                            Object menuPopupHelper = field.get(popupMenu);
                            Class<?> classPopupHelper = Class.forName(menuPopupHelper
                                    .getClass().getName());
                            Method setForceIcons = classPopupHelper.getMethod(
                                    "setForceShowIcon", boolean.class);
                            setForceIcons.invoke(menuPopupHelper, true);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popupMenu.getMenuInflater().inflate(R.menu.account_more_option, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Dispatch matches the item titles exactly, so the titles in the
                        // account_more_option menu must stay "View History", "Edit" and "Delete"
                        // for these cases to run. Any other title does nothing.
                        switch (item.getTitle().toString()) {
                            case "View History":
                                listener.onViewHistoryClicked(position);
                                break;
                            case "Edit":
                                listener.onEditClicked(position);
                                popupMenu.dismiss();
                                break;
                            case "Delete":
                                // Delete reports the account's id, read from the list when the
                                // item is tapped, rather than the row position.
                                listener.onDeleteClicked(accountArrayList.get(position).getId());
                                popupMenu.dismiss();
                                break;
                        }
                        return false;
                    }
                });
                popupMenu.show();
            }
        });

        // A tap anywhere on the card reports the row position to the listener.
        holder.cardViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCardClicked(position);

            }
        });
        return rowView;
    }

    static class ViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tvHolderName)
        TextView tvHolderName;
        @BindView(R.id.tvAccountNumber)
        TextView tvAccountNumber;
        @BindView(R.id.llMoreOption)
        LinearLayout llMoreOption;
        @BindView(R.id.cardViewLayout)
        CardView cardViewLayout;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * These are the callbacks the hosting screen implements; positions index the list passed to
     * the constructor.
     */
    public interface ManageAccountListener {
        void onEditClicked(int position);

        void onDeleteClicked(String accountId);

        void onViewHistoryClicked(int position);

        void onCardClicked(int position);
    }
}
