/*
 * Binds a list of ShopCompleted orders into rows and passes row taps back to the owner through the
 * onClick interface. The adapter keeps the caller's list itself, not a copy, so the owner changes
 * that list and calls notifyDataSetChanged to redraw.
 */
package com.obrotix.shopping.my_shop_order.complete_order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrotix.R;
import com.obrotix.shopping.my_shop_order.model.ShopCompleted;

import java.util.ArrayList;

/**
 * Rows of the shop's past orders, drawn like the grocery past orders (row_complete_order): id,
 * item count, dates and status, a cancelled one in red. The shop offers no re-order, so that
 * control stays hidden. A row tap reports the row's position.
 */
public class ShopCompleteAdapter extends RecyclerView.Adapter<ShopCompleteAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared with the owner; getItemCount reads its size on each call, so it must not be null.
     */
    private ArrayList<ShopCompleted> completedArrayList;
    private onClick onClick;

    public ShopCompleteAdapter(Context context, ArrayList<ShopCompleted> completedArrayList, onClick onClick) {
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
        ShopCompleted order = completedArrayList.get(position);
        holder.textStatus.setText(order.getStatus());
        // The constant sits on the left of equalsIgnoreCase, so a null status gets
        // colorPrimaryDark instead of throwing, and "CANCELLED" or "cancelled" both turn red.
        holder.textStatus.setTextColor(context.getResources().getColor(
                "Cancelled".equalsIgnoreCase(order.getStatus()) ? R.color.textColorRed : R.color.colorPrimaryDark));
        // Hidden on every row; nothing else in this adapter shows it.
        holder.textReOrder.setVisibility(View.GONE);
        holder.textViewDeleiverdDate.setText(order.getDeliveredTime());
        holder.textViewOrderDate.setText(order.getCreatedAt());
        // With item_count "3" the row reads "( 3 Item )"; the word stays singular whatever the
        // count.
        holder.texCount.setText("( " + order.getItemCount() + " Item )");
        holder.textViewOrderId.setText("Order Id : " + order.getOrderId());
    }

    @Override
    public int getItemCount() {
        return completedArrayList.size();
    }

    /**
     * The listener gets only a position, and the owner looks the order up in the list it passed
     * in.
     */
    public interface onClick {
        void onCompleteOrderClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView texCount;
        TextView textViewOrderId;
        TextView textViewOrderDate;
        TextView textViewDeleiverdDate;
        TextView textStatus;
        RelativeLayout textReOrder;
        LinearLayout layoutDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            texCount = itemView.findViewById(R.id.texCount);
            textViewOrderId = itemView.findViewById(R.id.textViewOrderId);
            textViewOrderDate = itemView.findViewById(R.id.textViewOrderDate);
            textViewDeleiverdDate = itemView.findViewById(R.id.textViewDeleiverdDate);
            textStatus = itemView.findViewById(R.id.textStatus);
            textReOrder = itemView.findViewById(R.id.textReOrder);
            layoutDetail = itemView.findViewById(R.id.layoutDetail);
            // Only the detail block listens, not the whole row view. The position is read at tap
            // time rather than captured at bind time, and the owner indexes its own list with it.
            layoutDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClick.onCompleteOrderClick(getAdapterPosition());
                }
            });
        }
    }
}
