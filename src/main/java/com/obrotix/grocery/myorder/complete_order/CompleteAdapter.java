/*
 * Shows a list of Completed orders in a RecyclerView, using one row_complete_order row per item.
 * onBindViewHolder fills each row from the list entry at its position. The inner ViewHolder turns
 * taps on the detail area or the reorder button into calls on the onClick callback and passes the
 * row's adapter position. The list is kept by reference, so the caller can index that same list
 * with the position it receives.
 */
package com.obrotix.grocery.myorder.complete_order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.R;
import com.obrotix.grocery.myorder.model.Completed;

import java.util.ArrayList;

public class CompleteAdapter extends RecyclerView.Adapter<CompleteAdapter.ViewHolder> {

    private
    Context context;
    /**
     * Stored as given, not copied; getItemCount reads its size on each call.
     */
    private
    ArrayList<Completed> completedArrayList;
    private onClick onClick;
    @BindView(R.id.layoutDetail)
    LinearLayout layoutDetail;

    public CompleteAdapter(Context context, ArrayList<Completed> completedArrayList
            , onClick onClick) {
        this.context = context;

        this.completedArrayList = completedArrayList;

        this.onClick = onClick;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_complete_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The status match ignores case, so "CANCELLED" or "cancelled" also hide the reorder
        // button and show the status in red.
        if (completedArrayList.get(position).getStatus().equalsIgnoreCase("Cancelled")) {
            holder.textReOrder.setVisibility(View.GONE);
            holder.textStatus.setText(completedArrayList.get(position).getStatus());
            holder.textStatus.setTextColor(context.getResources().getColor(R.color.textColorRed));
        } else {
            // Both branches set visibility and colour because rows are recycled; without this, a
            // row reused from a cancelled order would keep its hidden button and red text.
            holder.textReOrder.setVisibility(View.VISIBLE);
            holder.textStatus.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
            holder.textStatus.setText(completedArrayList.get(position).getStatus());
        }

        holder.textViewDeleiverdDate.setText(completedArrayList.get(position).getDeliveredTime());
        holder.textViewOrderDate.setText(completedArrayList.get(position).getCreatedAt());
        // With an item count of 3 this shows "( 3 Item )"; the word stays singular for any count.
        holder.texCount.setText("( " + completedArrayList.get(position).getItemCount() + " Item )");
        holder.textViewOrderId.setText("Order Id : " + completedArrayList.get(position).getOrderId());
    }

    @Override
    public int getItemCount() {
        return completedArrayList.size();
    }

    /**
     * The host implements this; both methods get the adapter position, not the order id.
     */
    public interface onClick {
        void onCurrentOrderClick(int position);

        void onCurrentOrderReOrder(int position);

    }

    /**
     * Declared as an inner, non-static class so its click handler can reach the adapter's onClick
     * field.
     */
    public
    class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.textReOrder)
        RelativeLayout textReOrder;
        @BindView(R.id.layoutDetail)
        LinearLayout layoutDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * The position is read when the click happens rather than captured at bind time, so it
         * reflects the holder's current place in the adapter.
         */
        @OnClick({R.id.textReOrder, R.id.layoutDetail})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.textReOrder:
                    onClick.onCurrentOrderReOrder(getAdapterPosition());
                    break;
                case R.id.layoutDetail:
                    onClick.onCurrentOrderClick(getAdapterPosition());
                    break;
            }
        }
    }
}
