/*
 * Shows a bill as key and value rows through a BaseAdapter. getView inflates a row_bill view and
 * binds its two text views with a ButterKnife ViewHolder. It writes the Bill key, writes the value
 * after a fixed leading symbol, and then styles the row by its position. The last entry is bold
 * and black at size 18. Every earlier entry is grey and normal at size 14.
 */
package com.obrotix.grocery.checkout.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrotix.R;
import com.obrotix.grocery.checkout.model.Bill;

import java.util.ArrayList;

public class BillAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Bill> billArrayList;
    private LayoutInflater layoutInflater;

    public BillAdapter(Context context, ArrayList<Bill> billArrayList) {
        this.context = context;
        this.billArrayList = billArrayList;
        // The inflater is fetched once here and reused for every row.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return billArrayList.size();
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
        View rowView = layoutInflater.inflate(R.layout.row_bill, parent, false);
        // The ViewHolder constructor does the binding, so both text views are set by the next
        // line.
        ViewHolder viewHolder = new ViewHolder(rowView);
        viewHolder.textViewBillTypeKey.setText(billArrayList.get(position).getKey());
        // The value follows a fixed symbol and one space. A null value prints as "null".
        viewHolder.textViewBillTypeValue.setText("\u20b9" + " " + billArrayList.get(position).getValue());

        // The last row is drawn bold, black and larger
        if (position == billArrayList.size() - 1) {
            viewHolder.textViewBillTypeKey.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.textViewBillTypeValue.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.textViewBillTypeKey.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolder.textViewBillTypeValue.setTypeface(Typeface.DEFAULT_BOLD);
            // The one-argument setTextSize takes scaled pixels (sp).
            viewHolder.textViewBillTypeKey.setTextSize(18);
            viewHolder.textViewBillTypeValue.setTextSize(18);
        } else {
            viewHolder.textViewBillTypeKey.setTextColor(context.getResources().getColor(R.color.textColorGrey));
            viewHolder.textViewBillTypeValue.setTextColor(context.getResources().getColor(R.color.textColorGrey));
            viewHolder.textViewBillTypeKey.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewHolder.textViewBillTypeValue.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewHolder.textViewBillTypeKey.setTextSize(14);
            viewHolder.textViewBillTypeValue.setTextSize(14);
        }
        return rowView;
    }

    /**
     * Being static, the holder keeps no reference to the adapter, and its fields are filled only
     * by ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.textViewBillTypeKey)
        TextView textViewBillTypeKey;
        @BindView(R.id.textViewBillTypeValue)
        TextView textViewBillTypeValue;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
