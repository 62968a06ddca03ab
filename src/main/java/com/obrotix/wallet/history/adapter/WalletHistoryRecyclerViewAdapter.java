/*
 * Shows a list of wallet transactions as card rows in a RecyclerView. Every row is inflated from
 * one layout, its views are looked up once when its holder is built, and onBindViewHolder fills
 * them from the entry at that position. The list is kept by reference, so the row count follows
 * its current size, and the RecyclerView redraws after a change only once the adapter is notified.
 */
package com.obrotix.wallet.history.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrotix.R;
import com.obrotix.wallet.history.model.WalletHistoryModel;

import java.util.ArrayList;

public class WalletHistoryRecyclerViewAdapter extends RecyclerView.Adapter<WalletHistoryRecyclerViewAdapter.ViewHolder> {

    private ArrayList<WalletHistoryModel> payItHomeSummaryDataArrayList;
    private Context context;

    /**
     * The context is used for inflating rows and for looking up the amount colours on every bind.
     */
    public WalletHistoryRecyclerViewAdapter(Context context, ArrayList<WalletHistoryModel> pay_it_home_summary_data_array_list) {
        this.context = context;
        payItHomeSummaryDataArrayList = pay_it_home_summary_data_array_list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //get the context and inflate the layout
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        //set the layout for each rows
        View view = layoutInflater.inflate(R.layout.row_wallet_summary, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //update the data in the each rows based on the position
        holder.textViewHeading.setText(payItHomeSummaryDataArrayList.get(position).getTxnComment());
        holder.textViewDateAndTime.setText(payItHomeSummaryDataArrayList.get(position).getCreatedAt());
       // Only the exact lower-case "debit" type gets the minus sign and the red colour; any other
       // value, null included, is shown with a plus. For example, an amount of "250" typed "debit"
       // reads "- ₹ 250", while the same amount typed "DEBIT" reads "+ ₹ 250".
       if ("debit".equals(payItHomeSummaryDataArrayList.get(position).getTxnType())) {
            holder.textViewAmount.setText("- "+"\u20B9" + " " + payItHomeSummaryDataArrayList.get(position).getTxnAmount());
            holder.textViewAmount.setTextColor(context.getResources().getColor(R.color.textColorRed));
        } else {
            holder.textViewAmount.setText("+ " + "\u20B9" + " " + payItHomeSummaryDataArrayList.get(position).getTxnAmount());
            holder.textViewAmount.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }

        // A row without a username hides the description.
        if (payItHomeSummaryDataArrayList.get(position).getToUsername() == null
                || TextUtils.isEmpty(payItHomeSummaryDataArrayList.get(position).getToUsername() + ""))
            holder.textViewDescription.setVisibility(View.GONE);
        else
            holder.textViewDescription.setVisibility(View.VISIBLE);
        // Both visibility branches and this setText run on every bind because holders are reused,
        // so a recycled row cannot keep the hidden state or the username of an earlier position.
        holder.textViewDescription.setText(payItHomeSummaryDataArrayList.get(position).getToUsername() + "");
    }


    @Override
    public int getItemCount() {
        //return the number of rows
        return payItHomeSummaryDataArrayList.size();
    }

    //listener for clicks on a history row
    public interface PaymentHistoryListClickListener {
        void onDetailClicked(int position);
    }

    /**
     * Holds the views of one row so each bind can set them without searching the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.textViewHeading)
        TextView textViewHeading;
        @BindView(R.id.textViewDescription)
        TextView textViewDescription;
        @BindView(R.id.textViewDateAndTime)
        TextView textViewDateAndTime;
        @BindView(R.id.textViewAmount)
        TextView textViewAmount;
        @BindView(R.id.cardViewLayout)
        CardView cardViewLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field from itemView, throwing if the row layout lacks one of
            // the ids. The returned unbinder is not kept, so these fields stay set for the
            // holder's whole life.
            ButterKnife.bind(ViewHolder.this, itemView);

        }
    }
}
