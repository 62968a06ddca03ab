/*
 * Lets the user submit a rating and comment for one product. The arguments give the product name,
 * id and image, and the form starts with the session user's first name and email. Pressing submit
 * checks the name, packs the form into a RatingParameter and sends it through RatingManager. A
 * success reply shows the server message and goes back. Loader, toast and token errors are passed
 * to the host, which must be a ShoppingHomeActivity.
 */
package com.obrotix.shopping.rating;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.obrotix.API.ApiCallBack;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.shopping.home.ShoppingHomeActivity;
import com.obrotix.shopping.rating.model.ProductCommentResponse;
import com.obrotix.shopping.rating.model.RatingParameter;
import com.obrotix.utility.AppSession;

public class RatingFragment extends Fragment implements ApiCallBack.ProductRatingCallback {

    public static final String TAG = RatingFragment.class.getSimpleName();
    /**
     * Bundle keys shared by newInstance and onCreate: param1 is the product name, param2 the
     * product id and param3 the image source given to Glide.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    @BindView(R.id.ivProductImage)
    ImageView ivProductImage;
    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    private View view;
    private Unbinder unbinder;
    private String productName = "";
    private String productId = "";
    private String productImage = "";
    /**
     * comment, name, email and rating are filled from the form on each submit press and keep the
     * last values sent, not the live input.
     */
    private String comment = "";
    private String name = "";
    private String email = "";
    private float rating = 0.0f;
    private Context context;


    public RatingFragment() {
        // Required empty public constructor
    }

    public static RatingFragment newInstance(String param1, String param2, String param3) {
        RatingFragment fragment = new RatingFragment();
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
        // Without arguments the three fields keep "", and a submit then sends an empty item id.
        if (getArguments() != null) {
            productName = getArguments().getString(ARG_PARAM1);
            productId = getArguments().getString(ARG_PARAM2);
            productImage = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_rating, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        tvProductName.setText(productName);
        try {
            // An exception while starting the load is only printed, so the form fields below are
            // still filled. A load that fails later shows dc_image.
            Glide.with(context).load(productImage).error(R.drawable.dc_image).into(ivProductImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The session user is read with no null check here, on submit and in RatingManager, so
        // this screen depends on a user being stored in AppSession.
        etUserName.setText(AppSession.getInstance(context).getUser().getFirstName());
        etEmail.setText(AppSession.getInstance(context).getUser().getEmail());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Bindings are released only when the fragment itself is destroyed. Each onCreateView replaces
     * unbinder with a new binding.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R.id.imgBackButton, R.id.submitRating})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBackButton:
                getActivity().onBackPressed();
                break;
            // Only the name is required. An empty email, an empty comment or a rating of 0 is sent
            // as it is.
            case R.id.submitRating:
                comment = etComment.getText().toString().trim();
                rating = ratingBar.getRating();
                name = etUserName.getText().toString().trim();
                email = etEmail.getText().toString().trim();
                if (name.equals("")) {
                    etUserName.requestFocus();
                    etUserName.setError("Please enter name");
                    return;
                }
                RatingParameter parameter = new RatingParameter();
                parameter.setName(name);
                parameter.setEmail(email);
                parameter.setItemId(productId);
                parameter.setUserId(AppSession.getInstance(context).getUser().getUserId());
                parameter.setComments(comment);
                // The float becomes text by concatenation, so four stars are sent as "4.0" and
                // three and a half as "3.5".
                parameter.setRating(rating + "");
                new RatingManager(context, this).callAddProductCommentsApi(parameter);
                break;
        }
    }

    /**
     * Left empty: this screen only calls callAddProductCommentsApi.
     */
    @Override
    public void onSuccessGetRating(ProductCommentResponse response) {

    }

    /**
     * The toast comes before the view check, so the server message still shows when the reply
     * arrives after the view is gone.
     */
    @Override
    public void onSuccessAddRating(CommonResponseModel response) {
        ((ShoppingHomeActivity) context).showToast(response.getMessage());
        // A reply that comes after the view is gone has no screen to close; going back then would
        // close the screen below it instead.
        if (getView() == null) {
            return;
        }
        getActivity().onBackPressed();
    }

    @Override
    public void onTokenChangeError(String msg) {
        ((ShoppingHomeActivity) context).onTokenChangeError(msg);
    }

    /**
     * On an error the screen stays open with its input kept, so the user can press submit again.
     */
    @Override
    public void onError(String msg) {
        ((ShoppingHomeActivity) context).showToast(msg);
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
