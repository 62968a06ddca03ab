/*
 * Shows checkout items in a RecyclerView. Each row is inflated from row_checkout_detail, and its
 * views are found through ButterKnife in the ViewHolder. onBindViewHolder fills those views from
 * the CheckoutItemList at that position and loads the picture with Glide. Tapping the picture
 * opens LargeImageViewActivity with that item's image URL. The list passed to the constructor is
 * stored, not copied.
 */
package com.obrotix.grocery.checkout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obrotix.R;
import com.obrotix.base.LargeImageViewActivity;
import com.obrotix.grocery.checkout.model.CheckoutItemList;

import java.util.ArrayList;

public class CheckOutAdapter extends RecyclerView.Adapter<CheckOutAdapter.ViewHolder> {

    private Context context;
    private ArrayList<CheckoutItemList> checkOutModelArrayList;

    public CheckOutAdapter(Context context, ArrayList<CheckoutItemList> checkOutModelArrayList) {
        this.context = context;
        this.checkOutModelArrayList = checkOutModelArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.row_checkout_detail, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvName.setText(checkOutModelArrayList.get(position).getItemTitle());
        holder.tvSubTotal.setText(checkOutModelArrayList.get(position).getPaidPrice());
        // Example: qty "500", unit "g" and cartQty "2" give "500 g X 2". A null field prints as
        // "null".
        holder.tvWeight.setText(checkOutModelArrayList.get(position).getQty() + " " + checkOutModelArrayList.get(position).getUnit() + " X " + checkOutModelArrayList.get(position).getCartQty());

        Glide.with(context)
                .load(checkOutModelArrayList.get(position).getItemImage())
                .into(holder.Image);

        holder.Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image URL goes under the extra key "url", and the opened activity must read
                // it under that same key.
                context.startActivity(new Intent(context, LargeImageViewActivity.class)
                        .putExtra("url", checkOutModelArrayList.get(position).getItemImage()));
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per list entry, so an empty list shows no rows.
        return checkOutModelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Image)
        ImageView Image;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvWeight)
        TextView tvWeight;
        @BindView(R.id.tvSubTotal)
        TextView tvSubTotal;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
