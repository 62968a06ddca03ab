/*
 * Feeds a RecyclerView with delivery address rows, one per entry in the list it is given, and
 * passes taps back to the Onclick receiver by adapter position. Each row shows a filled or empty
 * radio icon based on the row's default flag. It also shows the location type, a joined address
 * line, the full name and the mobile number. The list is held by reference, so changes the owner
 * makes to it appear after a notify call. notifyAdapter only swaps the reference and does not
 * refresh rows by itself.
 */
package com.obrotix.choose_delevery_address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.R;
import com.obrotix.choose_delevery_address.model.DeliveryAddressList;

import java.util.ArrayList;

public class ChooseDeliveryAdapter extends RecyclerView.Adapter<ChooseDeliveryAdapter.ViewHolder> {
    private Context context;
    private ArrayList<DeliveryAddressList> chooseDeliveryModelArrayList;
    private Onclick onclick;

    public ChooseDeliveryAdapter(Context context, ArrayList<DeliveryAddressList> chooseDeliveryModelArrayList, Onclick onclick) {
        this.context = context;
        this.chooseDeliveryModelArrayList = chooseDeliveryModelArrayList;
        this.onclick = onclick;
    }
    /**
     * Replaces the held list without notifying, so callers must call notifyDataSetChanged
     * afterwards.
     */
    public void  notifyAdapter(ArrayList<DeliveryAddressList> chooseDeliveryModelArrayList){
        this.chooseDeliveryModelArrayList=chooseDeliveryModelArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the parent for layout params but are not attached; RecyclerView
        // adds them itself.
        View currentView = LayoutInflater.from(context).inflate(R.layout.row__delievery_address_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(currentView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseDeliveryAdapter.ViewHolder holder, int position) {
        // The flag is a string, and TRUE in any case counts as default; any other value shows the
        // unselected icon.
        if (chooseDeliveryModelArrayList.get(position).getDefaultLocation().equalsIgnoreCase("TRUE")) {
            holder.imageDefalutAddress.setImageResource(R.drawable.icon_radio_selected_address);
        } else {
            holder.imageDefalutAddress.setImageResource(R.drawable.icon_radio_button_unselected);
        }

        holder.tvAddressType.setText(chooseDeliveryModelArrayList.get(position).getLocationType());

        // Joins four parts with commas, for example "12, Rose Court, Park, 40001". A null part is
        // printed as the text null, and its commas stay.
        holder.tvAddress.setText(chooseDeliveryModelArrayList.get(position).getHouseNo()+", "+
                 chooseDeliveryModelArrayList.get(position).getApartmentName()+", "+
                 chooseDeliveryModelArrayList.get(position).getLandmark()+", "+
                 chooseDeliveryModelArrayList.get(position).getZipCode()
                );

        // First and last name are joined by a single space.
        holder.tvFullName.setText(chooseDeliveryModelArrayList.get(position).getFirstName() + " " +
                chooseDeliveryModelArrayList.get(position).getLastName());

        holder.tvNumber.setText(chooseDeliveryModelArrayList.get(position).getMobileNumber());

    }

    @Override
    public int getItemCount() {
        return chooseDeliveryModelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageDefalutAddress)
        ImageView imageDefalutAddress;
        @BindView(R.id.tvAddressType)
        TextView tvAddressType;
        @BindView(R.id.tvFullName)
        TextView tvFullName;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.editAddress)
        LinearLayout editAddress;
        @BindView(R.id.removeAddress)
        LinearLayout removeAddress;
        @BindView(R.id.layoutAddress)
        CardView layoutAddress;

        public ViewHolder(@NonNull View itemView) {

            super(itemView);
            // Binds the row's fields and click handlers through
            // ChooseDeliveryAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }



        @OnClick({R.id.editAddress, R.id.imageDefalutAddress, R.id.removeAddress, R.id.layoutAddress})
        public void onViewClicked(View view) {
            // getAdapterPosition gives the row's current position, which each callback uses as the
            // index into the owner's list.
            switch (view.getId()) {
                case R.id.editAddress:
                    onclick.onclickEditAddress(getAdapterPosition());
                    break;
                case R.id.imageDefalutAddress:
                    onclick.onclickDefaultAddress(getAdapterPosition());
                    break;
                case R.id.removeAddress:
                    onclick.onClickRemoveAddress(getAdapterPosition());
                    break;
                case R.id.layoutAddress:
                    break;
            }
        }
    }
    /**
     * Implemented by the screen that owns the list, and each method receives a row position.
     */
    public interface Onclick {
        void onclickEditAddress(int position);
        void onclickDefaultAddress(int position);
        void onClickRemoveAddress(int position);
    }
}
