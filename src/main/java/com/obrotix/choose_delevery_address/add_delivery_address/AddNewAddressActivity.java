/*
 * Shows a form that either adds a new delivery address or edits an existing one, chosen by the
 * ADDRESS_ID extra: "0" means add, and any other value means edit, with the fields filled from a
 * DeliveryAddressList passed in the DATA extra. Views are bound by ButterKnife in onCreate, and
 * every click goes to onViewClicked. The Home/Office clicks and the map picker result set the
 * locationType, latitude and longitude fields, which are read when saving. Saving runs validate,
 * packs the form into an AddAddressParameter and hands it to AddressManager with the address id.
 * As the AddAddressCallback, the activity shows or hides the loader, shows error toasts, and on
 * success closes with RESULT_OK.
 */
package com.obrotix.choose_delevery_address.add_delivery_address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.choose_delevery_address.manager.AddressManager;
import com.obrotix.choose_delevery_address.model.AddAddressParameter;
import com.obrotix.choose_delevery_address.model.DeliveryAddressList;
import com.obrotix.choose_delevery_address.model.GetDeliveryAddressResponse;
import com.obrotix.grocery.change_location.ChangeLocationActivity;

public class AddNewAddressActivity extends BaseActivity implements ApiCallBack.AddAddressCallback {


    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.editHouseNo)
    EditText editHouseNo;
    @BindView(R.id.editappartmentName)
    EditText editappartmentName;
    @BindView(R.id.editLandMark)
    EditText editLandMark;
    @BindView(R.id.editZipCode)
    EditText editZipCode;
    @BindView(R.id.editFirstName)
    EditText editFirstName;
    @BindView(R.id.editLastName)
    EditText editLastName;
    @BindView(R.id.editMobileNumber)
    EditText editMobileNumber;
    @BindView(R.id.imageHome)
    ImageView imageHome;
    @BindView(R.id.imageOffice)
    ImageView imageOffice;
    @BindView(R.id.checkboxDefaultAddress)
    AppCompatCheckBox checkboxDefaultAddress;
    @BindView(R.id.buttonSaveAddress)
    TextView buttonSaveAddress;
    @BindView(R.id.tvHome)
    TextView tvHome;
    @BindView(R.id.tvoffice)
    TextView tvoffice;
    @BindView(R.id.tvHeading)
    TextView tvHeading;
    @BindView(R.id.tvMapLocation)
    TextView tvMapLocation;

    /**
     * onCreate overwrites this with the ADDRESS_ID extra, and it is forwarded unchanged to
     * callAddAddressApi.
     */
    String addressId = "";
    /**
     * Holds "Home" or "WORK" and is upper-cased only when saving, so the request always carries
     * HOME or WORK.
     */
    String locationType = "Home";
    /**
     * Both stay empty until a location is picked or loaded for editing, and validate refuses to
     * save while either one is empty.
     */
    String latitude = "";
    String longitude = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_address);
        // Binding must run before any view field is used, because InitializeData below writes to
        // those views.
        ButterKnife.bind(this);


        // Any exception while reading the extras is printed and swallowed, so the screen still
        // opens with whatever the layout shows.
        try {
            addressId = getIntent().getStringExtra("ADDRESS_ID");
            // The comparison ignores case, and only the exact text "0" selects add mode.
            if (addressId.equalsIgnoreCase("0")) {
                //add
                tvHeading.setText("Add New Delivery Address");
            } else {
                //edit
                tvHeading.setText("Edit Delivery Address");

                // Edit mode without DATA leaves the form empty but still sends the given address
                // id when saving.
                if (getIntent().hasExtra("DATA")) {
                    InitializeData((DeliveryAddressList) getIntent().getSerializableExtra("DATA"));
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies a stored address into the form and sets the same state fields that the Home/Office
     * clicks and the map picker set, so saving without changes resends the loaded values.
     */
    private void InitializeData(DeliveryAddressList model) {
        if (model != null) {
            try {
                editHouseNo.setText(model.getHouseNo());
                editappartmentName.setText(model.getApartmentName());
                editLandMark.setText(model.getLandmark());
                editZipCode.setText(model.getZipCode());
                editFirstName.setText(model.getFirstName());
                editLastName.setText(model.getLastName());
                editMobileNumber.setText(model.getMobileNumber());

                // Concatenating with "" turns the coordinates into text, whatever type the model
                // returns them as.
                latitude = "" + model.getLatitude();
                longitude = "" + model.getLongitude();

                // Any type other than HOME, in any case, is treated as WORK, and the two radio
                // icons are set to match.
                if (model.getLocationType().equalsIgnoreCase("HOME")) {
                    locationType = "Home";
                    imageHome.setImageResource(R.drawable.icon_radio_selected_address);
                    imageOffice.setImageResource(R.drawable.icon_radio_button_unselected);
                } else {
                    locationType = "WORK";
                    imageHome.setImageResource(R.drawable.icon_radio_button_unselected);
                    imageOffice.setImageResource(R.drawable.icon_radio_selected_address);
                }

                // Only the text TRUE, ignoring case, checks the default box.
                if (model.getDefaultLocation().equalsIgnoreCase("TRUE")) {
                    checkboxDefaultAddress.setChecked(true);
                } else {
                    checkboxDefaultAddress.setChecked(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * One handler serves all seven clickable views, and the switch on the view id picks the
     * action.
     */
    @OnClick({R.id.icon_back, R.id.tvMapLocation, R.id.imageHome, R.id.tvHome, R.id.tvoffice, R.id.imageOffice, R.id.buttonSaveAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
            // The icon and its label select the same option, keeping both radio images in step
            // with locationType.
            case R.id.imageHome:
            case R.id.tvHome:
                locationType = "Home";
                imageHome.setImageResource(R.drawable.icon_radio_selected_address);
                imageOffice.setImageResource(R.drawable.icon_radio_button_unselected);
                break;
            case R.id.imageOffice:
            case R.id.tvoffice:
                locationType = "WORK";
                imageHome.setImageResource(R.drawable.icon_radio_button_unselected);
                imageOffice.setImageResource(R.drawable.icon_radio_selected_address);
                break;
            case R.id.buttonSaveAddress:

                // Nothing is sent unless every check passes; on failure validate has already shown
                // its own toast.
                if (validate()) {
                    AddAddressParameter addressParameter = new AddAddressParameter();
                    addressParameter.setHouseNo(editHouseNo.getText().toString().trim());
                    addressParameter.setApartmentName(editappartmentName.getText().toString());
                    addressParameter.setLandmark(editLandMark.getText().toString().trim());
                    addressParameter.setZipCode(editZipCode.getText().toString().trim());
                    addressParameter.setFirstName(editFirstName.getText().toString().trim());
                    addressParameter.setLastName(editLastName.getText().toString().trim());
                    addressParameter.setMobileNumber(editMobileNumber.getText().toString().trim());
                    addressParameter.setLatitude(latitude);
                    addressParameter.setLongitude(longitude);
                    // For example, "Home" becomes "HOME" and "WORK" stays "WORK".
                    addressParameter.setLocationType(locationType.toUpperCase());
                    // Appending "" turns the boolean into the text "true" or "false".
                    addressParameter.setDefaultLocation(checkboxDefaultAddress.isChecked() + "");

                    // The activity fills both constructor arguments; as the AddAddressCallback it
                    // receives the loader, error and success callbacks below.
                    new AddressManager(AddNewAddressActivity.this, AddNewAddressActivity.this)
                            .callAddAddressApi(addressParameter, addressId);
                }


                break;

            case R.id.tvMapLocation:
                // Request code 4 must match the check in onActivityResult, which reads the chosen
                // location back.
                startActivityForResult(new Intent(AddNewAddressActivity.this,
                        ChangeLocationActivity.class), 4);
                break;


        }
    }

    /**
     * Checks the fields in form order and stops at the first problem, showing one toast; for
     * example, a blank house number and a blank zip report only the house number. Text made only
     * of spaces counts as empty.
     */
    private boolean validate() {

        String mobileText = editMobileNumber.getText().toString().trim();

        if (editHouseNo.getText().toString().trim().length() == 0) {

            showToast("Enter house number");
            return false;

        } else if (editappartmentName.getText().toString().trim().length() == 0) {

            showToast("Enter Apartment Name");
            return false;

        } else if (editLandMark.getText().toString().trim().length() == 0) {

            showToast("Enter landmark ");
            return false;

        } else if (editZipCode.getText().toString().trim().length() == 0) {

            showToast("Enter zipcode");
            return false;

        } else if (editFirstName.getText().toString().trim().length() == 0) {

            showToast("Enter first name");
            return false;

        } else if (editLastName.getText().toString().trim().length() == 0) {

            showToast("Enter last name");
            return false;

        } else if (mobileText.length() == 0) {

            showToast("Enter mobile number");
            return false;

        } else if (mobileText.length() < 10) {
            showToast("Enter valid mobile number");
            return false;

        } else if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {

            showToast("Please select location for exact delivery");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Left empty, so a get-address or remove-address result has no effect on this screen.
     */
    @Override
    public void onSuccessGetAddress(GetDeliveryAddressResponse getDeliveryAddressResponse) {

    }

    @Override
    public void onSuccessRemoveAddress(CommonResponseModel commonResponseModel, String address_id) {

    }

    @Override
    public void onShowLoader() {

        showLoader();

    }

    @Override
    public void onHideLoader() {

        hideLoader();

    }

    /**
     * Returns RESULT_OK with an empty intent to the screen that started this one, then closes.
     */
    @Override
    public void onSuccessAddEditAddress(CommonResponseModel commonResponseModel) {

        setResult(RESULT_OK, new Intent());
        finish();

    }

    /**
     * Token errors go to the base class's logout handling instead of a toast.
     */
    @Override
    public void onTokenChangeError(String error) {

        onTokenChangeUserLogout();

    }

    @Override
    public void onError(String error) {

        showToast(error);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data updates the location; cancelling keeps the previous
        // coordinates and label.
        if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    try {
                        // If the picker leaves out an extra, the value becomes null, which
                        // TextUtils.isEmpty in validate also treats as empty, so saving stays
                        // blocked.
                        latitude = data.getStringExtra("LATITUDE");
                        longitude = data.getStringExtra("LONGITUDE");
                        tvMapLocation.setText(data.getStringExtra("LOCATION"));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }
}
