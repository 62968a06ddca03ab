/*
 * Shows order items in a RecyclerView with one checkbox per row for picking items to cancel.
 * Checked state is stored on each ShopOrderDetailItemList object, not in the views, so it is
 * restored when a row is recycled. Each toggle updates that object and then reports the new state
 * to the optional ProductItemClickListener. The list lives in a static field, so every instance
 * shares it and other code can read the selections directly from it.
 */
package com.obrotix.shopping.order_detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obrotix.R;
import com.obrotix.shopping.order_detail.model.ShopOrderDetailItemList;

import java.util.ArrayList;
import java.util.List;

public class ShopCanceltemsListAdapter extends RecyclerView.Adapter<ShopCanceltemsListAdapter.ViewHolder> {
    /**
     * Static, so the constructor and NotifyAdapter of any instance overwrite the one list all
     * instances draw from.
     */
    public static List<ShopOrderDetailItemList> brandList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;
    private ProductItemClickListener mClickListener;

    public ShopCanceltemsListAdapter(Context context, List<ShopOrderDetailItemList> brandsList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.brandList = brandsList;
    }

    /**
     * Only replaces the list reference; the RecyclerView shows the new data after a notify call is
     * made on the adapter.
     */
    public void NotifyAdapter(List<ShopOrderDetailItemList> brandsList) {
        this.brandList = brandsList;
    }


    @Override
    public ShopCanceltemsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.cancel_order_item_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Concatenating with "" turns the value into text; a null name shows as "null".
        holder.quantity.setText("" + brandList.get(position).getItemQty());
        holder.itemName.setText("" + brandList.get(position).getItemName());
        // Detach the listener of a recycled row so restoring the state doesn't touch another item
        holder.checkbox1.setOnCheckedChangeListener(null);
        // Restores the row's checkbox from the model after the old listener is removed.
        if (brandList.get(position).isChecked()) {
            holder.checkbox1.setChecked(true);
        } else {
            holder.checkbox1.setChecked(false);

        }
        holder.checkbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writing the state to the model keeps it across recycling; ticking row 2 sets
                // item 2 checked and calls onPackageClick(true).
                brandList.get(position).setChecked(isChecked);
                if (mClickListener != null) mClickListener.onPackageClick(isChecked);
            }
        });

    }

    @Override
    public int getItemCount() {
        return brandList.size();
    }

    ShopOrderDetailItemList getItem(int id) {
        return brandList.get(id);
    }

    public void setClickListener(ProductItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.checkbox1)
        CheckBox checkbox1;
        @BindView(R.id.itemName)
        TextView itemName;
        @BindView(R.id.quantity)
        TextView quantity;

        ViewHolder(View itemView) {
            super(itemView);
            checkbox1 = itemView.findViewById(R.id.checkbox1);
            itemName = itemView.findViewById(R.id.itemName);
            quantity = itemView.findViewById(R.id.quantity);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }

    }

    /**
     * Called with the new checked state after every checkbox toggle.
     */
    public interface ProductItemClickListener {
        void onPackageClick(boolean flag
        );
    }
}
