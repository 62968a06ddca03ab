/*
 * Shows shop categories in a RecyclerView. It inflates row_shop_category for each item, loads the
 * category icon with Glide and reports taps to a CategoryClickListener. The last list element is
 * treated as a "more" entry: it gets a fixed drawable instead of a loaded image, and its tap calls
 * onMoreCategoryClicked instead of onCategoryClick. The adapter keeps the list reference it is
 * given, so the caller's later changes to that list appear once the adapter is notified.
 */
package com.obrotix.shopping.home.adapter;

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

public class ShopCategoryAdapter extends RecyclerView.Adapter<ShopCategoryAdapter.ViewHolder> {

    private Context context;
    private ArrayList<ShopCategory> categoryList;
    private CategoryClickListener categoryClickListener;

    public ShopCategoryAdapter(Context context, ArrayList<ShopCategory> categoryList, CategoryClickListener categoryClickListener) {
        this.context = context;
        this.categoryList = categoryList;
        this.categoryClickListener = categoryClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_shop_category, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.tvCatName.setText(categoryList.get(position).getCategoryTitle());

        // The last item is the "more categories" entry
        if (position == (categoryList.size() - 1)){
            holder.imgCatIcon.setImageResource(R.drawable.shape);
        }else{
            Glide.with(context).load(categoryList.get(position).getCategoryImage()).into(holder.imgCatIcon);
        }

        // Click routing uses the same last-position test as the icon, but compares against the
        // list size at tap time, not at bind time.
        holder.layoutCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == (categoryList.size() - 1)){
                    categoryClickListener.onMoreCategoryClicked();
                }else{
                    categoryClickListener.onCategoryClick(categoryList.get(position).getCategoryId(), categoryList.get(position).getCategoryTitle());
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the more entry too, since it is an element of categoryList.
        return categoryList.size();
    }

    /**
     * Row holder whose three views ButterKnife fills from the inflated row when the holder is
     * created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgCatIcon)
        CircleImageView imgCatIcon;

        @BindView(R.id.tvCatName)
        TextView tvCatName;

        @BindView(R.id.layoutCat)
        LinearLayout layoutCat;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Implemented by the host; onCategoryClick receives the tapped category's id and title, and
     * onMoreCategoryClicked takes no arguments.
     */
    public interface CategoryClickListener{
        void onCategoryClick(String categoryId, String categoryName);
        void onMoreCategoryClicked();
    }

}
