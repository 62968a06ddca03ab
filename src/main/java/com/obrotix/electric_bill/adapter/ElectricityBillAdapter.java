/*
 * Shows a list of electricity bills in a RecyclerView, one inflated row per model. The adapter
 * reads the list passed to its constructor, sizes itself from it, and fills each recycled
 * ViewHolder with the bill's price and a coloured status label. The ViewHolder gets its text views
 * by binding itself in its own constructor.
 */
package com.obrotix.electric_bill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrotix.R;
import com.obrotix.electric_bill.model.ElectricBillModel;

import java.util.ArrayList;

public class ElectricityBillAdapter extends RecyclerView.Adapter<ElectricityBillAdapter.ViewHolder> {

    private Context context;
    private ArrayList<ElectricBillModel> electricBillModelArrayList;

    /**
     * The list is stored by reference, so the caller and the adapter share one list and
     * getItemCount follows its current size.
     */
    public ElectricityBillAdapter(Context context, ArrayList<ElectricBillModel> arrayList) {
        this.context = context;
        this.electricBillModelArrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout parameters, but attachToRoot is false because
        // RecyclerView adds the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.row_electric_bill_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ElectricityBillAdapter.ViewHolder holder, int position) {
        holder.tvAmount.setText(electricBillModelArrayList.get(position).getPrice());
        // Case is ignored, so the sample type "SucessFul" matches and gets the accent colour,
        // while "Failed" or any other text falls to red; a null type would throw here. Both
        // branches set the colour because a recycled holder keeps the previous row's background.
        if (electricBillModelArrayList.get(position).getType().equalsIgnoreCase("Sucessful")) {
            holder.tvstatus.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
            holder.tvstatus.setText(electricBillModelArrayList.get(position).getType());
        } else {
            holder.tvstatus.setBackgroundColor(ContextCompat.getColor(context, R.color.textColorRed));
            holder.tvstatus.setText(electricBillModelArrayList.get(position).getType());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvtransactionId)
        TextView tvtransactionId;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvAmount)
        TextView tvAmount;
        @BindView(R.id.tvstatus)
        TextView tvstatus;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView; onBindViewHolder relies on them being
            // set by the time it runs.
            ButterKnife.bind(this, itemView);
        }
    }
    @Override
    public int getItemCount() {
        return electricBillModelArrayList.size();
    }
}
