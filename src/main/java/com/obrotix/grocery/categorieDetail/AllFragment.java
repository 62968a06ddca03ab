/*
 * Shows the items of one subcategory in a vertical list and lets the user add them to the cart.
 * Before loading, it needs a location. It checks permission, reads coordinates saved in
 * AppSession, and falls back to a live GPS fix when those cannot be read. Only non-zero
 * coordinates trigger the item request. CategoryManager sends the requests and calls back into
 * this fragment, which fills the list or shows the empty-list message. Loader and token-error
 * calls go to the host, which must be a CategoriesDetailActivity because the context is cast to
 * it.
 */
package com.obrotix.grocery.categorieDetail;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.grocery.cart.model.AddCartParameter;
import com.obrotix.grocery.categorieDetail.adapter.AllAdapter;
import com.obrotix.grocery.categorieDetail.model.CartCountResponse;
import com.obrotix.grocery.categorieDetail.model.CategoryResponse;
import com.obrotix.grocery.categorieDetail.model.GetItemParam;
import com.obrotix.grocery.categorieDetail.model.ItemList;
import com.obrotix.grocery.categorieDetail.model.ItemResponse;
import com.obrotix.utility.AppSession;
import com.obrotix.utility.GPSTrackerNew;

import java.util.ArrayList;

