/*
 * Shows every shop category in a three-column grid and opens the product list of a tapped
 * category. Once the view is inflated and bound, initView asks ShopAllCategoryManager for the
 * categories, and this fragment, as the callback, receives the reply: on success it rebuilds the
 * list and adapter, while loader, error and token events go to the host activity. Those calls, and
 * the cart button, cast the context to ShoppingHomeActivity, so the fragment works only inside
 * that activity. The context comes from onAttach, which runs before onCreateView and therefore
 * before any request starts.
 */
package com.obrotix.shopping.category;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obrotix.API.ApiCallBack;
import com.obrotix.R;
import com.obrotix.shopping.cart.ShopCartFragment;
import com.obrotix.shopping.category.model.ShopAllCategoryResponse;
import com.obrotix.shopping.home.ShoppingHomeActivity;
import com.obrotix.shopping.home.model.ShopCategory;
import com.obrotix.shopping.product_list.ProductListFragment;

import java.util.ArrayList;

public class ShopCategoryFragment extends Fragment implements ShopAllCategoryAdapter.CategoryClickListener, ApiCallBack.ShopAllCategoryCallback {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Both argument keys are written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM2 = "param2";

    //TAG
    public static final String TAG = ShopCategoryFragment.class.getSimpleName();
    @BindView(R.id.imgBackButton)
    ImageView imgBackButton;
    @BindView(R.id.imgSearchButton)
    ImageView imgSearchButton;
    @BindView(R.id.imgCartButton)
    ImageView imgCartButton;
    @BindView(R.id.recyclerAllCategory)
    RecyclerView recyclerAllCategory;

    private View view;
    /**
     * Returned by ButterKnife.bind and released in onDestroy.
     */
    private Unbinder unbinder;

    private String mParam1;
    private String mParam2;
    private Context context;
    /**
     * Replaced by a new list on each successful reply; onCategoryClick indexes into whichever list
     * is current.
     */
    private ArrayList<ShopCategory> categoryList = new ArrayList<>();

    public ShopCategoryFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ShopCategoryFragment.
     */
    public static ShopCategoryFragment newInstance(String param1, String param2) {
        ShopCategoryFragment fragment = new ShopCategoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_shop_category, container, false);
        // Binding must happen before initView, because the reply path later uses
        // recyclerAllCategory.
        unbinder = ButterKnife.bind(this, view);
        initView();

        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind nulls the bound views through ShopCategoryFragment_ViewBinding, and calling it
        // twice throws.
        unbinder.unbind();
    }

    private void initView() {
        // The manager gets this fragment as its callback, so results come back through the
        // ApiCallBack methods below.
        new ShopAllCategoryManager(context, this).callGetAllCategoryApi();
    }

    @OnClick({R.id.imgBackButton, R.id.imgSearchButton, R.id.imgCartButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBackButton:
                getActivity().onBackPressed();
                break;
            case R.id.imgSearchButton:
                break;
            // The cart opens through the host activity, so the cast fails with ClassCastException
            // under any other host.
            case R.id.imgCartButton:
                ((ShoppingHomeActivity) context).replaceFragmentFragment(new ShopCartFragment(), ShopCartFragment.TAG, true);
                break;
        }
    }

    private void setCategoryAdapter() {
        ShopAllCategoryAdapter allCategoryAdapter = new ShopAllCategoryAdapter(context, categoryList, this);
        // Three items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerAllCategory.setAdapter(allCategoryAdapter);
        recyclerAllCategory.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onCategoryClick(int position) {
        Log.v("Alex ", "catId = " + categoryList.get(position).getCategoryId() + "\n"
                + "cat Name = " + categoryList.get(position).getCategoryTitle());
        // The category id and title are taken from the list at the reported position and handed to
        // ProductListFragment.newInstance.
        showFragment(ProductListFragment.newInstance(categoryList.get(position)
                .getCategoryId(), categoryList.get(position).getCategoryTitle()), ProductListFragment.TAG);

    }

    public void showFragment(Fragment fragment, String TAG) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // If a back-stack entry named after the fragment's class exists, entries above it are
        // popped; flag 0 keeps that entry itself, and an unknown name pops nothing.
        fm.popBackStackImmediate(fragment.getClass().getName(), 0);
        FragmentTransaction ft = fm.beginTransaction();
        // The new fragment replaces whatever sits in the activity's dashboard container, and the
        // transaction is kept under the given TAG so back returns here.
        ft.replace(R.id.relativeLayoutFragmentDashboardContainer, fragment);
        ft.addToBackStack(TAG);
        ft.commit();
    }

    @Override
    public void onSuccessGetShopCategory(ShopAllCategoryResponse response) {
        // A reply that comes after the view is gone (and unbound) has nothing to show.
        if (getView() == null) {
            return;
        }
        // A new list is built and a new adapter is created for it, so the old adapter never sees
        // the new data.
        categoryList = new ArrayList<>();
        categoryList.addAll(response.getData());
        setCategoryAdapter();
    }

    @Override
    public void onTokenChangeError(String message) {
        ((ShoppingHomeActivity) context).onTokenChangeError(message);
    }

    @Override
    public void onError(String message) {
        ((ShoppingHomeActivity) context).showToast(message);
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
