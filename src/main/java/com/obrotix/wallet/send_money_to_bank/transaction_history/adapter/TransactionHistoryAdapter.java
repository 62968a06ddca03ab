/*
 * Shows past money transfers in a RecyclerView, one row per entry of a list held by reference, and
 * reports taps back through a listener. onCreateViewHolder inflates a row whose ViewHolder binds
 * its views with ButterKnife. onBindViewHolder fills the date, amount and a holder name, then
 * wires the card so a tap hands that entry's reference number to the listener. If the caller
 * changes the list, the adapter must be notified for the rows to follow it.
 */
package com.obrotix.wallet.send_money_to_bank.transaction_history.adapter;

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
import com.obrotix.wallet.send_money_to_bank.transaction_history.model.TransactionHistoryModel;

import java.util.ArrayList;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.ViewHolder> {

    private Context context;
    private ArrayList<TransactionHistoryModel> historyModelArrayList;
    private PaymentHistoryListClickListener paymentHistoryListClickListener;

    /**
     * Receives the reference number of the tapped transaction, not the model itself.
     */
    public interface PaymentHistoryListClickListener {
        void onDetailClicked(String detailData);
    }

    public TransactionHistoryAdapter(Context context, ArrayList<TransactionHistoryModel> historyModelArrayList, PaymentHistoryListClickListener paymentHistoryListClickListener) {
        this.context = context;
        this.historyModelArrayList = historyModelArrayList;
        this.paymentHistoryListClickListener = paymentHistoryListClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_transaction_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvDateTime.setText(historyModelArrayList.get(position).getTxnTime());
        holder.textViewAmount.setText(historyModelArrayList.get(position).getSettledAmount());
        // The payment type must be non-null or equalsIgnoreCase throws. UPI rows show the
        // beneficiary name. Other rows prefer the account holder and fall back to the beneficiary
        // name when the holder is null or empty, e.g. an IMPS entry with holder "" shows the
        // beneficiary name.
        if (historyModelArrayList.get(position).getPaymentType().equalsIgnoreCase("UPI")) {
            holder.tvHolderName.setText(historyModelArrayList.get(position).getTransferBeneficiaryName());
        } else {
            if (!TextUtils.isEmpty(historyModelArrayList.get(position).getTransferAccountHolder()))
                holder.tvHolderName.setText(historyModelArrayList.get(position).getTransferAccountHolder());
            else
                holder.tvHolderName.setText(historyModelArrayList.get(position).getTransferBeneficiaryName());
        }

        // A fresh listener replaces the previous one on every bind and captures the position bound
        // at that moment; the list is read again at tap time.
        holder.cardViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paymentHistoryListClickListener.onDetailClicked(historyModelArrayList.get(position).getReferenceNumber());
            }
        });

    }

    @Override
    public int getItemCount() {
        return historyModelArrayList.size();
    }


    /**
     * The fields are package-visible because ButterKnife cannot inject private fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvHolderName)
        TextView tvHolderName;
        @BindView(R.id.imgDebitFrom)
        ImageView imgDebitFrom;
        @BindView(R.id.textViewAmount)
        TextView textViewAmount;
        @BindView(R.id.tvDateTime)
        TextView tvDateTime;
        @BindView(R.id.cardViewLayout)
        CardView cardViewLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field through the matching binding class; the fields are
            // usable only after this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
