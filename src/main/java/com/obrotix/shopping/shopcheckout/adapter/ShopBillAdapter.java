/*
 * Supplies bill rows to a list widget, one row per Bill in the list given to the constructor,
 * showing each key and its value with a rupee sign in front. The adapter holds the caller's list
 * itself rather than a copy, so later changes to it show on the next redraw. The last row is drawn
 * as the total line, larger, bold and black, while all other rows are grey and normal.
 */
package com.obrotix.shopping.shopcheckout.adapter;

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
import com.obrotix.shopping.shopcheckout.model.Bill;

import java.util.ArrayList;

public class ShopBillAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private ArrayList<Bill> billArrayList;
    private Context context;

    public ShopBillAdapter(Context context, ArrayList<Bill> billArrayList) {
        this.context = context;
        this.billArrayList = billArrayList;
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
    public View getView(final int position, View rowView, ViewGroup parent) {

        // The recycled rowView argument is replaced by a freshly inflated row on every call, with
        // a new holder bound to it.
        rowView = layoutInflater.inflate(R.layout.row_bill, parent, false);
        ViewHolder holder = new ViewHolder(rowView);
        holder.textViewBillTypeKey.setText(billArrayList.get(position).getKey());
        holder.textViewBillTypeValue.setText("\u20B9 "+billArrayList.get(position).getValue());
        // Only the final position is styled as the total. With three bills, positions 0 and 1 are
        // grey at 14sp, and position 2 is bold black at 18sp. Both branches set colour, typeface
        // and size, so a row's look depends on its position alone.
        if(position==billArrayList.size()-1)
        {
            holder.textViewBillTypeKey.setTextColor(context.getResources().getColor(R.color.black));
            holder.textViewBillTypeValue.setTextColor(context.getResources().getColor(R.color.black));
            holder.textViewBillTypeKey.setTypeface(Typeface.DEFAULT_BOLD);
            holder.textViewBillTypeValue.setTypeface(Typeface.DEFAULT_BOLD);
            holder.textViewBillTypeKey.setTextSize(18);
            holder.textViewBillTypeValue.setTextSize(18);
        }
        else
        {
            holder.textViewBillTypeKey.setTextColor(context.getResources().getColor(R.color.textColorGrey));
            holder.textViewBillTypeValue.setTextColor(context.getResources().getColor(R.color.textColorGrey));
            holder.textViewBillTypeKey.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.textViewBillTypeValue.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.textViewBillTypeKey.setTextSize(14);
            holder.textViewBillTypeValue.setTextSize(14);
        }
        return rowView;
    }


    /**
     * Holds the two TextViews of one row; Butterknife fills them from the view given to the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.textViewBillTypeKey) TextView textViewBillTypeKey;
        @BindView(R.id.textViewBillTypeValue) TextView textViewBillTypeValue;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
