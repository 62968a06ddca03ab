/*
 * Shows wish-list entries in a RecyclerView, one row per entry, and reports each row's delete and
 * move-to-cart taps to a listener as a position. onCreateViewHolder inflates a row whose holder
 * binds its views through ButterKnife. onBindViewHolder fills the name, price, struck-through MRP,
 * rating and image from the entry at that position. Binding and counting both read the list passed
 * in, so changes the owner makes to that list appear once the adapter is notified.
 */
package com.obrotix.shopping.wish_list.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obrotix.R;
import com.obrotix.shopping.wish_list.model.WishListResponse;

import java.util.ArrayList;

public class ShopWishListAdapter extends RecyclerView.Adapter<ShopWishListAdapter.ViewHolder> {

    /**
     * The empty list is replaced by the constructor's argument before any bind or count.
     */
    private ArrayList<WishListResponse.Datum> wishList = new ArrayList<>();
    private Context context;
    private WishListAdapterListener wishListAdapterListener;

    /**
     * The caller's list reference is kept as is, so the owner and the adapter share the same
     * entries.
     */
    public ShopWishListAdapter(Context context, ArrayList<WishListResponse.Datum> wishList, WishListAdapterListener wishListAdapterListener) {
        this.context = context;
        this.wishList = wishList;
        this.wishListAdapterListener = wishListAdapterListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_shop_wish_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.tvProductName.setText(wishList.get(position).getItemTitle());
        holder.tvPrice.setText(wishList.get(position).getSellingPrice());
        holder.tvMrp.setText(wishList.get(position).getMrp());
        // OR-ing the strike-through flag keeps the view's other paint flags and gives the same
        // result when a recycled row is bound again.
        holder.tvMrp.setPaintFlags(holder.tvMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A rating string such as "4.5" shows 4.5 stars. A null or empty rating resets the bar to
        // 0, so a recycled row does not keep the previous entry's stars.
        if (wishList.get(position).getAvgRating() != null && !wishList.get(position).getAvgRating().equals("")) {
            holder.ratingBar.setRating(Float.parseFloat(wishList.get(position).getAvgRating()));
        } else {
            holder.ratingBar.setRating(0);
        }
        // An exception while starting the load is printed and the row keeps its other values. A
        // failed load shows the dc_image drawable instead.
        try {
            Glide.with(context)
                    .load(wishList.get(position).getItemImage())
                    .error(R.drawable.dc_image)
                    .into(holder.ivProductImage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each bind sets a new listener, which replaces the one left from the row's previous
        // entry.
        holder.linearLayoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row's current position, which moves up when an earlier row is removed.
                wishListAdapterListener.onDeleteClicked(holder.getAdapterPosition());
            }
        });
        // Reports the position in the same way as delete, so the listener gets the row's current
        // index.
        holder.linearLayoutMoveToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishListAdapterListener.onMoveToCartClicked(holder.getAdapterPosition());
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes from the shared list, so it stays in step with whatever positions the
        // listeners receive.
        return wishList.size();
    }

    /**
     * A non-static inner class, so every holder belongs to an adapter instance. Its fields are
     * filled by the matching view-binding class when ButterKnife.bind runs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvProductName)
        TextView tvProductName;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvMrp)
        TextView tvMrp;
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;
        @BindView(R.id.ivProductImage)
        ImageView ivProductImage;
        @BindView(R.id.linearLayoutDelete)
        LinearLayout linearLayoutDelete;
        @BindView(R.id.linearLayoutMoveToCart)
        LinearLayout linearLayoutMoveToCart;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The index is an adapter position in the list the adapter was given, and both callbacks use
     * the same indexing.
     */
    public interface WishListAdapterListener {
        void onDeleteClicked(int index);
        void onMoveToCartClicked(int index);
    }
}
