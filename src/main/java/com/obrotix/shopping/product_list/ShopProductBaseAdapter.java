/*
 * Shows a list of ShopProductModel items as product cells in an AdapterView. getView inflates
 * row_shop_product_grid and binds its views through the nested ViewHolder. It fills the image,
 * title, prices, rating, cart button and wishlist heart from the item at that position, then wires
 * three clicks that report to ProductGridListener. The list and listener come from the caller and
 * are read on each call and each click.
 */
package com.obrotix.shopping.product_list;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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

public class ShopProductBaseAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ShopProductModel> list;
    private ProductGridListener listener;
    /**
     * Fetched once from the context so each getView can inflate rows directly.
     */
    private LayoutInflater layoutInflater;

    public ShopProductBaseAdapter(Context context, ArrayList<ShopProductModel> list, ProductGridListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        layoutInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Row count tracks the size of the caller's list at the moment it is asked.
     */
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Each call inflates a new row that takes its layout params from viewGroup without being
     * attached to it, then binds that row with a new ViewHolder.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        View rowview;
        rowview = layoutInflater.inflate(R.layout.row_shop_product_grid, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(rowview);
        // OR keeps the existing paint flags and adds strike-through to the MRP text.
        viewHolder.textViewMRP.setPaintFlags(viewHolder.textViewMRP.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        //set dynamic value
        Glide.with(context).load(list.get(position).getItemImage()).placeholder(R.drawable.dc_image).error(R.drawable.dc_image).into(viewHolder.imageViewProduct);
        viewHolder.textViewTitle.setText(list.get(position).getItemTitle());
        viewHolder.textViewSellingPrice.setText(list.get(position).getSellingPrice());
        viewHolder.textViewMRP.setText(list.get(position).getMrp());


        // parseFloat throws on a null or non-numeric rating; the exception is only logged and the
        // new bar keeps its layout value. For example "4.5" shows 4.5 while "n/a" leaves the bar
        // unchanged.
        try {
            viewHolder.ratingProduct.setRating(Float.parseFloat(list.get(position).getAvgRating()));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Checked in order: a non-null cart quantity other than "0" gives the plain shape with the
        // success icon. Otherwise a non-null stock other than "0" gives the plain shape with the
        // cart icon, and anything else gives the red shape. So quantity "2" with stock "0" shows
        // success, and both null shows red.
        if (list.get(position).getCartQty() != null && !list.get(position).getCartQty().equalsIgnoreCase("0")) {
            viewHolder.relativeShapeCart.setBackground(context.getResources().getDrawable(R.drawable.shape));
            viewHolder.imageViewCart.setImageResource(R.drawable.icon_success);
        } else if (list.get(position).getIsStock() != null && !list.get(position).getIsStock().equalsIgnoreCase("0")) {
            viewHolder.relativeShapeCart.setBackground(context.getResources().getDrawable(R.drawable.shape));
            viewHolder.imageViewCart.setImageResource(R.drawable.cart_white);
        } else {
            viewHolder.relativeShapeCart.setBackground(context.getResources().getDrawable(R.drawable.shape_red));
            viewHolder.imageViewCart.setImageResource(R.drawable.cart_white);
        }

        // Liked only when the wishlist id is non-null, not "0" and not empty; null, "0" and "" all
        // show the plain heart.
        if (list.get(position).getWishlistId() != null && !list.get(position).getWishlistId().equals("0") && !list.get(position).getWishlistId().equals("")) {
            viewHolder.imgLikeIcon.setImageResource(R.drawable.heart_icon_like);
        } else {
            viewHolder.imgLikeIcon.setImageResource(R.drawable.heart_icon);
        }

        // Re-reads the wishlist id at click time and sends the opposite of the liked state: false
        // when liked, true when not.
        viewHolder.imgLikeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.get(position).getWishlistId() != null && !list.get(position).getWishlistId().equals("0") && !list.get(position).getWishlistId().equals("")) {
                    listener.onWishClicked(position, false);
                } else {
                    listener.onWishClicked(position, true);
                }
            }
        });

        viewHolder.relativeShapeCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onUpdateCartClicked(position);
            }
        });

        // Reports the clicked item's id, read from the list at click time, rather than its
        // position.
        viewHolder.itemView.setOnClickListener(v -> {
            listener.onProductGridViewClicked(list.get(position).getItemId());
        });

        return rowview;

    }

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
     * Wishlist and cart clicks pass a list position; a whole-cell click passes the item id.
     */
    public interface ProductGridListener {
        void onWishClicked(int productPosition, boolean isAddedToWish);

        void onUpdateCartClicked(int productPosition);
        void onProductGridViewClicked(String productId);
    }
}
