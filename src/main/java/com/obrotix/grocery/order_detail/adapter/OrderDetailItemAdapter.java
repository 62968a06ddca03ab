/*
 * Feeds order detail rows to a list view through BaseAdapter. Each getView call inflates a
 * list_order_detail row and binds its views through ButterKnife via ViewHolder. It then copies the
 * item's name, paid price, quantity and status into text views while Glide loads the item image.
 * The count follows the list passed to the constructor, which is held by reference, so later
 * changes to that list show once the host calls notifyDataSetChanged.
 */
package com.obrotix.grocery.order_detail.adapter;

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
import com.obrotix.grocery.order_detail.model.OrderDetailItemList;

import java.util.ArrayList;

public class OrderDetailItemAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<OrderDetailItemList> orderDetailModelArrayList;
    private LayoutInflater layoutInflater;

    public OrderDetailItemAdapter(Context context, ArrayList<OrderDetailItemList> orderDetailModelArrayList) {

        this.context = context;
        this.orderDetailModelArrayList = orderDetailModelArrayList;
        layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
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


        // The row is inflated with attachToRoot false, so the list view adds it itself while
        // parent's layout params still apply.
        convertView = layoutInflater.inflate(R.layout.list_order_detail,parent,false);

        OrderDetailItemAdapter.ViewHolder viewHolder = new OrderDetailItemAdapter.ViewHolder(convertView);

        viewHolder.tvName.setText(orderDetailModelArrayList.get(position).getItemName());
        viewHolder.tvSubTotal.setText(orderDetailModelArrayList.get(position).getTotalPaidPrice());
        viewHolder.tvWeight.setText(orderDetailModelArrayList.get(position).getItemQty());
        viewHolder.tvStatus.setText(orderDetailModelArrayList.get(position).getStatus());
        // Glide ties the load to context's lifecycle and fills the row's image view once the image
        // is fetched, so the picture may appear after the row is already on screen.
        Glide.with(context).load(orderDetailModelArrayList.get(position).getItemImage()).into(viewHolder.Image);
        return convertView;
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


        public ViewHolder(View itemView) {
            // ButterKnife fills the five annotated fields from itemView and fails if any id is
            // missing from the row layout.
            ButterKnife.bind(this,itemView);
        }
    }
}
