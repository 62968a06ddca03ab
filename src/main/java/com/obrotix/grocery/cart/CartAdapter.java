/*
 * Shows cart items in a RecyclerView and turns row taps into callbacks on the hosting screen.
 * onBindViewHolder fills each row from the shared CartItem list: title, paid price, a weight line,
 * an optional struck-through MRP, the image and the current count. The ViewHolder handles the
 * plus, minus and two delete controls: it updates the count text itself and reports the new
 * quantity, or the row position, through the onClick interface. The actual cart change is left to
 * the implementer of that interface.
 */
package com.obrotix.grocery.cart;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obrotix.R;
import com.obrotix.grocery.cart.model.CartItem;

import java.util.ArrayList;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {
    private Context context;
    private ArrayList<CartItem> cartModelArrayList;
    /**
     * Receiver of remove and quantity-change events; the field shares its name with the nested
     * interface type.
     */
    private onClick onClick;

    public CartAdapter(Context context, ArrayList<CartItem> arrayList, CartAdapter.onClick onClick) {
        this.context = context;
        this.cartModelArrayList = arrayList;
        this.onClick = onClick;
    }

    @Override
    public CartAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_cart_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CartAdapter.ViewHolder holder, final int position) {
        holder.textViewCategories.setText(cartModelArrayList.get(position).getItemTitle());
        holder.tvPrice.setText(cartModelArrayList.get(position).getPaidPrice());
        // For qty "500", unit "g" and cart qty "2" this shows "500 g X 2"; any null part is
        // printed as "null".
        holder.tvWeight.setText(cartModelArrayList.get(position).getQty() + " " + cartModelArrayList.get(position).getUnit()+" X "+cartModelArrayList.get(position).getCartQty());
        holder.textViewOff.setVisibility(View.GONE);
        // An empty MRP hides the whole actual-price block. Otherwise the block is made visible
        // again, since recycled rows may have had it hidden, and the strike-through flag is OR-ed
        // onto the existing paint flags so the other flags are kept.
        if (cartModelArrayList.get(position).getTotalMrp().equalsIgnoreCase("")){
            holder.LayoutActualPrice.setVisibility(View.GONE);
        }else {
            holder.LayoutActualPrice.setVisibility(View.VISIBLE);
            holder.tvActualPrice.setPaintFlags(holder.tvActualPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvActualPrice.setText(cartModelArrayList.get(position).getTotalMrp());
        }
        // Failures while starting the image load are caught and printed, so the rest of the row
        // still binds.
        try {
            Glide.with(context)
                    .load(cartModelArrayList.get(position).getItemImage())
                    .into(holder.itemCategorieImage);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The count text is the state that plus and minus read back, so it must be an integer
        // string or their parse fails and is swallowed.
        holder.tvCount.setText(cartModelArrayList.get(position).getCartQty());
    }

    @Override
    public int getItemCount() {
        return cartModelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemCategorieImage)
        ImageView itemCategorieImage;
        @BindView(R.id.textViewCategories)
        TextView textViewCategories;
        @BindView(R.id.textViewOff)
        TextView textViewOff;
        @BindView(R.id.tvWeight)
        TextView tvWeight;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvActualPrice)
        TextView tvActualPrice;
        @BindView(R.id.LayoutActualPrice)
        RelativeLayout LayoutActualPrice;
        @BindView(R.id.tvMinus)
        TextView tvMinus;
        @BindView(R.id.tvCount)
        TextView tvCount;
        @BindView(R.id.tvAdd)
        TextView tvAdd;
        @BindView(R.id.iconDelete)
        ImageView iconDelete;
        @BindView(R.id.tvDelete)
        TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Both delete controls fire the same removal callback; plus and minus change the displayed
         * count first and then report the new quantity together with the item, price and vendor
         * ids of the row.
         */
        @OnClick({R.id.iconDelete, R.id.tvDelete, R.id.tvAdd, R.id.tvMinus})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iconDelete:
                case R.id.tvDelete:
                    // The position comes from getAdapterPosition at click time, which can be
                    // RecyclerView.NO_POSITION (-1) while the adapter is updating.
                    onClick.onRemoveItemClick(getAdapterPosition());
                    break;
                case R.id.tvAdd:
                    try {
                        // For a count of "3" the row shows 4 immediately and reports "4"; a
                        // non-numeric count or a bad position throws, and the catch only prints
                        // it.
                        int count = Integer.parseInt(tvCount.getText().toString()) + 1;
                        tvCount.setText("" + count);
                        onClick.onUpdateCartQty("" + count, cartModelArrayList.get(getAdapterPosition()).getItemId(),cartModelArrayList.get(getAdapterPosition()).getPriceId(),cartModelArrayList.get(getAdapterPosition()).getVendorId());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case R.id.tvMinus:
                    try {
                        int count = Integer.parseInt(tvCount.getText().toString());
                        // At a count of 1 minus does nothing and sends no update; the delete
                        // controls are the only way to drop an item from here.
                        if (count > 1) {
                            int newCount = count - 1;
                            tvCount.setText("" + newCount);
                            onClick.onUpdateCartQty("" + newCount,cartModelArrayList.get(getAdapterPosition()).getItemId(),cartModelArrayList.get(getAdapterPosition()).getPriceId(),cartModelArrayList.get(getAdapterPosition()).getVendorId());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Implemented by the hosting screen; positions and ids refer to entries of the list the
     * adapter was built with.
     */
    public interface onClick{
        public void onRemoveItemClick(int position);
        public void onUpdateCartQty(String qty,String itemId,String priceId,String vendorId);
    }
}
