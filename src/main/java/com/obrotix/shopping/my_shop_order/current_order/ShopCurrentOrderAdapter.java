/*
 * Shows a list of shop orders as RecyclerView rows and reports row clicks back to its owner
 * through the onClick interface. The adapter reads the list it was given on every bind and size
 * query, so in-place changes to that list appear after notifyDataSetChanged. Each row holder binds
 * its views with ButterKnife when constructed. The holder maps clicks on the detail card, edit and
 * cancel views to one callback method each, passing the row's position at the time of the click.
 */
package com.obrotix.shopping.my_shop_order.current_order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.R;
import com.obrotix.shopping.my_shop_order.model.ShopProcessing;

import java.util.ArrayList;

public class ShopCurrentOrderAdapter extends RecyclerView.Adapter<ShopCurrentOrderAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied; the owner clears and refills this same list, so it must stay
     * non-null for getItemCount.
     */
    private ArrayList<ShopProcessing> processingArrayList;
    private onClick onClick;

    public ShopCurrentOrderAdapter(Context context, ArrayList<ShopProcessing> processingArrayList, onClick onClick) {
        this.context = context;
        this.processingArrayList = processingArrayList;
        this.onClick = onClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the layout file
        LayoutInflater inflater = LayoutInflater.from(context);

        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout parameters.
        View view = inflater.inflate(R.layout.row_current_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.textViewDeleiverdDate.setText(processingArrayList.get(position).getDeliveredTime());
        holder.textViewOrderDate.setText(processingArrayList.get(position).getCreatedAt());
        // Example: an order id of 42 and an item count of 3 give "Order Id : 42" and "( 3 Item )".
        holder.textViewOrderId.setText("Order Id : " + processingArrayList.get(position).getOrderId());
        holder.texCount.setText("( " + processingArrayList.get(position).getItemCount() + " Item" + " )");
        holder.textStatus.setText(processingArrayList.get(position).getStatus());
    }

    @Override
    public int getItemCount() {
        return processingArrayList.size();
    }

    /**
     * Non-static inner class so the click handler can read the adapter's list and onClick
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutOrderDetail)
        CardView layoutOrderDetail;
        @BindView(R.id.itemCategorieImage)
        ImageView itemCategorieImage;
        @BindView(R.id.textViewCategories)
        TextView textViewCategories;
        @BindView(R.id.texCount)
        TextView texCount;
        @BindView(R.id.textViewOrderId)
        TextView textViewOrderId;
        @BindView(R.id.textViewOrderDate)
        TextView textViewOrderDate;
        @BindView(R.id.textViewDeleiverdDate)
        TextView textViewDeleiverdDate;
        @BindView(R.id.textStatus)
        TextView textStatus;
        @BindView(R.id.layoutEdit)
        LinearLayout layoutEdit;
        @BindView(R.id.layoutCancleOrder)
        LinearLayout layoutCancleOrder;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs the generated binding for this holder, which fills the fields
            // below and installs the click listeners that call onViewClicked.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.layoutEdit, R.id.layoutCancleOrder, R.id.layoutOrderDetail})
        public void onViewClicked(View view) {
            // A row with no current position (e.g. right after a refresh) has no order to act on.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (view.getId()) {
                case R.id.layoutOrderDetail:
                    // The position is read when the click happens, so it follows the row's current
                    // place.
                    onClick.onPostOrderClick(getAdapterPosition());
                    break;
                case R.id.layoutEdit:
                    onClick.onPostOrderEdit(getAdapterPosition());
                    break;
                case R.id.layoutCancleOrder:
                    // The order id is turned into a String by concatenation, e.g. 42 becomes "42",
                    // and the position is passed along with it.
                    onClick.onCancleOrder("" + processingArrayList.get(getAdapterPosition()).getOrderId(), getAdapterPosition());
                    break;
            }
        }
    }

    /**
     * Callback interface the fragment implements; each method receives the adapter position of the
     * clicked row.
     */
    public interface onClick {
        void onPostOrderClick(int position);

        void onPostOrderEdit(int position);

        void onCancleOrder(String orderId, int position);
    }

}
