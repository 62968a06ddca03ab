/*
 * Fills a ListView-style list with one row per ordered item, showing its name, paid total,
 * quantity and status, plus an image loaded by Glide. getView inflates list_order_detail and binds
 * a new ViewHolder via ButterKnife for every position. getItem and getItemId return fixed null and
 * 0, so item data comes only from the list passed to the constructor.
 */
package com.obrotix.shopping.order_detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obrotix.R;
import com.obrotix.shopping.order_detail.model.ShopOrderDetailItemList;

import java.util.ArrayList;

public class ShopOrderDetailItemAdapter extends BaseAdapter {
    private ArrayList<ShopOrderDetailItemList> orderDetailModelArrayList;
    private Context context;
    private LayoutInflater layoutInflater;


    public ShopOrderDetailItemAdapter(Context mcontext, ArrayList<ShopOrderDetailItemList> orderItemList) {
        context = mcontext;
        orderDetailModelArrayList = orderItemList;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The row count equals the size of the list passed to the constructor.
        return orderDetailModelArrayList.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View item;
        ShopOrderDetailItemAdapter.ViewHolder viewHolder;
        // A new row is inflated on every call; convertView is not reused.
        item = layoutInflater.inflate(R.layout.list_order_detail, parent, false);
        viewHolder = new ShopOrderDetailItemAdapter.ViewHolder(item);

        viewHolder.tvName.setText(orderDetailModelArrayList.get(position).getItemName());
        // The paid total, quantity and status are shown as returned by the model.
        viewHolder.tvSubTotal.setText(orderDetailModelArrayList.get(position).getTotalPaidPrice());
        viewHolder.tvWeight.setText(orderDetailModelArrayList.get(position).getItemQty());
        viewHolder.tvStatus.setText(orderDetailModelArrayList.get(position).getStatus());
        // Glide loads the image asynchronously and places it into the row's ImageView when ready.
        Glide.with(context).load(orderDetailModelArrayList.get(position).getItemImage()).into(viewHolder.Image);

        return item;
    }

    static class ViewHolder {
        @BindView(R.id.Image)
        ImageView Image;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvWeight)
        TextView tvWeight;
        @BindView(R.id.tvSubTotal)
        TextView tvSubTotal;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvOptions)
        TextView tvOptions;

        /**
         * Fills the annotated fields from the row view through the matching binding class.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
