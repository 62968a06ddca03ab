/*
 * Shows a list of Category items in a RecyclerView, one row_categories row per item, and reports a
 * tap on a row's card to an onClick listener with that category's id and title. The adapter keeps
 * the caller's list by reference, so changes to that list appear only after the caller notifies
 * the adapter. Each row's views are bound by ButterKnife inside ViewHoler.
 */
package com.obrotix.grocery.home.categorie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obrotix.R;
import com.obrotix.grocery.home.model.Category;

import java.util.ArrayList;

public class CategorieAdapter extends RecyclerView.Adapter<CategorieAdapter.ViewHoler> {

    private Context context;
    private ArrayList<Category> categorieModelArrayList;
    /**
     * Receives every row tap. It is called from ViewHoler.onViewClicked.
     */
    private onClick onClick;

    public CategorieAdapter(Context context, ArrayList<Category> categorieModelArrayList, onClick onClick) {
        this.context = context;
        this.categorieModelArrayList = categorieModelArrayList;
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public ViewHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself. The parent is still
        // passed so the row's layout parameters resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.row_categories, parent, false);
        return new ViewHoler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHoler holer, int position) {
        // The title is set on every bind because recycled rows still hold the text of the item
        // they showed before.
        holer.textNameCategories.setText(categorieModelArrayList.get(position).getCategoryTitle());
        // These two titles, matched ignoring case, show the bundled wallet drawable, after any
        // Glide load the reused row had going is cleared. Other categories load their image
        // through Glide.
        if (categorieModelArrayList.get(position).getCategoryTitle().equalsIgnoreCase("GET PAY") ||
                categorieModelArrayList.get(position).getCategoryTitle().equalsIgnoreCase("GET NEW")) {
            Glide.with(context).clear(holer.imageCategoriy);
            holer.imageCategoriy.setImageResource(R.drawable.wallet);
        } else {
            // Starting a new Glide load into a reused ImageView replaces that view's earlier
            // request, so an image from a previous item does not land here.
            Glide.with(context).load(categorieModelArrayList.get(position).getCategoryImage()).into(holer.imageCategoriy);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size. An empty list shows no rows.
        return categorieModelArrayList.size();
    }

    public class ViewHoler extends RecyclerView.ViewHolder {
        @BindView(R.id.imageCategoriy)
        ImageView imageCategoriy;
        @BindView(R.id.textNameCategories)
        TextView textNameCategories;
        @BindView(R.id.icon_next)
        ImageView iconNext;
        @BindView(R.id.layoutCategories)
        CardView layoutCategories;

        public ViewHoler(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.layoutCategories)
        public void onViewClicked() {
            // getAdapterPosition is read at tap time, so the reported category matches the row's
            // current position even after items have shifted.
            onClick.onCategorieClick(categorieModelArrayList.get(getAdapterPosition()).getCategoryId()
                    ,categorieModelArrayList.get(getAdapterPosition()).getCategoryTitle());
        }
    }

    public interface onClick {
        /**
         * The first argument carries the category id, and the second carries its title.
         */
        void onCategorieClick(String categorie, String categorieTitle);
    }
}
