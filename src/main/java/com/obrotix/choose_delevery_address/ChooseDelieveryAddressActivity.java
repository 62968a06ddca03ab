/*
 * Shows the user's delivery addresses in a list and lets them add, edit, pick a default or delete
 * one, and it keeps the chosen default address in the app session. Every list load starts with
 * callGetAddressApi on an AddressManager that is given this activity twice in its constructor, and
 * results come back through the AddAddressCallback methods. onSuccessGetAddress replaces the list
 * and rebuilds the adapter. Add, edit and default changes lead to a reload, either from
 * onActivityResult with request code 2 or from onSuccessAddEditAddress. Deletion takes two steps:
 * a row tap stores the id in removeAddressID and shows a confirm panel, and that panel's proceed
 * button sends the remove call.
 */
package com.obrotix.choose_delevery_address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.choose_delevery_address.add_delivery_address.AddNewAddressActivity;
import com.obrotix.choose_delevery_address.manager.AddressManager;
import com.obrotix.choose_delevery_address.model.AddAddressParameter;
import com.obrotix.choose_delevery_address.model.DeliveryAddressList;
import com.obrotix.choose_delevery_address.model.GetDeliveryAddressResponse;
import com.obrotix.registration.LoginActivity;
import com.obrotix.utility.AppSession;
import com.obrotix.utility.AppUtils;

import java.util.ArrayList;

