/*
 * Renders each ShopCartItemModel in a ListView as a cart row. Row actions are forwarded to a
 * CartItemAdapterListener and are not applied here. getView inflates a new row on every call and
 * binds it through ViewHolder. It then loads the image with Glide and fills the title, prices,
 * quantity, size/color text and rating. The plus and minus buttons read the quantity from the
 * row's count TextView, change it, and report the new value. The delete area reports only the
 * position. The item list is the caller's own reference, so the adapter shows whatever that list
 * holds.
 */
package com.obrotix.shopping.cart;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obrotix.R;
import com.obrotix.shopping.cart.model.ShopCartItemModel;

import java.util.ArrayList;

public class ShopCartAdapter extends BaseAdapter {

    /**
     * This is the same list object the caller passed in. getCount reads its size on each call.
     */
    private ArrayList<ShopCartItemModel> cartItemList;
    private LayoutInflater layoutInflater;
    private Context context;
    private CartItemAdapterListener listener;

    public ShopCartAdapter(Context context, ArrayList<ShopCartItemModel> cartItemList, CartItemAdapterListener listener) {
        this.context = context;
        this.cartItemList = cartItemList;
        this.listener = listener;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return cartItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The recycled view passed in is ignored, so every call builds a new row and a new
        // ViewHolder. No state carries over between rows.
        view = layoutInflater.inflate(R.layout.row_shop_cart, parent, false);
        ViewHolder holder = new ViewHolder(view);

        // The strike-through flag is ORed into the existing paint flags so that other flags set on
        // the MRP text are kept.
        holder.textViewMRP.setPaintFlags(holder.textViewMRP.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The same drawable is shown while the image loads and if loading fails.
        Glide.with(context)
                .load(cartItemList.get(position).getItemImage())
                .placeholder(R.drawable.dc_image)
                .error(R.drawable.dc_image)
                .into(holder.imageViewProduct);

        holder.textViewTitle.setText(cartItemList.get(position).getItemTitle());

        holder.textViewSellingPrice.setText(cartItemList.get(position).getPaidPrice());
        holder.textViewMRP.setText(cartItemList.get(position).getTotalMrp());

        // The text set here is what the plus and minus handlers later parse as the current
        // quantity.
        holder.tvCount.setText(cartItemList.get(position).getCartQty());

        try {
            String size = cartItemList.get(position).getItemSize();
            String color = cartItemList.get(position).getColorName();
            String sizeColor = "";

            // A size that is null, the literal text "null" or empty becomes "". The same test on
            // color decides whether the ", color" part is added. For example, size "M" and color
            // "Red" give "M, Red", while "M" with color "null" gives "M".
            if (size == null || size.equalsIgnoreCase("null") || size.equalsIgnoreCase(""))
                size = "";
            if (color == null || color.equalsIgnoreCase("null") || color.equalsIgnoreCase(""))
                sizeColor = size;
            else
                sizeColor = size + ", " + color;

            holder.tvSizeColor.setText(sizeColor);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing or empty rating shows 0 stars. For a value like "3.5", Float.parseFloat gives
        // 3.5f. A non-numeric value throws, which is caught, and the bar is left as inflated.
        try {
            if (cartItemList.get(position).getAvgRating() == null || cartItemList.get(position).getAvgRating().equals(""))
                holder.ratingProduct.setRating(0);
            else
                holder.ratingProduct.setRating(Float.parseFloat(cartItemList.get(position).getAvgRating()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.tvAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The quantity comes from the row's displayed text rather than the model, so
                    // repeated taps build on each other: 2 becomes 3, then 4. Text that is not an
                    // integer throws, which is caught, and no update is sent.
                    int cartQty = Integer.parseInt(holder.tvCount.getText().toString());
                    cartQty = cartQty + 1;
                    holder.tvCount.setText(cartQty + "");
                    listener.onUpdateCartItem(position, cartQty);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The decrement runs only above 1, so 3 becomes 2 and is reported, while 1 stays 1 and
        // nothing is sent. Removal goes through the delete area instead.
        holder.tvMinusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int cartQty = Integer.parseInt(holder.tvCount.getText().toString());
                    if (cartQty > 1) {
                        cartQty = cartQty - 1;
                        holder.tvCount.setText(cartQty + "");
                        listener.onUpdateCartItem(position, cartQty);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Delete only reports this row's position. The listener decides whether and when the item
        // is removed.
        holder.linearLayoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClicked(position);
            }
        });
        return view;
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor. Each id must exist
     * in row_shop_cart or binding fails.
     */
    static class ViewHolder {

        @BindView(R.id.textViewTitle)
        TextView textViewTitle;
        @BindView(R.id.textViewSellingPrice)
        TextView textViewSellingPrice;
        @BindView(R.id.textViewMRP)
        TextView textViewMRP;
        @BindView(R.id.ratingProduct)
        AppCompatRatingBar ratingProduct;
        @BindView(R.id.tvMinusBtn)
        TextView tvMinusBtn;
        @BindView(R.id.tvCount)
        TextView tvCount;
        @BindView(R.id.tvSizeColor)
        TextView tvSizeColor;
        @BindView(R.id.tvAddBtn)
        TextView tvAddBtn;
        @BindView(R.id.linearLayoutDelete)
        LinearLayout linearLayoutDelete;
        @BindView(R.id.imageViewProduct)
        ImageView imageViewProduct;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The host receives the position as it was when the row was bound, and this index refers to
     * the list the adapter was given.
     */
    public interface CartItemAdapterListener {
        public void onDeleteClicked(int position);

        public void onUpdateCartItem(int position, int qty);
    }
}
