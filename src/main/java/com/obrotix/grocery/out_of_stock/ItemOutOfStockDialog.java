/*
 * Shows a modal list of cart items that are out of stock and offers one way out, an update-cart
 * button. The caller passes the items and a listener. onCreate inflates the layout, binds its
 * views, and fills one row per item in drawItems. It then wires the button so that it closes the
 * dialog and tells the listener. Nothing here changes the list or the cart; what the update does
 * is up to the listener.
 */
package com.obrotix.grocery.out_of_stock;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obrotix.R;
import com.obrotix.grocery.cart.model.CartItem;

import java.util.ArrayList;

public class ItemOutOfStockDialog extends Dialog {
    @BindView(R.id.update)
    TextView update;
    @BindView(R.id.remove)
    TextView remove;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.updateCart)
    LinearLayout updateCart;

    private Context context;
    private OutOfStockDialogListener outOfStockDialogListener;
    private ArrayList<CartItem> outOfStockItems;


    /**
     * The list is kept by reference and is read only when the dialog is created, in
     * drawItems.
     */
    public ItemOutOfStockDialog(Context context, ArrayList<CartItem> outOfStockItems, OutOfStockDialogListener listener) {
        super(context);
        outOfStockDialogListener = listener;
        this.outOfStockItems = outOfStockItems;
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, because the window refuses
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.item_out_of_stock_dialog);
        // Outside-touch and back-key cancelling are both turned off, so the updateCart click is
        // the only path in this class that closes the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Binding must follow setContentView so the views exist, and must come before drawItems,
        // which reads linearLayout.
        ButterKnife.bind(this);

        drawItems();


        updateCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener runs, so the listener may open other
                // screens or dialogs.
                dismiss();
                outOfStockDialogListener.onUpdateCart();
            }
        });
    }


    private void drawItems() {
        try {
            // Old rows are cleared first, so a second onCreate on the same dialog does not append
            // duplicate rows.
            linearLayout.removeAllViews();
            for (int i = 0; i < outOfStockItems.size(); i++) {
                View rowView = LayoutInflater.from(context).inflate(R.layout.row_item_out_of_stock, null);
                TextView tvSubTotal = rowView.findViewById(R.id.tvSubTotal);
                TextView tvName = rowView.findViewById(R.id.tvName);
                TextView tvWeight = rowView.findViewById(R.id.tvWeight);

                ImageView Image = rowView.findViewById(R.id.Image);

                tvName.setText(outOfStockItems.get(i).getItemTitle());

                tvSubTotal.setText(outOfStockItems.get(i).getPaidPrice());
                // Builds the quantity line from unit size, unit and cart count. For example, qty
                // "500", unit "g" and cart quantity 2 give "500 g X 2".
                tvWeight.setText(outOfStockItems.get(i).getQty() + " " + outOfStockItems.get(i).getUnit() + " X " + outOfStockItems.get(i).getCartQty());
                Glide.with(context).load(outOfStockItems.get(i).getItemImage()).into(Image);

                // Each row is tagged with its index as a string ("0", "1" and so on), matching its
                // position in outOfStockItems.
                rowView.setTag("" + i);
                linearLayout.addView(rowView);
            }
        } catch (Exception e) {
            // A failure while building rows is only printed, and rows already added stay in place.
            e.printStackTrace();
        }
    }

    public interface OutOfStockDialogListener {
        void onUpdateCart();
    }
}
