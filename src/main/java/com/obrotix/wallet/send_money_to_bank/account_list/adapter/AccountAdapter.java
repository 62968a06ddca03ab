/*
 * Shows account rows in a RecyclerView and reports what the user does on each row to a
 * ManageAccountListener, by row position. Each row is inflated from a layout, and its widgets are
 * filled through ButterKnife in the holder. Binding a row gives the more-options area a popup menu
 * and the card a click handler. The list handed to the constructor is stored, but the row count
 * returned does not depend on it, and no row text is filled from it here.
 */
package com.obrotix.wallet.send_money_to_bank.account_list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrotix.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.ViewHolder> {

    private ArrayList<String> accountArrayList;
    private Context context;
    private ManageAccountListener listener;

    public AccountAdapter(Context context, ArrayList<String> accountArrayList, ManageAccountListener listener) {
        this.context = context;
        this.accountArrayList = accountArrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AccountAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving the RecyclerView to add the view itself.
        View view = inflater.inflate(R.layout.row_account_list, parent, false);
        return new AccountAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.llMoreOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(v.getContext(), holder.llMoreOption);
                // Force the popup menu to show icons through its internal helper
                try {
                    // getDeclaredFields lists only fields declared on popupMenu's exact runtime
                    // class, not inherited ones; if none is named mPopup, the loop ends without
                    // any effect.
                    Field[] fields = popupMenu.getClass().getDeclaredFields();
                    for (Field field : fields) {
                        if ("mPopup".equals(field.getName())) {
                            field.setAccessible(true);
                            Object menuPopupHelper = field.get(popupMenu);
                            // Resolving the helper's own class name gives back its class, and
                            // getMethod finds only a public setForceShowIcon taking a boolean.
                            Class<?> classPopupHelper = Class.forName(menuPopupHelper
                                    .getClass().getName());
                            Method setForceIcons = classPopupHelper.getMethod(
                                    "setForceShowIcon", boolean.class);
                            setForceIcons.invoke(menuPopupHelper, true);
                            break;
                        }
                    }
                } catch (Exception e) {
                    // Any reflective failure is printed and the menu is still shown, just without
                    // the forced icons.
                    e.printStackTrace();
                }
                popupMenu.getMenuInflater().inflate(R.menu.account_more_option, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Dispatch is by the item's displayed title, so titles in the menu
                        // resource must match these literals exactly; any other title matches no
                        // case and nothing is called.
                        switch (item.getTitle().toString()) {
                            case "View History":
                                listener.onViewHistoryClicked(position);
                                break;
                            case "Edit":
                                listener.onEditClicked(position);
                                popupMenu.dismiss();
                                break;
                            case "Delete":
                                listener.onDeleteClicked(position);
                                popupMenu.dismiss();
                                break;
                        }
                        return false;
                    }
                });
                popupMenu.show();
            }
        });
        holder.cardViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCardClicked(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return 3;
    }

    /**
     * Holds one row's widgets; ButterKnife.bind fills the annotated fields, and binding fails if
     * any of these ids is missing from the row layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each callback receives the adapter position of the row acted on: delete, edit and history
     * come from the popup menu, and onCardClicked comes from tapping the card.
     */
    public interface ManageAccountListener {
        void onDeleteClicked(int position);

        void onEditClicked(int position);

        void onViewHistoryClicked(int position);

        void onCardClicked(int position);

    }
}
