/*
 * Shows shop products in RecyclerView rows: name, struck-through MRP, selling price, star rating,
 * image, wishlist heart and cart button state, all read from ShopProductModel string fields. Taps
 * go to a ProductAdapterListener. A row tap passes the item id, a cart tap passes the position,
 * and a heart tap passes the position plus whether to add or remove. The adapter never changes the
 * list itself, so after the host updates a product's wishlist id or cart quantity it must rebind
 * that row for the icons to change.
 */
package com.obrotix.shopping.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obrotix.R;
import com.obrotix.shopping.product_list.model.ShopProductModel;

import java.util.ArrayList;

public class ShopProductAdapter extends RecyclerView.Adapter<ShopProductAdapter.ViewHolder> {

    private Context context;
    private ArrayList<ShopProductModel> productList;
    private ProductAdapterListener productAdapterListener;

    public ShopProductAdapter(Context context, ArrayList<ShopProductModel> productList, ProductAdapterListener productAdapterListener) {
        this.context = context;
        this.productList = productList;
        this.productAdapterListener = productAdapterListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_shop_product, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Reads the item id at tap time from productList at this position, so it reflects the list
        // as it is when tapped.
        holder.linearLayoutProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productAdapterListener.onProductClicked(productList.get(position).getItemId());
            }
        });

        holder.tvProductName.setText(productList.get(position).getItemTitle());
        holder.tvMrp.setText(productList.get(position).getMrp());
        // ORs the strike-through flag into the existing paint flags, keeping the others;
        // reapplying it on a recycled holder changes nothing.
        holder.tvMrp.setPaintFlags(holder.tvMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvSellingPrice.setText(productList.get(position).getSellingPrice());
        // The rating is a string. Null or empty shows 0 stars, and "4.5" shows 4.5. A value such
        // as "abc" makes parseFloat throw NumberFormatException, which is caught and printed,
        // leaving the rating bar unchanged.
        try {
            if (productList.get(position).getAvgRating() == null || productList.get(position).getAvgRating().equals("")) {
                holder.ratingBar.setRating(0.0f);
            } else {
                holder.ratingBar.setRating(Float.parseFloat(productList.get(position).getAvgRating()));
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        try {
            // An exception thrown from Glide.with or the load is printed instead of stopping the
            // rest of the bind, so the cart and heart states below are still set.
            Glide.with(context).load(productList.get(position).getItemImage()).into(holder.ivProductImage);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Passes the position rather than an id, so the host must resolve it against a list in the
        // same order as productList.
        holder.relativeShapeCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               productAdapterListener.onUpdateCartClicked(position);
            }
        });

        // A wishlistId of null, "0" or "" counts as not wished and shows the outline heart; any
        // other value, for example "17", shows the filled heart.
        if (productList.get(position).getWishlistId() == null || productList.get(position).getWishlistId().equals("0") || productList.get(position).getWishlistId().equals("")){
            holder.imgLikeIcon.setImageResource(R.drawable.heart_icon);
        }else{
            holder.imgLikeIcon.setImageResource(R.drawable.heart_icon_like);
        }

        holder.imgLikeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the not-wished test at tap time, so addWish is true for an unwished
                // product and false for a wished one, letting the host toggle.
                if (productList.get(position).getWishlistId() == null || productList.get(position).getWishlistId().equals("0") || productList.get(position).getWishlistId().equals("")){
                    productAdapterListener.onWishClicked(position, true);
                }else{
                    productAdapterListener.onWishClicked(position, false);
                }
            }
        });

        // Priority order: a cartQty other than "0" wins and shows the success icon; otherwise an
        // isStock other than "0" shows the plain cart; otherwise the red background. For example,
        // cartQty "2" with isStock "0" still shows success, and cartQty null with isStock null
        // falls to red.
        if (productList.get(position).getCartQty() != null && !productList.get(position).getCartQty().equalsIgnoreCase("0")){
            holder.relativeShapeCart.setBackground(context.getResources().getDrawable(R.drawable.shape));
            holder.imageViewCart.setImageResource(R.drawable.icon_success);
        }else if (productList.get(position).getIsStock() != null && !productList.get(position).getIsStock().equalsIgnoreCase("0")){
            holder.relativeShapeCart.setBackground(context.getResources().getDrawable(R.drawable.shape));
            holder.imageViewCart.setImageResource(R.drawable.cart_white);
        }else{
            holder.relativeShapeCart.setBackground(context.getResources().getDrawable(R.drawable.shape_red));
            holder.imageViewCart.setImageResource(R.drawable.cart_white);
        }

    }

    @Override
    public int getItemCount() {
        // One row per element of productList.
        return productList.size();
    }

    /**
     * Row holder whose nine views ButterKnife fills from the inflated row when the holder is
     * created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linearLayoutProduct)
        LinearLayout linearLayoutProduct;

        @BindView(R.id.imgLikeIcon)
        ImageView imgLikeIcon;

        @BindView(R.id.imageViewCart)
        ImageView imageViewCart;

        @BindView(R.id.ivProductImage)
        ImageView ivProductImage;

        @BindView(R.id.tvSellingPrice)
        TextView tvSellingPrice;

        @BindView(R.id.tvMrp)
        TextView tvMrp;

        @BindView(R.id.tvProductName)
        TextView tvProductName;

        @BindView(R.id.relativeShapeCart)
        RelativeLayout relativeShapeCart;

        @BindView(R.id.ratingBar)
        RatingBar ratingBar;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Host callbacks, all fired from click listeners on the UI thread; onWishClicked's addWish is
     * true when the product is not yet wished.
     */
    public interface ProductAdapterListener{
        void onProductClicked(String itemId);
        void onWishClicked(int pos, boolean addWish);
        void onUpdateCartClicked(int pos);
    }
}
