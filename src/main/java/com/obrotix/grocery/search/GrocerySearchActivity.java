/*
 * Lets the user search grocery items by keyword near a stored or GPS location and add results to
 * the cart. onCreate binds views, asks for the cart count, resolves the location in init, and
 * attaches the adapter. Typing is debounced, then filterData sends a search through
 * GrocerySearchManager, whose callbacks replace temporaryList and refresh the adapter. Add-to-cart
 * clicks from the adapter go through CategoryManager, and each successful add asks for the cart
 * count again so the badge stays current. latitude, longitude and temporaryList are the state
 * shared between these steps.
 */
package com.obrotix.grocery.search;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.grocery.cart.CartDetailActivity;
import com.obrotix.grocery.cart.model.AddCartParameter;
import com.obrotix.grocery.categorieDetail.CategoryManager;
import com.obrotix.grocery.categorieDetail.adapter.AllAdapter;
import com.obrotix.grocery.categorieDetail.model.CartCountResponse;
import com.obrotix.grocery.categorieDetail.model.CategoryResponse;
import com.obrotix.grocery.categorieDetail.model.ItemList;
import com.obrotix.grocery.categorieDetail.model.ItemResponse;
import com.obrotix.utility.AppSession;
import com.obrotix.utility.GPSTrackerNew;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the callback target for both managers and for the item adapter, so results and row
 * clicks all come back to this one object.
 */
public class GrocerySearchActivity extends BaseActivity implements ApiCallBack.CategoryCallback, ApiCallBack.GrocerySearchCallbak, AllAdapter.onClick {

    @BindView(R.id.imageViewBackButton)
    ImageView imageViewBackButton;
    @BindView(R.id.imageViewCart)
    ImageView imageViewCart;
    @BindView(R.id.textViewCartCount)
    TextView textViewCartCount;
    @BindView(R.id.editTextSearch)
    EditText editTextSearch;
    @BindView(R.id.imageViewCancel)
    RelativeLayout imageViewCancel;
    @BindView(R.id.recyclerViewSearchCategoryServices)
    RecyclerView recyclerViewSearchCategoryServices;
    private CategoryManager categoryManager;
    @BindView(R.id.emptyRecord)
    TextView emptyRecord;

    /**
     * Backs the visible results. Positions passed by the adapter index into it, and search
     * callbacks replace or clear it.
     */
    private ArrayList<ItemList> temporaryList = new ArrayList<>();
    @BindView(R.id.relativeLayoutCart)
    RelativeLayout relativeLayoutCart;
    /**
     * Holds the quantity from the most recent add-to-cart click.
     */
    int qty;
    private GPSTrackerNew gps;

