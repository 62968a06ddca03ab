/*
 * Shows the items of a category as RecyclerView rows, each with a spinner of pack sizes, prices
 * that depend on the user's membership, a stock state and cart controls. The membership flag is
 * read once when the adapter is built and decides which price is struck through and which is
 * highlighted. Choosing a variant in a row's spinner fills its image, prices, count and stock
 * views from that variant's detail entry. The holder's plus, minus and add controls change the
 * shown count at once and pass the new count, row position and spinner index to the onClick
 * listener, which carries out the cart change.
 */
package com.obrotix.grocery.categorieDetail.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obrotix.R;
import com.obrotix.base.LargeImageViewActivity;
import com.obrotix.grocery.categorieDetail.model.ItemDetail;
import com.obrotix.grocery.categorieDetail.model.ItemList;
import com.obrotix.utility.AppSession;

import java.util.ArrayList;

public class AllAdapter extends RecyclerView.Adapter<AllAdapter.ViewHolder> {
    private Context context;
    private ArrayList<ItemList> allModelArrayList;
    private onClick onClick;
    /**
     * Compared with "1", ignoring case, in onBindViewHolder to choose the member price layout.
     */
    private String isMembership = "0";


    public AllAdapter(Context context, ArrayList<ItemList> modelArrayList, onClick onClick) {
        this.context = context;
        this.allModelArrayList = modelArrayList;
        this.onClick = onClick;
        try {
            // The session's "prime_member" value is tried first; if reading it throws, the flag
            // stored on the logged-in user is used instead.
            isMembership = AppSession.getInstance(context).getValue("prime_member");
        } catch (Exception e) {
            isMembership = AppSession.getInstance(context).getUser().getIsMembership();
            e.printStackTrace();
        }

    }

    /**
     * Only swaps the list reference; RecyclerView redraws rows only after one of its notify
     * methods is called.
     */
    public void NotifyAdapter(ArrayList<ItemList> modelArrayList) {
        allModelArrayList = modelArrayList;
    }

