/*
 * Supplies RecyclerView rows from a list of shop products. Each row is inflated from the linear
 * product layout and bound through Butter Knife to its product container. A click on that
 * container passes the product's item id to the listener given at construction. The list is kept
 * by reference rather than copied, so its current size always sets the row count.
 */
package com.obrotix.shopping.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrotix.R;
import com.obrotix.shopping.product_list.model.ShopProductModel;

import java.util.ArrayList;

public class ShopRecentAdapter extends RecyclerView.Adapter<ShopRecentAdapter.ViewHolder> {

    private Context context;
    private ArrayList<ShopProductModel> list;
    private LinearProductListener linearProductListener;

    public ShopRecentAdapter(Context context, ArrayList<ShopProductModel> list, LinearProductListener linearProductListener) {
        this.context = context;
        this.list = list;
        this.linearProductListener = linearProductListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_shop_product_linear,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Only the click handler is bound here, and no product data is written into the row's
        // views.
        holder.linearLayoutProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearProductListener.onProductClicked(list.get(position).getItemId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linearLayoutProduct)
        LinearLayout linearLayoutProduct;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface LinearProductListener{
        void onProductClicked(String productId);
    }
}
