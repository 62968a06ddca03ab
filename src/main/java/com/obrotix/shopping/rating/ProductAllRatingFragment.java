/*
 * Shows one product's name and image above a list of its comments, loaded from the server when the
 * view is created. onCreate reads the name, id and image from the arguments, and onAttach keeps
 * the context used for Glide, RatingManager and the host calls. onCreateView binds the views and
 * then initView starts the request. RatingManager answers through the ProductRatingCallback
 * methods, which fill the RecyclerView or show the empty layout. Loader, toast and token errors
 * are passed to the host, which must be a ShoppingHomeActivity.
 */
package com.obrotix.shopping.rating;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.obrotix.API.ApiCallBack;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.shopping.home.ShoppingHomeActivity;
import com.obrotix.shopping.rating.adapter.ProductCommentAdapter;
import com.obrotix.shopping.rating.model.ProductCommentResponse;
import com.obrotix.shopping.rating.model.ProductComments;
import com.obrotix.shopping.rating.model.RatingParameter;

import java.util.ArrayList;

public class ProductAllRatingFragment extends Fragment implements ApiCallBack.ProductRatingCallback {

    public static final String TAG = ProductAllRatingFragment.class.getSimpleName();
    /**
     * Bundle keys shared by newInstance and onCreate: param1 is the product name, param2 the
     * product id and param3 the image source given to Glide.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    @BindView(R.id.ivProductImage)
    ImageView ivProductImage;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.rvComments)
    RecyclerView rvComments;
    @BindView(R.id.noItemLayout)
    RelativeLayout noItemLayout;
    private View view;
    private Unbinder unbinder;
    private String productName = "";
    private String productId = "";
    private String productImage = "";
    private float rating = 0.0f;
    private Context context;
    /**
     * The same list object is passed to each new adapter, and onError checks it to choose between
     * the list and the empty layout. It is never reassigned, so it is never null.
     */
    private ArrayList<ProductComments> commentList = new ArrayList<>();


    public ProductAllRatingFragment() {
        // Required empty public constructor
    }

    /**
     * Values go into the arguments Bundle so they come back if the system recreates the fragment.
     * A null passed here is read back as null and replaces the empty-string default.
     */
    public static ProductAllRatingFragment newInstance(String param1, String param2, String param3) {
        ProductAllRatingFragment fragment = new ProductAllRatingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made with the plain constructor has no arguments, so the fields keep "" and
        // the request goes out with an empty item id.
        if (getArguments() != null) {
            productName = getArguments().getString(ARG_PARAM1);
            productId = getArguments().getString(ARG_PARAM2);
            productImage = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_product_all_rating, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView needs the fields just bound and the context from onAttach, so it has to run
        // after both.
        initView();
        return view;
    }

    private void initView() {
        tvProductName.setText(productName);
        try {
            // An exception while starting the load is only printed, so it does not stop the
            // comment request below. A load that fails later shows dc_image.
            Glide.with(context).load(productImage).error(R.drawable.dc_image).into(ivProductImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the item id is set. Because this runs on every onCreateView, a recreated view sends
        // the request again.
        RatingParameter parameter = new RatingParameter();
        parameter.setItemId(productId);
        new RatingManager(context, this).callGetProductCommentsApi(parameter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound view fields and throws if called a second time; the next
        // onCreateView binds the new view again.
        unbinder.unbind();
    }

    @OnClick(R.id.imgBackButton)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBackButton:
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void onSuccessGetRating(ProductCommentResponse response) {
        // A reply that comes after the view is gone (and unbound) has nothing to show.
        if (getView() == null) {
            return;
        }
        // Results replace the earlier entries, so a repeat load in the same fragment (the view
        // made again) does not show them twice.
        commentList.clear();
        // Null and empty data both lead to the empty layout. A non-empty result gets a fresh
        // adapter over commentList.
        if (response.getData() != null && !response.getData().isEmpty()) {
            commentList.addAll(response.getData());
            ProductCommentAdapter adapter = new ProductCommentAdapter(context, commentList);
            rvComments.setAdapter(adapter);
        } else {
            rvComments.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Left empty: this fragment only calls callGetProductCommentsApi, so an add-rating reply does
     * not reach it.
     */
    @Override
    public void onSuccessAddRating(CommonResponseModel response) {

    }

    /**
     * Each host call casts context to ShoppingHomeActivity, so attaching to any other activity
     * makes these throw ClassCastException.
     */
    @Override
    public void onTokenChangeError(String msg) {
        ((ShoppingHomeActivity) context).onTokenChangeError(msg);
    }

    @Override
    public void onError(String msg) {
        // The check comes before the toast too, so an error after the view is gone shows nothing
        // at all.
        if (getView() == null) {
            return;
        }
        ((ShoppingHomeActivity) context).showToast(msg);
        // If an earlier load already listed comments, they stay visible and only the toast reports
        // the error; otherwise the empty layout is shown.
        if (commentList == null || commentList.isEmpty()) {
            rvComments.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.VISIBLE);
        } else {
            rvComments.setVisibility(View.VISIBLE);
            noItemLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShowLoader() {
        ((ShoppingHomeActivity) context).showLoader();
    }

    @Override
    public void onHideLoader() {
        ((ShoppingHomeActivity) context).hideLoader();
    }
}
