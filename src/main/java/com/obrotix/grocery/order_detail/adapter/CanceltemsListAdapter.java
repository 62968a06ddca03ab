/*
 * Shows order items in a RecyclerView, each row with a checkbox, name and quantity, and stores
 * each item's checked flag in its model as the user toggles it. The list sits in a static field,
 * so every adapter instance reads and writes the same list, and both the constructor and
 * NotifyAdapter replace it. Each toggle is also passed to an optional ProductItemClickListener
 * with the new state.
 */
package com.obrotix.grocery.order_detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obrotix.R;
import com.obrotix.grocery.order_detail.model.OrderDetailItemList;

import java.util.ArrayList;
import java.util.List;

public class CanceltemsListAdapter extends RecyclerView.Adapter<CanceltemsListAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Because this is static, assigning it in the constructor or in NotifyAdapter changes the list
     * seen by every instance and by any code that reads CanceltemsListAdapter.brandList.
     */
    public static List<OrderDetailItemList> brandList = new ArrayList<>();
    private ProductItemClickListener mClickListener;
    public CanceltemsListAdapter(Context context, List<OrderDetailItemList> productList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.brandList = productList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.cancel_order_item_row, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Concatenating with an empty string turns whatever the getter returns into text, and a
        // null value shows as the word null.
        holder.quantity.setText(""+brandList.get(position).getItemQty());
        holder.itemName.setText(""+brandList.get(position).getItemName());
        // detach the listener of a recycled row so it does not update the previously bound item
        holder.checkbox1.setOnCheckedChangeListener(null);
        // The checked state comes from the model and not from the recycled view, so a reused row
        // shows its own item's flag.
        if(brandList.get(position).isChecked()){
            holder.checkbox1.setChecked(true);
        } else {
            holder.checkbox1.setChecked(false);
        }
        holder.checkbox1.setOnCheckedChangeListener (new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The model is updated first so the flag survives scrolling, and then the listener
                // is told; it gets only the new state and not which item changed.
                brandList.get(position).setChecked(isChecked);
                if (mClickListener != null) mClickListener.onPackageClick(isChecked);
            }
        });

    }

    @Override
    public int getItemCount() {
        return brandList.size();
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
        public void onClick(View view) {
        }

    }
    /**
     * This swaps in the new list but does not call notifyDataSetChanged, so visible rows keep
     * their old content until the caller refreshes the adapter.
     */
    public void NotifyAdapter(List<OrderDetailItemList> productList){
        this.brandList = productList;
    }
    OrderDetailItemList getItem(int id) {
        return brandList.get(id);
    }


    // allows clicks events to be caught
    public void setClickListener(ProductItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ProductItemClickListener {
        void onPackageClick(boolean isChecked);
    }
}
