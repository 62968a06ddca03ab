/*
 * Binds ShopProductModel items into recycled product cells for a RecyclerView. onCreateViewHolder
 * inflates row_shop_product_grid and binds its views once per holder. onBindViewHolder runs for
 * every position shown and must reset each view, since the holder may still show another product.
 * Each bind fills the image, prices, rating, cart state and wishlist heart and replaces three
 * click listeners that report through ProductGridListener, and it reads the caller's list on every
 * bind and click.
 */
package com.obrotix.shopping.product_list;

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

public class ShopProductGridAdapter extends RecyclerView.Adapter<ShopProductGridAdapter.ViewHolder> {

    private Context context;
    private ProductGridListener listener;
    /**
     * The caller's list is stored as given, not copied; its current size and items drive every
     * count and bind.
     */
    private ArrayList<ShopProductModel> list;

    public ShopProductGridAdapter(Context context, ArrayList<ShopProductModel> list, ProductGridListener listener) {
        this.context = context;
        this.listener = listener;
        this.list = list;
    }

    /**
     * Called only when no holder can be reused; the row takes its layout params from parent
     * without being attached, as RecyclerView requires.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_shop_product_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // OR-ing the flag adds strike-through while keeping other flags, and repeating it on a
        // recycled holder changes nothing.
        holder.textViewMRP.setPaintFlags(holder.textViewMRP.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        //set dynamic value
        Glide.with(context).load(list.get(position).getItemImage()).placeholder(R.drawable.dc_image).error(R.drawable.dc_image).into(holder.imageViewProduct);
        holder.textViewTitle.setText(list.get(position).getItemTitle());
        holder.textViewSellingPrice.setText(list.get(position).getSellingPrice());
        holder.textViewMRP.setText(list.get(position).getMrp());

        // Float.parseFloat throws on a null or non-numeric rating. The bar then shows 0, so a
        // recycled holder never keeps the previous product's rating.
        try {
            holder.ratingProduct.setRating(Float.parseFloat(list.get(position).getAvgRating()));
        } catch (Exception e) {
            holder.ratingProduct.setRating(0);
            e.printStackTrace();
        }

        // A missing cart quantity counts as "0" and a missing stock as "0". Quantity "0" with
        // stock "0" gives red, quantity "0" with other stock gives the normal shape, and any other
        // quantity gives the success icon.
        if (list.get(position).getCartQty() == null || list.get(position).getCartQty().equalsIgnoreCase("0")) {
            if (list.get(position).getIsStock() == null || list.get(position).getIsStock().equalsIgnoreCase("0")) {
                holder.relativeShapeCart.setBackground(context.getResources().getDrawable(R.drawable.shape_red));
                holder.imageViewCart.setImageResource(R.drawable.cart_white);
            } else {
                holder.relativeShapeCart.setBackground(context.getResources().getDrawable(R.drawable.shape));
                holder.imageViewCart.setImageResource(R.drawable.cart_white);
            }
        } else {
            holder.relativeShapeCart.setBackground(context.getResources().getDrawable(R.drawable.shape));
            holder.imageViewCart.setImageResource(R.drawable.icon_success);
        }

        // Liked only for a wishlist id that is non-null, not "0" and not empty; both branches set
        // the icon so a recycled holder never keeps the old heart.
        if (list.get(position).getWishlistId() != null && !list.get(position).getWishlistId().equals("0") && !list.get(position).getWishlistId().equals("")) {
            holder.imgLikeIcon.setImageResource(R.drawable.heart_icon_like);
        } else {
            holder.imgLikeIcon.setImageResource(R.drawable.heart_icon);
        }

        // A new listener replaces the previous one on each bind. At click time it re-reads the
        // wishlist id and sends the inverse of the liked state, with the position captured at
        // bind.
        holder.imgLikeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.get(position).getWishlistId() != null && !list.get(position).getWishlistId().equals("0") && !list.get(position).getWishlistId().equals("")) {
                    listener.onWishClicked(position, false);
                } else {
                    listener.onWishClicked(position, true);
                }
            }
        });

        // Sends only the bound position, not the item.
        holder.relativeShapeCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onUpdateCartClicked(position);
            }
        });

        // Sends the item's id, fetched from the list when clicked, instead of its position.
        holder.itemView.setOnClickListener(view -> {
            listener.onProductGridViewClicked(list.get(position).getItemId());
        });

    }

    /**
     * Item count is the live size of the caller's list.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fields are filled by ButterKnife.bind through ShopProductGridAdapter$ViewHolder_ViewBinding
     * when the holder is built.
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Position for wishlist and cart clicks, item id for a whole-cell click.
     */
    public interface ProductGridListener {
        void onWishClicked(int productPosition, boolean isAddedToWish);

        void onUpdateCartClicked(int productPosition);

        void onProductGridViewClicked(String productId);
    }
}
