/*
 * Lists Processing orders and inflates one row_current_order row for each. onBindViewHolder copies
 * dates, order id, item count and status text into the row. The inner ViewHolder maps taps on the
 * card, the edit area and the cancel area to the three onClick methods. Detail and edit pass the
 * adapter position, while cancel looks up the order in the same list and passes its id as a
 * string.
 */
package com.obrotix.grocery.myorder.current_order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.R;
import com.obrotix.grocery.myorder.model.Processing;

import java.util.ArrayList;

public class CurrentOrderAdapter extends RecyclerView.Adapter<CurrentOrderAdapter.ViewHolder> {

    private
    Context context;
    /**
     * Used by reference; the holder's cancel click indexes this same list, so the list must match
     * what the adapter currently shows.
     */
    private
    ArrayList<Processing> processingArrayList;
    private onClick onClick;

    public CurrentOrderAdapter(Context context, ArrayList<Processing> processingArrayList
            , onClick onClick) {
        this.context = context;

        this.processingArrayList = processingArrayList;

        this.onClick = onClick;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_current_order, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Unlike CompleteAdapter, no visibility or colour here depends on the status, so a
        // recycled row only needs its text reset.
        holder.textViewDeleiverdDate.setText(processingArrayList.get(position).getDeliveredTime());
        holder.textViewOrderDate.setText(processingArrayList.get(position).getCreatedAt());
        // Order id 42 becomes "Order Id : 42", and a count of 3 becomes "( 3 Item )".
        holder.textViewOrderId.setText("Order Id : " + processingArrayList.get(position).getOrderId());
        holder.texCount.setText("( " + processingArrayList.get(position).getItemCount() + " Item )");

        holder.textStatus.setText(processingArrayList.get(position).getStatus());
    }

    @Override
    public int getItemCount() {
        return processingArrayList.size();
    }

    /**
     * The host supplies this callback; onCancleOrder gets an order id string, while the other two
     * methods get positions.
     */
    public interface onClick {
        void onPostOrderClick(int position);

        void onPostOrderEdit(int position);

        void onCancleOrder(String orderId);

    }

    /**
     * Declared as an inner class so it can read the adapter's list and callback.
     */
    public
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewOrderDate)
        TextView textViewOrderDate;
        @BindView(R.id.textViewDeleiverdDate)
        TextView textViewDeleiverdDate;
        @BindView(R.id.textViewOrderId)
        TextView textViewOrderId;
        @BindView(R.id.textViewCategories)
        TextView textViewCategories;
        @BindView(R.id.texCount)
        TextView texCount;
        @BindView(R.id.textStatus)
        TextView textStatus;
        @BindView(R.id.layoutOrderDetail)
        CardView layoutOrderDetail;
        @BindView(R.id.layoutCancleOrder)
        LinearLayout layoutCancleOrder;
        @BindView(R.id.itemCategorieImage)
        ImageView itemCategorieImage;
        @BindView(R.id.layoutEdit)
        LinearLayout layoutEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        @OnClick({R.id.layoutOrderDetail, R.id.layoutEdit, R.id.layoutCancleOrder})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.layoutOrderDetail:
                    onClick.onPostOrderClick(getAdapterPosition());
                    break;

                case R.id.layoutEdit:
                    onClick.onPostOrderEdit(getAdapterPosition());
                    break;
                case R.id.layoutCancleOrder:
                    // The order id is looked up here rather than in the host, and concatenation
                    // with an empty string turns it into a string, so 42 becomes "42".
                    onClick.onCancleOrder("" + processingArrayList.get(getAdapterPosition()).getOrderId());
                    break;
            }
        }
    }
}
