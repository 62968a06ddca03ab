/*
 * Renders checkout item rows in the activity's RecyclerView from the CheckoutItemList list passed
 * to the constructor. Each row shows the title, paid price, a quantity line and a Glide-loaded
 * image. Tapping the image opens LargeImageViewActivity with the image address in the "url" extra.
 */
package com.obrotix.shopping.shopcheckout;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obrotix.R;
import com.obrotix.base.LargeImageViewActivity;
import com.obrotix.shopping.shopcheckout.model.CheckoutItemList;

import java.util.ArrayList;

public class ShopCheckOutAdapter extends RecyclerView.Adapter<ShopCheckOutAdapter.ViewHolder> {


    private Context context;
    /**
     * Held by reference, not copied; the activity creates a new list and a new adapter for each
     * response.
     */
    private ArrayList<CheckoutItemList> checkOutModelArrayList;

    public ShopCheckOutAdapter(Context context, ArrayList<CheckoutItemList> checkOutModelArrayList) {

        this.context = context;
        this.checkOutModelArrayList = checkOutModelArrayList;
    }

    @Override
    public ShopCheckOutAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.row_checkout_detail, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(ShopCheckOutAdapter.ViewHolder holder, int position) {

        holder.tvName.setText(checkOutModelArrayList.get(position).getItemTitle());
        holder.tvSubTotal.setText(checkOutModelArrayList.get(position).getPaidPrice());
        // Builds "qty unit X cartQty": qty "500", unit "g" and cartQty "2" give "500 g X 2".
        holder.tvWeight.setText(checkOutModelArrayList.get(position).getQty() + " " + checkOutModelArrayList.get(position).getUnit() + " X " + checkOutModelArrayList.get(position).getCartQty());
        // Glide loads the image asynchronously into the recycled ImageView, tied to the adapter's
        // context.
        Glide.with(context).load(checkOutModelArrayList.get(position).getItemImage()).into(holder.Image);

        holder.Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, LargeImageViewActivity.class).putExtra("url", checkOutModelArrayList.get(position).getItemImage()));
            }
        });
    }


    @Override
    public int getItemCount() {
        // The list must not be null; the activity only builds this adapter after filling the list
        // with at least one item.
        return checkOutModelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Image)
        ImageView Image;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvSubTotal)
        TextView tvSubTotal;
        @BindView(R.id.tvWeight)
        TextView tvWeight;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder, and recycled holders keep their bound views.
            ButterKnife.bind(this, itemView);
        }
    }
}