    @NonNull
    @Override
    public AllAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_item, parent, false);
        return new AllAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AllAdapter.ViewHolder holder, int position) {

        holder.textViewCategories.setText(allModelArrayList.get(position).getItemTitle());

        // Members see the selling price and MRP struck through with the prime price in the accent
        // colour; others see MRP and prime price struck through with the selling price in the
        // accent colour.
        if (isMembership.equalsIgnoreCase("1")) {
            holder.tvActualPrice.setPaintFlags(holder.tvActualPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvPrice.setPaintFlags(holder.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvPrimePrice.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.tvPrimeCurrency.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.tvPriceCurrency.setTextColor(context.getResources().getColor(R.color.textColorGrey));
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.textColorGrey));
        } else {
            holder.tvActualPrice.setPaintFlags(holder.tvActualPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvPrimePrice.setPaintFlags(holder.tvPrimePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvPrimePrice.setTextColor(context.getResources().getColor(R.color.textColorGrey));
            holder.tvPrimeCurrency.setTextColor(context.getResources().getColor(R.color.textColorGrey));
            holder.tvPriceCurrency.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }

        // Creating adapter for spinner
        ArrayList<String> detailArrayList = new ArrayList<String>();

        // One label per variant in detail order, built as quantity, space, unit, so qty "500" and
        // unit "g" give "500 g"; keeping that order makes a spinner index also an index into
        // getDetail().
        for (int j = 0; j < allModelArrayList.get(position).getDetail().size(); j++) {
            detailArrayList.add(allModelArrayList.get(position).getDetail().get(j).getQty() + " " + allModelArrayList.get(position).getDetail().get(j).getUnitTitle());

        }
        // Any exception while building the spinner is logged and swallowed, leaving the
        // variant-dependent views with whatever they held before.
        try {
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, detailArrayList);
            // Drop down layout style
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // attaching data adapter to spinner
            holder.spinnerWeight.setAdapter(dataAdapter);
            holder.spinnerWeight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                    // The row's image, prices, count and stock views are filled here from the
                    // chosen variant, not directly in onBindViewHolder.
                    Glide.with(context).load(allModelArrayList.get(position).getDetail().get(pos).getItemImage()).into(holder.itemCategorieImage);
                    holder.tvPrice.setText(allModelArrayList.get(position).getDetail().get(pos).getSellingPrice());
                    holder.tvActualPrice.setText(allModelArrayList.get(position).getDetail().get(pos).getMrp());
                    // This count text is what the minus and plus controls later parse and change.
                    holder.tvCount.setText(allModelArrayList.get(position).getDetail().get(pos).getCartQty());
                    holder.tvPrimePrice.setText(allModelArrayList.get(position).getDetail().get(pos).getPrimePrice());


                    // A stock flag of "1" shows the cart controls; any other value hides them
                    // behind the out-of-stock label.
                    if (allModelArrayList.get(position).getDetail().get(pos).getIsStock().equalsIgnoreCase("1")) {
                        holder.tvOutOfStock.setVisibility(View.GONE);
                        holder.addStockLayout.setVisibility(View.VISIBLE);

                    } else {
                        holder.tvOutOfStock.setVisibility(View.VISIBLE);
                        holder.addStockLayout.setVisibility(View.GONE);

                    }

                    try {
                        // A cart quantity of "2" shows the quantity stepper, "0" shows the add
                        // button, and text that is not a number leaves both views as they were.
                        if (Integer.parseInt(allModelArrayList.get(position).getDetail().get(pos).getCartQty()) > 0) {
                            holder.layoutAddToCart.setVisibility(View.GONE);
                            holder.qtyLayout.setVisibility(View.VISIBLE);
                        } else {
                            holder.layoutAddToCart.setVisibility(View.VISIBLE);
                            holder.qtyLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            // Selecting index 0 makes the first variant the one shown when the row is bound.
            holder.spinnerWeight.setSelection(0);
        } catch (Exception e) {
            e.printStackTrace();
        }


        holder.itemCategorieImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the full-screen viewer with the item's own image URL, not the selected
                // variant's image.
                context.startActivity(new Intent(context, LargeImageViewActivity.class).putExtra("url", allModelArrayList.get(position).getItemImage()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the current list, so after NotifyAdapter the count comes from the new list.
        return allModelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemCategorieImage)
        ImageView itemCategorieImage;
        @BindView(R.id.textViewCategories)
        TextView textViewCategories;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.spinnerWeight)
        AppCompatSpinner spinnerWeight;
        @BindView(R.id.tvMinus)
        TextView tvMinus;
        @BindView(R.id.tvCount)
        TextView tvCount;
        @BindView(R.id.tvAdd)
        TextView tvAdd;
        @BindView(R.id.layoutAddToCart)
        LinearLayout layoutAddToCart;
        @BindView(R.id.tvActualPrice)
        TextView tvActualPrice;
        @BindView(R.id.tvPrimePrice)
        TextView tvPrimePrice;
        @BindView(R.id.qtyLayout)
        LinearLayout qtyLayout;
        @BindView(R.id.addStockLayout)
        RelativeLayout addStockLayout;
        @BindView(R.id.tvOutOfStock)
        TextView tvOutOfStock;
        @BindView(R.id.tvPriceCurrency)
        TextView tvPriceCurrency;
        @BindView(R.id.tvPrimeCurrency)
        TextView tvPrimeCurrency;
        @BindView(R.id.LayoutActualPrice)
        RelativeLayout LayoutActualPrice;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.tvMinus, R.id.tvAdd, R.id.layoutAddToCart})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tvMinus:
                    try {
                        // The count is taken from the text on screen, so each tap works from what
                        // the user sees rather than from the model.
                        int count = Integer.parseInt(tvCount.getText().toString());
                        // At 0 a tap does nothing; otherwise the lowered count, which may be 0, is
                        // reported, so "1" becomes 0, 0 is sent and the row swaps back to the add
                        // button.
                        if (count > 0) {
                            count = count - 1;
                            tvCount.setText(count + "");
                            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row
                            // is no longer bound to an item, and the spinner index picks the
                            // variant in that item's detail list.
                            AllAdapter.this.onClick.onClickAddItemInCart(count, getAdapterPosition(), spinnerWeight.getSelectedItemPosition());

                            if (count == 0) {
                                layoutAddToCart.setVisibility(View.VISIBLE);
                                qtyLayout.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.tvAdd:
                    try {
                        int count = Integer.parseInt(tvCount.getText().toString());
                        // No upper limit is applied here; "2" becomes 3 and the listener decides
                        // what the cart accepts.
                        count = count + 1;
                        tvCount.setText(count + "");
                        AllAdapter.this.onClick.onClickAddItemInCart(count, getAdapterPosition(), spinnerWeight.getSelectedItemPosition());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.layoutAddToCart:
                    try {
                        // Adding from the button always starts the count at 1 and switches to the
                        // stepper before the listener is told.
                        tvCount.setText("1");
                        layoutAddToCart.setVisibility(View.GONE);
                        qtyLayout.setVisibility(View.VISIBLE);
                        AllAdapter.this.onClick.onClickAddItemInCart(1, getAdapterPosition(), spinnerWeight.getSelectedItemPosition());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Implemented by the screen that hosts the list; adapterPos is a row position and spinnerPos
     * an index into that item's detail list.
     */
    public interface onClick {

        public void onClickDeleteItemFromCart(int adapterPos, int spinnerPos);

        /**
         * cartCount is the new quantity shown in the row, not the amount of change.
         */
        public void onClickAddItemInCart(int cartCount, int adapterPos, int spinnerPos);

        public void onClickDetail(int adapterPos);
    }
}
