/*
 * Shows shop categories in a RecyclerView, one row per entry of a list the caller supplies, with
 * each row's title, a Glide-loaded image, and a click that reports the row position back through
 * CategoryClickListener. The adapter keeps the caller's list by reference and never copies or
 * changes it, so the list's current contents decide both the row count and what each row shows.
 */
package com.obrotix.shopping.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obrotix.R;
import com.obrotix.shopping.home.model.ShopCategory;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ShopAllCategoryAdapter extends RecyclerView.Adapter<ShopAllCategoryAdapter.ViewHolder> {

    private Context context;
    private ArrayList<ShopCategory> categoryList;
    private CategoryClickListener categoryClickListener;

    public ShopAllCategoryAdapter(Context context, ArrayList<ShopCategory> categoryList, CategoryClickListener categoryClickListener) {
        this.context = context;
        this.categoryList = categoryList;
        this.categoryClickListener = categoryClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_shop_all_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Row content is read from the list at bind time; the listener later gets the index, not
        // the category.
        holder.tvCatName.setText(categoryList.get(position).getCategoryTitle());
        Glide.with(context).load(categoryList.get(position).getCategoryImage()).into(holder.imgCatIcon);
        // The listener captures the position given at bind time, and the caller uses that index on
        // its own copy of the list.
        holder.layoutCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryClickListener.onCategoryClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return categoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvCatName)
        TextView tvCatName;
        @BindView(R.id.imgCatIcon)
        CircleImageView imgCatIcon;
        @BindView(R.id.layoutCat)
        LinearLayout layoutCat;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the three annotated fields through
            // ShopAllCategoryAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CategoryClickListener {
        void onCategoryClick(int position);
    }
}