    /**
     * Stays null until init reads it from the session or the GPS tracker.
     */
    private Double latitude;
    private Double longitude;
    private GrocerySearchManager grocerySearchManager;
    private AllAdapter groceryItemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grocery_search);
        ButterKnife.bind(this);
        // Both managers report back to this activity, whose callback methods below route results
        // to the views.
        categoryManager = new CategoryManager(this, this);
        grocerySearchManager = new GrocerySearchManager(this,this);

        // Requested at start so the cart badge shows the current count.
        categoryManager.callCartCountApi();

        init();
        // The adapter must exist before any search result or cancel click, since both call into
        // groceryItemAdapter.
        setAdpater();

        editTextSearch.addTextChangedListener(new TextWatcher() {
            // A fresh Timer per keystroke replaces the previous one, so only the last pending
            // search survives.
            private Timer timer = new Timer();

            private final long DELAY = 600;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // debounce: search only after typing pauses
                timer.cancel();
                // A cancelled Timer cannot schedule again, hence a new one each time. For example,
                // keystrokes at 0, 200 and 400 ms cancel the first two tasks, and one search runs
                // at about 1000 ms.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Timer tasks run on a background thread, and filterData touches views, so
                        // the work is posted to the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The text is trimmed, so a field holding only spaces counts as
                                // empty.
                                filterData(s.toString().trim());
                            }
                        });
                    }
                }, DELAY);


            }
        });


        relativeLayoutCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish removes this screen, so leaving the cart does not return to the search
                // results.
                startActivity(new Intent(GrocerySearchActivity.this, CartDetailActivity.class));
                finish();
            }
        });
    }


    private void init() {

        // Location counts as available if either fine or coarse permission is held. Only when both
        // are missing is fine location requested, with request code 1, which
        // onRequestPermissionsResult handles.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            try {

                // Session values that are missing or not numbers make parsing throw, which falls
                // through to the GPS tracker.
                latitude = Double.parseDouble(AppSession.getInstance(this).getValue("latitude"));

                longitude = Double.parseDouble(AppSession.getInstance(this).getValue("longitude"));
            } catch (Exception e) {
                callGPSTRacker();

                e.printStackTrace();
            }


        }


    }

    private void callGPSTRacker() {
        // create class object
        gps = new GPSTrackerNew(this);

        // check if GPS enabled
        if (gps.canGetLocation()) {
            latitude = gps.getLatitude();
            longitude = gps.getLongitude();
            // An exact zero on either coordinate is taken as a fix not yet obtained. The values
            // are kept, and the user is only asked to retry.
            if (latitude == 0.0 || longitude == 0.0) {
                Toast.makeText(this, "Please try again Gps take some time to initialize", Toast.LENGTH_SHORT).show();
            }
        } else {
            // When the tracker cannot get a location, the permission dialog is shown.
            callAlertDialog();
        }
    }

    private void setAdpater() {
        groceryItemAdapter = new AllAdapter(GrocerySearchActivity.this, temporaryList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewSearchCategoryServices.setAdapter(groceryItemAdapter);
        recyclerViewSearchCategoryServices.setLayoutManager(linearLayoutManager);
    }

    private void filterData(String query) {
        // A non-empty query sends the keyword with the coordinates as strings. The answer arrives
        // in onSucessSearchItem or noItemFound.
        if (query.length() > 0) {
            GrocerySearchParameter grocerySearchParameter = new GrocerySearchParameter();
            grocerySearchParameter.setKeyword(query);
            grocerySearchParameter.setLatitude(latitude + "");
            grocerySearchParameter.setLongitude(longitude + "");

            grocerySearchManager.callGrocerySearchItemApi(grocerySearchParameter);
        } else {
            // An empty query sends nothing; it clears the list and hides the empty-record message
            // instead.
            emptyRecord.setVisibility(View.GONE);
            temporaryList.clear();
             groceryItemAdapter.NotifyAdapter(temporaryList);
            groceryItemAdapter.notifyDataSetChanged();

        }
    }

    @OnClick({R.id.imageViewBackButton, R.id.imageViewCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageViewBackButton:
                onBackPressed();
                break;
            case R.id.imageViewCancel:
                // Setting the text to empty also fires the text watcher, whose delayed filterData
                // call repeats this clearing.
                editTextSearch.setText("");
                editTextSearch.setHint("e.g. carrot");
                temporaryList.clear();
                groceryItemAdapter.NotifyAdapter(temporaryList);
                groceryItemAdapter.notifyDataSetChanged();


                break;
        }
    }

    @Override
    public void onSuccessGetCategory(CategoryResponse categoryResponse) {
    }

    @Override
    public void onSuccessGetItem(ItemResponse itemResponse) {
    }


    @Override
    public void onSuccessAddToCart(CommonResponseModel commonResponseModel, int position, int detailPosition) {
        // A successful add refreshes the badge count; the row's quantity was already set locally
        // in onClickAddItemInCart.
        categoryManager.callCartCountApi();
    }

    @Override
    public void onSuccessRemoveFromCart(CommonResponseModel commonResponseModel, int position, int detailPosition) {
    }

    @Override
    public void onSucessSearchItem(GrocerySearchResponse grocerySearchResponse) {
        // A new list object is built instead of clearing the old one, and it is handed to the
        // adapter through NotifyAdapter.
        temporaryList = new ArrayList<>();
        // If the field was emptied while the request was in flight, the results are dropped, the
        // list stays empty, and the empty-record message appears.
        if (editTextSearch.getText().toString().trim().length()>0){
            temporaryList.addAll(grocerySearchResponse.getData());

        }

        if (temporaryList.size() == 0) {
            emptyRecord.setVisibility(View.VISIBLE);
        } else {
            emptyRecord.setVisibility(View.GONE);
        }
        groceryItemAdapter.NotifyAdapter(temporaryList);
        groceryItemAdapter.notifyDataSetChanged();

    }

    @Override
    public void noItemFound(String message) {
        // Any non-success answer other than code 400 lands here. It shows an empty list with the
        // empty-record message; the server's message is not displayed.
        temporaryList = new ArrayList<>();
        emptyRecord.setVisibility(View.VISIBLE);

        groceryItemAdapter.NotifyAdapter(temporaryList);
        groceryItemAdapter.notifyDataSetChanged();

    }

    @Override
    public void onNoServiceAvailable(String message) {

    }

    @Override
    public void onTokenChangeError(String message) {
        // Code 400 from either manager is passed to onTokenChangeUserLogout from BaseActivity.
        onTokenChangeUserLogout();
    }

    @Override
    public void onSuccessCartCount(CartCountResponse cartCountResponse) {
        try {
            // A null or empty count hides the badge. Any other value is shown as the server sent
            // it, such as "3".
            if (cartCountResponse.getData().getCount() == null || cartCountResponse.getData().getCount().equalsIgnoreCase("")) {
                textViewCartCount.setVisibility(View.GONE);
            } else {
                textViewCartCount.setText(cartCountResponse.getData().getCount());
                textViewCartCount.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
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
    public void onError(String message) {
        // Both managers route their error strings here as a toast.
        showToast(message);
    }

    @Override
    public void onClickAddItemInCart(int qty, int position, int detailPosition) {

        try {
            this.qty = qty;
            AddCartParameter addCartParameter = new AddCartParameter();
            // The quantity is sent as a string, so 2 becomes "2".
            addCartParameter.setCartQty("" + qty);

            // position indexes temporaryList, and detailPosition indexes that item's detail list
            // to pick the price entry. An out-of-range index throws and is caught below, so no
            // request goes out.
            addCartParameter.setVendorId(temporaryList.get(position).getVendorId());
            addCartParameter.setItemId(temporaryList.get(position).getItemId());
            addCartParameter.setPriceId(temporaryList.get(position).getDetail().get(detailPosition).getPriceId());

            categoryManager.callAddToCartApi(addCartParameter, position, detailPosition);
            // The local quantity is updated right after the request is queued, before the server
            // answers, so the row shows the new count at once.
            temporaryList.get(position).getDetail().get(detailPosition).setCartQty("" + qty);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClickDeleteItemFromCart(int position, int detailPosition) {

    }

    @Override
    public void onClickDetail(int position) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, sent from init or the dialog, is handled. Permissions are
        // re-checked instead of reading grantResults.
        if (requestCode == 1) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // If still denied, the dialog explains and its OK button asks again with code 1.
                // If granted, init runs again to read the location.
                callAlertDialog();
            } else {
                init();
            }

        }
    }

    /**
     * OK requests fine location again. Cancel just closes the dialog and leaves the coordinates as
     * they are.
     */
    private void callAlertDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Location Permission Required");
        builder.setMessage("Please enabled location permission otherwise you are not able use app properly");
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(GrocerySearchActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);

                    }
                });

        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.show();
    }
}