public class ChooseDelieveryAddressActivity extends BaseActivity implements ChooseDeliveryAdapter.Onclick, ApiCallBack.AddAddressCallback {
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.buttonAddAddress)
    TextView buttonAddAddress;
    @BindView(R.id.recycleAddress)
    RecyclerView recycleAddress;
    @BindView(R.id.noAddressFound)
    TextView noAddressFound;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.proceedRemove)
    TextView proceedRemove;
    @BindView(R.id.layout_delete_address)
    RelativeLayout layoutDeleteAddress;
    /**
     * Holds the rows from the last successful load. It is null until onSuccessGetAddress receives
     * data, and the adapter is given this same list.
     */
    private ArrayList<DeliveryAddressList> chooseDeliveryModelArrayList;
    /**
     * Id picked by onClickRemoveAddress and sent when the confirm panel's proceed button is
     * tapped.
     */
    private String removeAddressID = "";
    ChooseDeliveryAdapter chooseDeliveryAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_delievery_address);
        ButterKnife.bind(this);
        new AddressManager(this, this).callGetAddressApi();
    }

    /**
     * Finds the first row whose default flag equals TRUE in any case and stores its address as
     * default_address in the session. For example, house 12, apartment Rose Court, landmark Park
     * and zip 40001 give "12, Rose Court, Park, 40001". If no row is default, the stored value is
     * left as it was. A new adapter is then built over the same list.
     */
    private void setAdapter() {
        for (int i=0;i<chooseDeliveryModelArrayList.size();i++){
            if(chooseDeliveryModelArrayList.get(i).getDefaultLocation().equalsIgnoreCase("TRUE")){

                String address = chooseDeliveryModelArrayList.get(i).getHouseNo()+", "+
                        chooseDeliveryModelArrayList.get(i).getApartmentName()+", "+
                        chooseDeliveryModelArrayList.get(i).getLandmark()+", "+
                        chooseDeliveryModelArrayList.get(i).getZipCode();
                AppSession.getInstance(this).setValue("default_address",address);
                break;
            }
        }
        chooseDeliveryAdapter = new ChooseDeliveryAdapter(this, chooseDeliveryModelArrayList, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter is attached only if the list view is present; otherwise it is built but not
        // shown.
        if (recycleAddress != null) {
            recycleAddress.setAdapter(chooseDeliveryAdapter);
            recycleAddress.setLayoutManager(layoutManager);

        }

    }

    @OnClick({R.id.icon_back,  R.id.buttonAddAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
            case R.id.buttonAddAddress:
                Intent addAddressIntent = new Intent(this, AddNewAddressActivity.class);
                // Id 0 marks a new address. Request code 2 makes onActivityResult reload the list
                // when that screen returns RESULT_OK.
                addAddressIntent.putExtra("ADDRESS_ID", "0");
                startActivityForResult(addAddressIntent,2);
                break;
        }
    }

    @Override
    public void onclickEditAddress(int position) {
        Intent editAddressIntent = new Intent(this, AddNewAddressActivity.class);
        editAddressIntent.putExtra("ADDRESS_ID", chooseDeliveryModelArrayList.get(position).getAddressId());
        // Passes the selected row object along with its id. Request code 2 matches the add path,
        // so both reload on RESULT_OK.
        editAddressIntent.putExtra("DATA",  chooseDeliveryModelArrayList.get(position));
        startActivityForResult(editAddressIntent,2);
    }

    @Override
    public void onclickDefaultAddress(int position) {
        // Marks only the tapped row as default locally: for three rows and position 1 the flags
        // become false, true, false. The request then sends just the default flag TRUE for that
        // row's address id.
        for (int i=0;i<chooseDeliveryModelArrayList.size();i++){
            if (i==position){
                chooseDeliveryModelArrayList.get(position).setDefaultLocation("true");
            }else {
                chooseDeliveryModelArrayList.get(i).setDefaultLocation("false");
            }
        }
        AddAddressParameter addAddressParameter = new AddAddressParameter();
        addAddressParameter.setDefaultLocation("TRUE");
        new AddressManager(this,this).callAddAddressApi(addAddressParameter,chooseDeliveryModelArrayList.get(position).getAddressId());
    }

    @Override
    public void onClickRemoveAddress(int position) {
        // The default row cannot be removed. Tapping any other row only opens the confirm panel;
        // nothing is deleted yet.
        if(!chooseDeliveryModelArrayList.get(position).getDefaultLocation().equalsIgnoreCase("True")){
            removeAddressID = chooseDeliveryModelArrayList.get(position).getAddressId();
            layoutDeleteAddress.setVisibility(View.VISIBLE);
        }else {
            showToast("You can not delete default address.");
        }

    }

    @Override
    public void onSuccessGetAddress(GetDeliveryAddressResponse body) {
        try {
            // A null or empty data list shows the empty-state text instead of the list. Any
            // exception while updating views is printed and swallowed.
            if (body.getData() != null && body.getData().size() > 0){
                noAddressFound.setVisibility(View.GONE);
                recycleAddress.setVisibility(View.VISIBLE);
                chooseDeliveryModelArrayList = new ArrayList<>();
                chooseDeliveryModelArrayList.addAll(body.getData());
                setAdapter();
            }else {
                noAddressFound.setVisibility(View.VISIBLE);
                recycleAddress.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onSuccessRemoveAddress(CommonResponseModel body, String addressId) {
        try {
            // Drops only the first row whose id matches the removed one, ignoring case. If none
            // matches, the list is unchanged.
            for (int i=0;i<chooseDeliveryModelArrayList.size();i++){
                if (addressId.equalsIgnoreCase(chooseDeliveryModelArrayList.get(i).getAddressId())){
                    chooseDeliveryModelArrayList.remove(i);
                    break;
                }
            }
            // notifyAdapter hands the adapter the list it already holds, and then a full refresh
            // redraws the rows.
            if(chooseDeliveryModelArrayList.size()>0){
                chooseDeliveryAdapter.notifyAdapter(chooseDeliveryModelArrayList);
                chooseDeliveryAdapter.notifyDataSetChanged();

            }else {
                // The last row went: empty the list on screen and show the empty state.
                chooseDeliveryAdapter.notifyDataSetChanged();
                noAddressFound.setVisibility(View.VISIBLE);
                recycleAddress.setVisibility(View.GONE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onSuccessAddEditAddress(CommonResponseModel body) {
        // After a successful add, edit or default change the whole list is fetched again, which
        // also refreshes default_address through setAdapter.
        new AddressManager(this, this).callGetAddressApi();
    }

    @Override
    public void onTokenChangeError(String body) {
        // Clears the login flag and restarts at the login screen in a fresh task, so back cannot
        // return here.
        AppSession.getInstance(this).setBoolean("isUserLogin", false);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        AppUtils.startFromRightToLeft(this);
        startActivity(intent);
        finish();
    }

    @Override
    public void onError(String body) {
        showToast(body);
        // Only this message, compared ignoring case, switches to the empty state; other errors
        // just show the toast.
        if(body.equalsIgnoreCase("Record Not Found")){
            noAddressFound.setVisibility(View.VISIBLE);
            recycleAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the add/edit screen launched with code 2 and ending in RESULT_OK
        // trigger a reload.
        if(requestCode==2 && resultCode==RESULT_OK)
            new AddressManager(this, this).callGetAddressApi();

    }

    @OnClick({R.id.cancel, R.id.proceedRemove})
    public void onDeleteViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                layoutDeleteAddress.setVisibility(View.GONE);
                break;
            case R.id.proceedRemove:
                // The panel is hidden before the call, and removeAddressID keeps its last value
                // afterwards.
                layoutDeleteAddress.setVisibility(View.GONE);
                new AddressManager(this, this).callRemoveAddressApi(removeAddressID);
                break;
        }
    }
}
