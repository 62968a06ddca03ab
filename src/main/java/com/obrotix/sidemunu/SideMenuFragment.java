/*
 * Shows the signed-in user's name, phone and picture at the top of a side menu, and turns taps on
 * menu rows into fixed status strings. Those strings go to the side-menu callback held by
 * ApplicationSingleton. onAttach stores the context, then onCreateView inflates and binds the
 * views, registers this fragment for profile updates and fills the header. onProfileUpdate refills
 * the header from the stored session user. onDetach releases the ButterKnife bindings.
 */
package com.obrotix.sidemunu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.obrotix.R;
import com.obrotix.base.ApplicationSingleton;
import com.obrotix.profile.ProfileUpdateCallbackListener;
import com.obrotix.registration.model.UserModel;
import com.obrotix.utility.AppSession;

import de.hdodenhof.circleimageview.CircleImageView;

public class SideMenuFragment extends Fragment implements ProfileUpdateCallbackListener {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.buttonCancel)
    ImageView buttonCancel;
    @BindView(R.id.imageViewUserProfile)
    CircleImageView imageViewUserProfile;
    @BindView(R.id.textViewName)
    TextView textViewName;
    @BindView(R.id.textViewEditProfile)
    TextView textViewEditProfile;
    @BindView(R.id.linearLayoutTop)
    RelativeLayout linearLayoutTop;
    @BindView(R.id.imageViewMenuIcon)
    ImageView imageViewMenuIcon;
    @BindView(R.id.textViewMenuName)
    TextView textViewMenuName;
    @BindView(R.id.layoutProfile)
    LinearLayout layoutProfile;
    @BindView(R.id.lauoutMyOrder)
    LinearLayout lauoutMyOrder;
    @BindView(R.id.layoutChangeLocation)
    LinearLayout layoutChangeLocation;
    @BindView(R.id.layoutContactUs)
    LinearLayout layoutContactUs;
    @BindView(R.id.layoutPrivacy)
    LinearLayout layoutPrivacy;
    @BindView(R.id.layoutShare)
    LinearLayout layoutShare;
    @BindView(R.id.layoutLogOut)
    LinearLayout layoutLogOut;
    @BindView(R.id.layoutWallet)
    LinearLayout layoutWallet;
    private String mParam1;
    private String mParam2;
    /**
     * The inflated root returned by onCreateView.
     */
    private View view;

    /**
     * Set in onAttach, which runs before onCreateView, so initializeData and Glide always find a
     * context here.
     */
    private Context context;

    /**
     * Returned by ButterKnife.bind and used once in onDetach to release the bindings.
     */
    private Unbinder unbinder;

    public SideMenuFragment() {
        // Required empty public constructor
    }

    /**
     * The values go into the arguments bundle rather than fields, so they are restored when the
     * system recreates the fragment.
     */
    public static SideMenuFragment newInstance(String param1, String param2) {
        SideMenuFragment fragment = new SideMenuFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was made with the empty constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_side_menu, container, false);
        // Binding must come before initializeData, which writes to the bound text and image views.
        unbinder = ButterKnife.bind(this, view);
        // Registering here lets the singleton call onProfileUpdate on this fragment.
        ApplicationSingleton.getInstance().setProfileUpdateCallbackListener(SideMenuFragment.this);
        initializeData();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the bound fields and removes every click listener that the binding set. A second
        // unbind on the same binding throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * One handler serves every listed row. Only the status string reaches the callback, so rows
     * differ by these exact spellings, including the lowercase "location". lauoutMyOrderShop has
     * no field and is bound for clicks only.
     */
    @OnClick(value = {R.id.buttonCancel, R.id.layoutProfile, R.id.lauoutMyOrder, R.id.layoutChangeLocation,
            R.id.layoutContactUs, R.id.layoutPrivacy, R.id.layoutShare, R.id.layoutLogOut, R.id.layoutWallet, R.id.lauoutMyOrderShop})

    public void onViewClicked(View view) {
        // getSideMenuCallback is used without a null check, so a callback must be registered
        // before any row is tapped.
        switch (view.getId()) {
            case R.id.buttonCancel:
                ApplicationSingleton.getInstance().getSideMenuCallback().onSideMenuItemClicked("Cancel");
                break;
            case R.id.layoutProfile:
                ApplicationSingleton.getInstance().getSideMenuCallback().onSideMenuItemClicked("Profile");
                break;
            case R.id.lauoutMyOrder:
                ApplicationSingleton.getInstance().getSideMenuCallback().onSideMenuItemClicked("Order");
                break;
            case R.id.layoutChangeLocation:
                ApplicationSingleton.getInstance().getSideMenuCallback().onSideMenuItemClicked("location");
                break;
            case R.id.layoutContactUs:
                ApplicationSingleton.getInstance().getSideMenuCallback().onSideMenuItemClicked("Contact Us");
                break;
            case R.id.layoutPrivacy:
                ApplicationSingleton.getInstance().getSideMenuCallback().onSideMenuItemClicked("Privacy");
                break;
            case R.id.layoutShare:
                ApplicationSingleton.getInstance().getSideMenuCallback().onSideMenuItemClicked("Share");
                break;
            case R.id.layoutLogOut:
                ApplicationSingleton.getInstance().getSideMenuCallback().onSideMenuItemClicked("Logout");
                break;
            case R.id.layoutWallet:
                ApplicationSingleton.getInstance().getSideMenuCallback().onSideMenuItemClicked("Wallet");
                break;
            case R.id.lauoutMyOrderShop:
                ApplicationSingleton.getInstance().getSideMenuCallback().onSideMenuItemClicked("Order Shop");
                break;
        }
    }

    /**
     * A second handler on the profile row. The binding calls it right after onViewClicked(View),
     * and it does nothing.
     */
    @OnClick(R.id.layoutProfile)
    public void onViewClicked() {
    }

    @Override
    public void onProfileUpdate() {
        // Rereads the session user, so the header shows the latest stored name, phone and picture.
        initializeData();
    }

    private void initializeData() {
        // Read on every call rather than cached, so profile updates are picked up.
        UserModel user = AppSession.getInstance(context).getUser();
        // A null user or any other exception here is printed, and the header keeps whatever it
        // showed before.
        try {
            // A null or empty value leaves the view's current text in place instead of blanking
            // it.
            if (user.getFirstName() != null && !user.getFirstName().equalsIgnoreCase("")) {
                textViewName.setText(user.getFirstName());
            }
            if (user.getPhone() != null && !user.getPhone().equalsIgnoreCase("")) {
                textViewEditProfile.setText(user.getPhone());
            }
            if (user.getProfilePic() != null && !user.getProfilePic().equalsIgnoreCase("")) {
                // The same profile icon is shown while loading and when the load fails.
                Glide.with(context).load(user.getProfilePic()).error(R.drawable.icon_sidemenu_profile).placeholder(R.drawable.icon_sidemenu_profile).into(imageViewUserProfile);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
