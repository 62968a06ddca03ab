/*
 * Shows a list of shop products as search-result rows in a RecyclerView and reports row taps to
 * the caller through ProductGridListener. onCreateViewHolder inflates a row, and ViewHolder binds
 * its views through ButterKnife. onBindViewHolder then fills the row from the model at that
 * position: image, title, prices, rating, cart and wishlist icons, and three click handlers. The
 * list is held by reference and not copied, so getItemCount and each bind read the caller's
 * current list.
 */
package com.obrotix.shopping.search.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obrotix.R;
import com.obrotix.shopping.product_list.model.ShopProductModel;

import java.util.ArrayList;

public class ShopProductSearchAdapter extends RecyclerView.Adapter<ShopProductSearchAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared with the caller; rows index it directly by adapter position.
     */
    private ArrayList<ShopProductModel> list;
    private ProductGridListener listener;


    public ShopProductSearchAdapter(Context context, ArrayList<ShopProductModel> list, ProductGridListener listener) {
        this.context = context;
        this.listener = listener;
        this.list = list;
    }

    @Override
    public ShopProductSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent is passed with attachToRoot false, so the row takes the parent's layout
        // params while RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_shop_product_search, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopProductSearchAdapter.ViewHolder holder, int position) {
        // Any exception while filling a row is printed and swallowed, and the views not yet set
        // keep whatever an earlier bind of this recycled holder left in them.
        try {
            // The strike-through flag is OR-ed onto the existing paint flags, so binding a
            // recycled row again keeps it set without clearing the other flags.
            holder.textViewMRP.setPaintFlags(holder.textViewMRP.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Glide shows dc_image while the image loads and also when the load fails.
            Glide.with(context)
                    .load(list.get(position).getItemImage())
                    .placeholder(R.drawable.dc_image)
                    .error(R.drawable.dc_image)
                    .into(holder.imageViewProduct);


            holder.textViewTitle.setText(list.get(position).getItemTitle());
            holder.textViewSellingPrice.setText(list.get(position).getSellingPrice());
            holder.textViewMRP.setText(list.get(position).getMrp());


            // This try is nested so that a rating string that is not a number skips only the
            // rating, and the rest of the row still binds.
            try {
                // A null or empty rating shows zero stars; "3.5" parses to 3.5 stars.
                if(list.get(position).getAvgRating()!=null && !list.get(position).getAvgRating().equals(""))
                    holder.ratingProduct.setRating(Float.parseFloat(list.get(position).getAvgRating()));
                else
                    holder.ratingProduct.setRating(0);
            }catch (Exception e){
                e.printStackTrace();
            }

            // Cart state takes priority. A non-null quantity other than "0" shows the success icon
            // whatever the stock value. A null or "0" quantity falls through to the stock check.
            if (list.get(position).getCartQty()!= null && !list.get(position).getCartQty().equalsIgnoreCase("0")) {
                holder.relativeShapeCart.setBackground(context.getResources().getDrawable(R.drawable.shape));
                holder.imageViewCart.setImageResource(R.drawable.icon_success);
            } else {
                // A null stock or "0" counts as out of stock and gets the shape_red background.
                if (list.get(position).getIsStock()!=null && !list.get(position).getIsStock().equalsIgnoreCase("0")) {
                    holder.relativeShapeCart.setBackground(context.getResources().getDrawable(R.drawable.shape));
                    holder.imageViewCart.setImageResource(R.drawable.cart_white);
                } else {
                    holder.relativeShapeCart.setBackground(context.getResources().getDrawable(R.drawable.shape_red));
                    holder.imageViewCart.setImageResource(R.drawable.cart_white);
                }
            }

            // A wishlist id counts as set unless it is null, "0" or empty; the filled heart marks
            // an item that is already wishlisted.
            if (list.get(position).getWishlistId()!=null && !list.get(position).getWishlistId().equals("0") && !list.get(position).getWishlistId().equals("")) {
                holder.imgLikeIcon.setImageResource(R.drawable.heart_icon_like);
            } else {
                holder.imgLikeIcon.setImageResource(R.drawable.heart_icon);
            }


            // The tap reports what the toggle should do, using the same test as the icon: false to
            // remove an item already wishlisted, true to add one that is not.
            holder.imgLikeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list.get(position).getWishlistId()!=null &&!list.get(position).getWishlistId().equals("0") && !list.get(position).getWishlistId().equals("")) {
                        listener.onWishClicked(position, false);
                    } else {
                        listener.onWishClicked(position, true);
                    }
                }
            });
            // Cart taps pass only the position; what to do with it is left to the listener.
            holder.relativeShapeCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onUpdateCartClicked(position);
                }
            });

            // Whole-row taps pass the item id rather than the position.
            holder.itemView.setOnClickListener(v -> listener.onProductGridViewClicked(list.get(position).getItemId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageViewProduct)
        ImageView imageViewProduct;
        @BindView(R.id.imgLikeIcon)
        ImageView imgLikeIcon;
        @BindView(R.id.textViewTitle)
        TextView textViewTitle;
        @BindView(R.id.textViewSellingPrice)
        TextView textViewSellingPrice;
        @BindView(R.id.textViewMRP)
        TextView textViewMRP;
        @BindView(R.id.ratingProduct)
        AppCompatRatingBar ratingProduct;
        @BindView(R.id.cardDetail)
        RelativeLayout cardDetail;
        @BindView(R.id.imageViewCart)
        ImageView imageViewCart;
        @BindView(R.id.relativeShapeCart)
        RelativeLayout relativeShapeCart;

        public ViewHolder(View v) {
            super(v);
            // Fills the @BindView fields through the generated binding class; the returned
            // Unbinder is discarded.
            ButterKnife.bind(this, v);
        }
    }


    /**
     * Implemented by the screen that uses this adapter; its methods are called only from the row
     * click handlers.
     */
    public interface ProductGridListener {
        void onProductGridViewClicked(String itemId);

        void onUpdateCartClicked(int Position);

        /**
         * isLike is true when the item should be added to the wishlist and false when it should be
         * removed.
         */
        void onWishClicked(int position, boolean isLike);
    }
}