/**
 * Use the {@link AllFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AllFragment extends Fragment implements AllAdapter.onClick, ApiCallBack.CategoryCallback {
    /**
     * Argument key under which newInstance stores the category id and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    private String categoryID;
    private Unbinder unbinder;
    private Context context;
    @BindView(R.id.textViewCategoriesName)
    TextView textViewCategoriesName;
    @BindView(R.id.recyclerViewAllVegetablesFruits)
    RecyclerView recyclerViewAllVegetablesFruits;
    @BindView(R.id.emptyList)
    TextView emptyList;
    private View view;
    /**
     * Replaced on each non-empty item response. The adapter and the cart handlers index into it by
     * position, so it must match what the list shows.
     */
    private ArrayList<ItemList> itemList;
    AllAdapter recycleViewAdapter;
    private GPSTrackerNew gps;
    private double latitude;
    private double longitude;
    /**
     * Last quantity sent by onClickAddItemInCart.
     */
    int qty;

    public AllFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param categoryID categoryID.
     * @return A new instance of fragment AllFragment.
     */
    public static AllFragment newInstance(String categoryID) {
        // Passing the id through the arguments bundle, not the constructor, lets the system
        // restore it when it recreates the fragment with the empty constructor.
        AllFragment fragment = new AllFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, categoryID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, categoryID stays null.
        if (getArguments() != null) {
            categoryID = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_all, container, false);
        // Binding comes before init because init may start the request whose callbacks write to
        // the bound views. The returned Unbinder is released in onDetach.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        // Permission is requested only when neither fine nor coarse location is granted; holding
        // either one is enough to go on. The answer comes back in onRequestPermissionsResult with
        // request code 1.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {

            try {
                // Any exception while reading or parsing the saved coordinates, such as a
                // non-numeric string, sends control to the GPS fallback in the catch block.
                latitude = Double.parseDouble(AppSession.getInstance(context).getValue("latitude"));
                longitude = Double.parseDouble(AppSession.getInstance(context).getValue("longitude"));

                // Saved coordinates where either value is exactly 0 are treated as unset. In that
                // case no request is sent and no GPS fallback is tried.
                if (latitude != 0 && longitude != 0) {
                    callApi();
                }
            } catch (Exception e) {
                callGPSTRacker();
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads a fix from GPSTrackerNew. If location can be read but the fix is still 0, it asks the
     * user to retry instead of sending a request. If location cannot be read at all, it shows the
     * permission dialog.
     */
    private void callGPSTRacker() {
        gps = new GPSTrackerNew(context);
        if (gps.canGetLocation()) {
            latitude = gps.getLatitude();
            longitude = gps.getLongitude();
            if (latitude != 0 && longitude != 0) {
                callApi();
            } else {
                Toast.makeText(context, "Please try again Gps take some time to initialize", Toast.LENGTH_SHORT).show();
            }
        } else {

            callAlertDialog();
        }

    }

    /**
     * Builds the item query from categoryID and the current coordinates and hands it to a new
     * CategoryManager with this fragment as callback. Results arrive in onSuccessGetItem,
     * onNoServiceAvailable or onError.
     */
    private void callApi() {
        GetItemParam param = new GetItemParam();
        param.setCategoryId(categoryID);
        // String concatenation uses Double.toString, so a latitude of 12.5 is sent as "12.5".
        param.setLatitude("" + latitude);
        param.setLongitude("" + longitude);
        CategoryManager manager = new CategoryManager(context, this);
        manager.callItemApi(param);

    }

    private void setAdpater() {
        // A new adapter is built on every non-empty response, wrapping the current itemList and
        // using this fragment for its click callbacks.
        recycleViewAdapter = new AllAdapter(context, itemList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerViewAllVegetablesFruits.setAdapter(recycleViewAdapter);
        recyclerViewAllVegetablesFruits.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the whole attachment. init, the dialogs and the casts to
        // CategoriesDetailActivity all rely on it being set before onCreateView runs.
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Sets the three bound view fields back to null through the generated binding.
        unbinder.unbind();
    }

    @Override
    public void onClickDetail(int position) {

    }

    @Override
    public void onClickAddItemInCart(int qty, int position, int detailPosition) {
        // Sends the add request for one price option. position picks the item in itemList and
        // detailPosition picks its price entry; for example, position 2 with detailPosition 0 uses
        // the first price of the third item.
        this.qty = qty;
        AddCartParameter parameter = new AddCartParameter();
        parameter.setCartQty("" + qty);
        parameter.setItemId(itemList.get(position).getItemId());
        parameter.setVendorId(itemList.get(position).getVendorId());
        parameter.setPriceId(itemList.get(position).getDetail().get(detailPosition).getPriceId());
        CategoryManager manager = new CategoryManager(context, this);
        manager.callAddToCartApi(parameter, position, detailPosition);
        // The local quantity changes right after the request is sent, without waiting for
        // onSuccessAddToCart, which does nothing here.
        itemList.get(position).getDetail().get(detailPosition).setCartQty("" + qty);
    }

    @Override
    public void onClickDeleteItemFromCart(int position, int detailPosition) {

    }

    @Override
    public void onSuccessGetCategory(CategoryResponse categoryResponse) {

    }

    @Override
    public void onSuccessGetItem(ItemResponse response) {
        // A reply that comes after the view is gone (and unbound) has nothing to show.
        if (getView() == null) {
            return;
        }
        // A null or empty data list changes nothing, leaving whatever list or message was shown
        // before.
        if (response.getData() != null && response.getData().size() > 0) {
            emptyList.setVisibility(View.GONE);
            recyclerViewAllVegetablesFruits.setVisibility(View.VISIBLE);
            itemList = new ArrayList<>();
            itemList.addAll(response.getData());
            setAdpater();
        }
    }

    @Override
    public void onSuccessAddToCart(CommonResponseModel response, int position, int detailPosition) {

    }

    @Override
    public void onSuccessRemoveFromCart(CommonResponseModel response, int position, int detailPosition) {

    }

    @Override
    public void onSuccessCartCount(CartCountResponse cartCountResponse) {

    }

    @Override
    public void onNoServiceAvailable(String message) {
        // Same guard as in onSuccessGetItem. The server's message then replaces the list in the
        // empty view.
        if (getView() == null) {
            return;
        }
        emptyList.setVisibility(View.VISIBLE);
        emptyList.setText(message);
        recyclerViewAllVegetablesFruits.setVisibility(View.GONE);
    }

    /**
     * Only shows the message through the host activity. Unlike the activity's own handler, it does
     * not log the user out.
     */
    @Override
    public void onTokenChangeError(String message) {

        ((CategoriesDetailActivity) context).showToast(message);
    }

    @Override
    public void onError(String message) {
        if (getView() == null) {
            return;
        }
        // Only this exact message, ignoring case, switches to the empty view, and the view keeps
        // whatever text it already had. Other errors leave the screen as it is.
        if (message.equalsIgnoreCase("Record Not Found")) {
            emptyList.setVisibility(View.VISIBLE);
            recyclerViewAllVegetablesFruits.setVisibility(View.GONE);
        }
    }

    /**
     * Loader calls go to the host activity's shared loader, so the host must be a
     * CategoriesDetailActivity.
     */
    @Override
    public void onShowLoader() {
        ((CategoriesDetailActivity) context).showLoader();
    }

    @Override
    public void onHideLoader() {
        ((CategoriesDetailActivity) context).hideLoader();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant reruns init, which now reads the saved or GPS coordinates. A denial, or an empty
        // result as when the request is interrupted, shows the explanation dialog.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            init();
        } else {
            callAlertDialog();
        }

    }

    //Location Permission Alert open from here
    private void callAlertDialog() {
        // Explains why location is needed. OK asks for fine location again with request code 1, so
        // the answer returns through onRequestPermissionsResult. Cancel just closes the dialog and
        // leaves the list unloaded.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Location Permission Required");
        builder.setMessage("Please enabled location Permission otherwise you are not able use app properly");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }
}
