/*
 * Shows one shop product: the product id from the arguments is sent to ProductDetailManager, and
 * the detail response fills the image slider, rating, size and color pickers, prices, similar
 * products, reviews and wishlist heart. The size and color pickers, or the product's own data when
 * it has no sizes, set the shared selection fields priceId, cartQty, productSize and productColor.
 * The cart, buy-now and wishlist requests read priceId and cartQty. One instance receives the
 * detail, wishlist and add-to-cart results. So isDetailItem and isBuyNow are set before each
 * request to tell the shared callbacks whether a result belongs to the main product or to a
 * similar-product row, and whether to open the cart. Navigation, toasts and loaders go through the
 * host, cast to ShoppingHomeActivity.
 */
package com.obrotix.shopping.product_detail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.obrotix.API.ApiCallBack;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.shopping.cart.ShopCartFragment;
import com.obrotix.shopping.home.ShoppingHomeActivity;
import com.obrotix.shopping.home.adapter.ShopProductAdapter;
import com.obrotix.shopping.product_detail.adapter.ProductViewpagerAdapter;
import com.obrotix.shopping.product_detail.model.ProductDetail;
import com.obrotix.shopping.product_detail.model.ProductDetailResponse;
import com.obrotix.shopping.product_detail.model.ShopProductDetailParameter;
import com.obrotix.shopping.product_detail.model.SizeColorItem;
import com.obrotix.shopping.product_list.model.ShopProductModel;
import com.obrotix.shopping.rating.ProductAllRatingFragment;
import com.obrotix.shopping.rating.RatingFragment;
import com.obrotix.shopping.shop_common.ShopCartProductManager;
import com.obrotix.shopping.shop_common.model.ShopAddToCartParameter;
import com.obrotix.shopping.shop_common.model.ShopCommonSuccessModel;
import com.obrotix.shopping.wish_list.WishManager;
import com.obrotix.shopping.wish_list.model.AddWishItemParameter;
import com.obrotix.shopping.wish_list.model.AddWishItemResponse;
import com.obrotix.shopping.wish_list.model.RemoveWishItemParameter;
import com.obrotix.shopping.wish_list.model.WishListCountResponse;
import com.obrotix.shopping.wish_list.model.WishListResponse;
import com.obrotix.utility.CommonFunction;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import me.relex.circleindicator.CircleIndicator;

/**
 * Implements the adapter listener and three API callback interfaces, so one instance handles
 * clicks from the similar-products row and the results of every request it starts.
 */
public class ProductDetailFragment extends Fragment implements ShopProductAdapter.ProductAdapterListener, ApiCallBack.ProductDetailCallback, ApiCallBack.WishCallback, ApiCallBack.ShopAddToCartCallback {
    /**
     * Bundle key under which newInstance stores the product id and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Tag passed to the host when this fragment, or another instance of it, is shown.
     */
    public static final String TAG = ProductDetailFragment.class.getSimpleName();
    @BindView(R.id.textViewPrice)
    TextView textViewPrice;
    @BindView(R.id.textViewRating)
    TextView textViewRating;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tvMrp)
    TextView tvMrp;
    @BindView(R.id.tvProductName)
    TextView tvProductName;

    @BindView(R.id.linearLayoutColor)
    LinearLayout linearLayoutColor;
    @BindView(R.id.linearLayoutSize)
    LinearLayout linearLayoutSize;
    @BindView(R.id.llSizeColor)
    LinearLayout llSizeColor;

    @BindView(R.id.llColor)
    LinearLayout llColor;
    @BindView(R.id.llSize)
    LinearLayout llSize;

    @BindView(R.id.tvSizeHeader)
    TextView tvSizeHeader;

    @BindView(R.id.tvViewAllComments)
    TextView tvViewAllComments;

    @BindView(R.id.llAddToCart)
    LinearLayout llAddToCart;

    @BindView(R.id.tvAddToCart)
    TextView tvAddToCart;

    @BindView(R.id.llRemoveFromCart)
    LinearLayout llRemoveFromCart;


    @BindView(R.id.tvQuickOverview)
    TextView tvQuickOverview;

    @BindView(R.id.tvAvailability)
    TextView tvAvailability;

    @BindView(R.id.tvProductDetail)
    TextView tvProductDetail;

    @BindView(R.id.llBuyNow)
    LinearLayout llBuyNow;
    @BindView(R.id.tvReviewOne)
    TextView tvReviewOne;
    @BindView(R.id.tvReviewTwo)
    TextView tvReviewTwo;
    @BindView(R.id.tvReviewNameDateOne)
    TextView tvReviewNameDateOne;
    @BindView(R.id.tvReviewNameDateTwo)
    TextView tvReviewNameDateTwo;

    @BindView(R.id.llSimilarProduct)
    LinearLayout llSimilarProduct;
    @BindView(R.id.imgLikeIcon)
    ImageView imgLikeIcon;
    @BindView(R.id.viewPagerTopSlider)
    ViewPager viewPagerTopSlider;
    @BindView(R.id.circleIndicator)
    CircleIndicator circleIndicator;
    Toolbar toolbar;
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.recyclerSimilarProduct)
    RecyclerView recyclerSimilarProduct;
    /**
     * Read from the arguments in onCreate; initView sends a request only when it is non-null and
     * non-empty.
     */
    private String productId;
    private String mParam2;
    /**
     * Stored in onAttach and used for managers, Glide, resources, inflation and every cast to
     * ShoppingHomeActivity.
     */
    private Context context;
    private View view;
    private Unbinder unbinder;
    private ShopProductAdapter shopProductAdapter;
    @BindView(R.id.expandedImage)
    ImageView expandedImage;

    /**
     * Null until the first detail response arrives; the click handlers read it without a check, so
     * they depend on the detail having loaded.
     */
    private ProductDetail productDetail;
    /**
     * Cleared by setSizeColor when the product has no real sizes, which hides the size and color
     * section and uses product-level data instead.
     */
    private boolean isSize = true;
    private boolean isColor = true;
    /**
     * Replaced on each detail response; the positions that the adapter callbacks receive index
     * into this list.
     */
    private ArrayList<ShopProductModel> similarProductList = new ArrayList<>();
    /**
     * The selected size text, set by the first size chip and by size taps.
     */
    private String productSize = "";
    private String productColor = "";
    /**
     * Price id of the current selection. It is sent with add-to-cart, buy-now and add-to-wishlist
     * requests, so it must match the chosen color or the product itself.
     */
    private String priceId = "";
    /**
     * Cart quantity of the current selection as text; "0" means not in the cart and chooses
     * between showing the add button and the remove button.
     */
    private String cartQty = "";
    /**
     * Distinct sizes, each holding its colors. It is rebuilt from sizeList on each response.
     */
    private ArrayList<SizeColorItem> sizeColorList = new ArrayList<>();
    /**
     * Colors of the currently selected size; showColorOptions builds its chips from this list, so
     * it is replaced before each call.
     */
    private ArrayList<SizeColorItem.Color> colorList = new ArrayList<>();
    /**
     * Raw rows from the server, one per size and color pair, before grouping.
     */
    private ArrayList<ProductDetail.ItemSize> sizeList = new ArrayList<>();

    /**
     * True when the pending wishlist or cart request concerns the main product, false when it
     * concerns a similar-product row; each click handler sets it before the request.
     */
    private boolean isDetailItem = true;
    /**
     * When true with isDetailItem, a successful add-to-cart opens the cart instead of reloading
     * the detail.
     */
    private boolean isBuyNow = false;

    /**
     * Builds the fragment with the product id in its arguments so the id survives re-creation by
     * the system.
     */
    public static ProductDetailFragment newInstance(String param1) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments may be absent, which leaves productId null and initView sends no request.
        if (getArguments() != null) {
            productId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_product_detail, container, false);
        // Must come before any bound field is used; initView and the callbacks write to these
        // views.
        unbinder = ButterKnife.bind(this, view);

        toolbar = view.findViewById(R.id.toolbar); // Attaching the layout to the toolbar object
        collapsingToolbarLayout = view.findViewById(R.id.collapsing_toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar); // setting toolbar as your action bar
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);  // enable back button
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false); // disable tool bar name
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The up arrow acts like the system back button.
                getActivity().onBackPressed();
            }
        });
        AppBarLayout appBarLayout = view.findViewById(R.id.app_bar_layout);

        // Shows "Product Detail" only while the app bar is fully collapsed. The total scroll range
        // is read on the first call and cached. The bar is collapsed when range plus offset is
        // zero; for example, range 300 and offset -300. isShow keeps the title from being blanked
        // again on every frame while expanded: it is set back to a blank space only on the first
        // offset after a collapse.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbarLayout.setCollapsedTitleTextColor(Color.parseColor("#ffffff"));
                    collapsingToolbarLayout.setTitle("Product Detail");
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbarLayout.setTitle(" ");
                    isShow = false;
                }
            }
        });


        // Runs after the toolbar setup so the detail request starts once the views are bound.
        initView();
        return view;
    }

    /**
     * Also called after a successful cart toggle on the main product, to reload the detail and
     * refresh cartQty and the cart buttons.
     */
    private void initView() {
        if (productId != null && !productId.equals("")) {
            ShopProductDetailParameter shopProductDetailParameter = new ShopProductDetailParameter();
            shopProductDetailParameter.setItemId(productId);
            // A new manager per request; passing this fragment as the callback routes the response
            // to onSuccessGetProductDetail.
            ProductDetailManager productDetailManager = new ProductDetailManager(context, this);
            productDetailManager.callGetProductDetailsApi(shopProductDetailParameter);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so context is set before any manager or Glide call
        // that uses it.
        this.context = context;
    }

    @Override
    public void onDetach() {
        // On leaving, asks the host to refresh its cart and wishlist counts, since both can change
        // on this screen.
        super.onDetach();
        ((ShoppingHomeActivity) context).callCartWishCountApis();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * Makes a new adapter over the current similarProductList each time, so a reloaded list
     * replaces the old rows; the list scrolls horizontally.
     */
    private void setSimilarProductAdapter() {
        shopProductAdapter = new ShopProductAdapter(context, similarProductList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        recyclerSimilarProduct.setAdapter(shopProductAdapter);
        recyclerSimilarProduct.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void onProductClicked(String productId) {
        ProductDetailFragment productDetailFragment = ProductDetailFragment.newInstance(productId);
        ((ShoppingHomeActivity) context).replaceFragmentFragment(productDetailFragment, ProductDetailFragment.TAG, true);

    }


    @Override
    public void onUpdateCartClicked(int position) {
        isDetailItem = false;
        isBuyNow = false;
        ShopAddToCartParameter shopAddToCartParameter = new ShopAddToCartParameter();
        shopAddToCartParameter.setItemId(similarProductList.get(position).getItemId());
        shopAddToCartParameter.setPriceId(similarProductList.get(position).getPriceId());
        if (similarProductList.get(position).getCartQty() != null && similarProductList.get(position).getCartQty().equalsIgnoreCase("0")) {
            shopAddToCartParameter.setCartQty("1");
        } else {
            shopAddToCartParameter.setCartQty("0");
        }
        new ShopCartProductManager(context, this).callAddToCartApi(shopAddToCartParameter, position);
    }

    @Override
    public void onWishClicked(int position, boolean isAdd) {
        isDetailItem = false;
        if (isAdd) {
            AddWishItemParameter addWishItemParameter = new AddWishItemParameter();
            addWishItemParameter.setItem_id(similarProductList.get(position).getItemId());
            addWishItemParameter.setPrice_id(similarProductList.get(position).getPriceId());
            new WishManager(context, this).callAddWishListApi(addWishItemParameter, position);
        } else {
            RemoveWishItemParameter removeWishItemParameter = new RemoveWishItemParameter();
            removeWishItemParameter.setWishlist_id(similarProductList.get(position).getWishlistId());
            new WishManager(context, this).callDeleteWishListProductApi(removeWishItemParameter, position);
        }
    }

    /**
     * One handler for the views listed in the annotation; the switch dispatches on the clicked
     * view's id.
     */
    @OnClick({2131297002, 2131297166, 2131296613, 2131297031, 2131296855, 2131297129, 2131296683, 2131296690,
            2131296684})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvViewAllComments:
                // Opens the full review list for the loaded product, passing its title, id and
                // image.
                ProductAllRatingFragment productAllRatingFragment = ProductAllRatingFragment.newInstance(productDetail.getItemTitle(), productDetail.getItemId(), productDetail.getItemImage());
                ((ShoppingHomeActivity) context).replaceFragmentFragment(productAllRatingFragment, RatingFragment.TAG, true);

                break;
            case R.id.writeReviewRatingBtn:
                // Opens the rating screen for the same product details.
                RatingFragment ratingFragment = RatingFragment.newInstance(productDetail.getItemTitle(), productDetail.getItemId(), productDetail.getItemImage());
                ((ShoppingHomeActivity) context).replaceFragmentFragment(ratingFragment, RatingFragment.TAG, true);
                break;

            // The add and remove buttons share one path; callUpdateToCart chooses the direction
            // from cartQty.
            case R.id.llAddToCart:
            case R.id.llRemoveFromCart:
                isDetailItem = true;
                isBuyNow = false;
                callUpdateToCart();

                break;
            case R.id.llBuyNow:
                // Set before buyNow because buyNow checks it and onSuccessAddToCart reads it after
                // the request.
                isBuyNow = true;
                isDetailItem = true;
                buyNow();
                break;
            case R.id.relativeLayoutShare:
                ((ShoppingHomeActivity) context).showToast("Share");
                break;
            case R.id.imgLikeIcon:
                isDetailItem = true;
                // A wishlist id that is non-null, not "0" and not empty means the product is
                // already wished, so the tap removes it; otherwise the tap adds it.
                if (productDetail.getWishlistId() != null && !productDetail.getWishlistId().equals("0") && !productDetail.getWishlistId().equals("")) {
                    callAddRemoveWish(false);
                } else {
                    callAddRemoveWish(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Wishlist add or remove for the main product. Position 0 is passed, but with isDetailItem set
     * the callbacks update productDetail and the heart, not a row.
     */
    private void callAddRemoveWish(boolean isAdd) {
        if (isAdd) {
            AddWishItemParameter addWishItemParameter = new AddWishItemParameter();
            addWishItemParameter.setItem_id(productDetail.getItemId());
            // Uses the selected priceId, so with sizes the wish targets the chosen size and color.
            addWishItemParameter.setPrice_id(priceId);
            new WishManager(context, this).callAddWishListApi(addWishItemParameter, 0);

        } else {
            ((ShoppingHomeActivity) context).showToast("Remove Wishlist Item Clicked");
            RemoveWishItemParameter removeWishItemParameter = new RemoveWishItemParameter();
            removeWishItemParameter.setWishlist_id(productDetail.getWishlistId());
            new WishManager(context, this).callDeleteWishListProductApi(removeWishItemParameter, 0);
        }
    }

    /**
     * With the selection not in the cart ("0"), adds one unit and lets onSuccessAddToCart open the
     * cart. Otherwise, including when cartQty is null, it opens the cart directly without a
     * request.
     */
    private void buyNow() {
        if (isBuyNow) {
            if (cartQty != null && cartQty.equalsIgnoreCase("0")) {
                ShopAddToCartParameter shopAddToCartParameter = new ShopAddToCartParameter();
                shopAddToCartParameter.setItemId(productDetail.getItemId());
                shopAddToCartParameter.setPriceId(priceId);
                shopAddToCartParameter.setCartQty("1");

                new ShopCartProductManager(context, this).callAddToCartApi(shopAddToCartParameter, 0);
            } else {
                buyNowGoCart();
            }
        }
    }

    /**
     * Same toggle as the similar-product rows, applied to the current selection: "0" sends "1",
     * anything else sends "0". On success, initView reloads the detail so the buttons reflect the
     * new quantity.
     */
    private void callUpdateToCart() {

        ShopAddToCartParameter shopAddToCartParameter = new ShopAddToCartParameter();
        shopAddToCartParameter.setItemId(productDetail.getItemId());
        shopAddToCartParameter.setPriceId(priceId);
        if (cartQty != null && cartQty.equalsIgnoreCase("0")) {
            shopAddToCartParameter.setCartQty("1");
        } else {
            shopAddToCartParameter.setCartQty("0");
        }
        new ShopCartProductManager(context, this).callAddToCartApi(shopAddToCartParameter, 0);
    }

    @Override
    public void onSuccessGetProductDetail(ProductDetailResponse productDetailResponse) {
        try {
            productDetail = new ProductDetail();
            productDetail = productDetailResponse.getData().get(0);

            // A separate try so a failure in the slider or image load does not skip the name,
            // rating and other fields.
            try {
                setProductImageSlider();
                Glide.with(context)
                        .load(productDetail.getItemImage())
                        .error(R.drawable.dc_image)
                        .placeholder(R.drawable.dc_image)
                        .into(expandedImage);
            } catch (Exception error) {
                error.printStackTrace();
            }

            tvProductName.setText(productDetail.getItemTitle());

            // The average rating arrives as text. For example, "4.5" sets the bar to 4.5 and the
            // label to "4.5". Null shows 0 and "0.0". Text that is not a number throws, and the
            // outer catch skips the rest of this method.
            if (productDetail.getAvgRating() != null) {
                ratingBar.setRating(Float.parseFloat(productDetail.getAvgRating()));
                textViewRating.setText("" + Float.parseFloat(productDetail.getAvgRating()));
            } else {
                ratingBar.setRating(0);
                textViewRating.setText("" + Float.parseFloat("0"));

            }

            // Sets priceId and cartQty, which the cart, buy-now and wishlist actions read.
            setSizeColor();

            if (productDetail.getSimlarProduct() != null && !productDetail.getSimlarProduct().isEmpty()) {
                llSimilarProduct.setVisibility(View.VISIBLE);
                // A fresh list so adapter positions match this response, not a previous one.
                similarProductList = new ArrayList<>();
                similarProductList.addAll(productDetail.getSimlarProduct());
                setSimilarProductAdapter();
            } else {
                llSimilarProduct.setVisibility(View.GONE);
            }

            // Show up to two reviews
            try {
                // At most the first two comments are shown, each with "name | date". A name that
                // is null or the literal text "null" is shown as "N/A". The date is formatted by
                // CommonFunction without the time.
                if (productDetail.getComments() != null && !productDetail.getComments().isEmpty()) {
                    tvReviewOne.setVisibility(View.VISIBLE);
                    tvReviewNameDateOne.setVisibility(View.VISIBLE);
                    tvReviewOne.setText(productDetail.getComments().get(0).getComments());
                    String name = productDetail.getComments().get(0).getName();
                    if (name == null || name.equals("null")) {
                        name = "N/A";
                    }
                    tvReviewNameDateOne.setText(name + " | "
                            + CommonFunction.changeDateFormateWithoutTime(productDetail.getComments().get(0).getCreatedAt()));

                    if (productDetail.getComments().size() > 1) {
                        tvReviewTwo.setVisibility(View.VISIBLE);
                        tvReviewNameDateTwo.setVisibility(View.VISIBLE);
                        tvReviewTwo.setText(productDetail.getComments().get(1).getComments());
                        String name2 = productDetail.getComments().get(1).getName();
                        if (name2 == null || name2.equals("null")) {
                            name2 = "N/A";
                        }
                        tvReviewNameDateTwo.setText(name2 + " | "
                                + CommonFunction.changeDateFormateWithoutTime(productDetail.getComments().get(1).getCreatedAt()));
                    } else {
                        tvReviewTwo.setVisibility(View.GONE);
                        tvReviewNameDateTwo.setVisibility(View.GONE);
                    }

                } else {
                    tvReviewOne.setVisibility(View.GONE);
                    tvReviewNameDateOne.setVisibility(View.GONE);
                    tvReviewTwo.setVisibility(View.GONE);
                    tvReviewNameDateTwo.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Same wished test as the heart click, so the icon and the next tap's action agree.
            if (productDetail.getWishlistId() != null && !productDetail.getWishlistId().equals("0") && !productDetail.getWishlistId().equals("")) {
                imgLikeIcon.setImageResource(R.drawable.heart_icon_like);
            } else {
                imgLikeIcon.setImageResource(R.drawable.heart_icon);
            }
        } catch (Exception error) {
            error.printStackTrace();
        }

    }

    @Override
    public void onSuccessAddItemInWish(AddWishItemResponse addWishItemResponse, int position) {
        if (isDetailItem) {
            productDetail.setWishlistId(addWishItemResponse.getData().getWishlistId());
            imgLikeIcon.setImageResource(R.drawable.heart_icon_like);
        } else {
            similarProductList.get(position).setWishlistId("" + addWishItemResponse.getData().getWishlistId());
            shopProductAdapter.notifyDataSetChanged();
        }
        ((ShoppingHomeActivity) context).showToast(addWishItemResponse.getMessage());

    }

    @Override
    public void onSuccessRemoveItemInWish(CommonResponseModel commonResponseModel, int position) {
        if (isDetailItem) {
            productDetail.setWishlistId("");
            imgLikeIcon.setImageResource(R.drawable.heart_icon);
        } else {
            similarProductList.get(position).setWishlistId("");
            shopProductAdapter.notifyDataSetChanged();
        }
        ((ShoppingHomeActivity) context).showToast(commonResponseModel.getMessage());
    }

    @Override
    public void onSuccessAddToCart(ShopCommonSuccessModel shopCommonSuccessModel, int position) {
        if (isDetailItem) {
            if (isBuyNow) {
                buyNowGoCart();
            } else {
                initView();
            }

        } else {
            if (similarProductList.get(position).getCartQty() != null && similarProductList.get(position).getCartQty().equalsIgnoreCase("0")) {
                similarProductList.get(position).setCartQty("1");
            } else {
                similarProductList.get(position).setCartQty("0");
            }
            shopProductAdapter.notifyItemChanged(position);

        }
    }

    /**
     * Shows the cart screen through the host.
     */
    private void buyNowGoCart() {
        ((ShoppingHomeActivity) context).replaceFragmentFragment(new ShopCartFragment(), ShopCartFragment.TAG, true);
    }

    @Override
    public void onTokenChangeError(String errorMessage) {
        ((ShoppingHomeActivity) context).onTokenChangeError(errorMessage);
    }

    @Override
    public void onError(String errorMessage) {
        ((ShoppingHomeActivity) context).showToast(errorMessage);
    }

    @Override
    public void onShowLoader() {
        ((ShoppingHomeActivity) getActivity()).showLoader();

    }

    @Override
    public void onHideLoader() {
        ((ShoppingHomeActivity) context).hideLoader();
    }

    /**
     * The slider shows the main image first, then each extra image in server order; for example, a
     * main image plus two extras gives three pages. A new adapter replaces the old pages, and the
     * indicator is rebound so its dots match the new page count.
     */
    private void setProductImageSlider() {
        try {
            ArrayList<String> imageList = new ArrayList<>();
            imageList.add(productDetail.getItemImage());
            if (productDetail.getMultipleImage() != null && !productDetail.getMultipleImage().isEmpty()) {

                for (int i = 0; i < productDetail.getMultipleImage().size(); i++) {
                    imageList.add(productDetail.getMultipleImage().get(i).getMultiFiles());
                }
            }
            // The pager is checked for null before use; if it is null, the slider and indicator
            // are left unchanged.
            if (viewPagerTopSlider != null) {
                ProductViewpagerAdapter slideViewPagerAdapter = new ProductViewpagerAdapter(context, imageList);
                viewPagerTopSlider.setAdapter(slideViewPagerAdapter);
                circleIndicator.setViewPager(viewPagerTopSlider);
            }

        } catch (Exception error) {
            error.printStackTrace();
        }
    }


    // Builds the size list with its colors, or falls back to the product's own price data
    private void setSizeColor() {
        // Rebuilt from scratch so sizes from an earlier response do not remain after a reload.
        sizeColorList = new ArrayList<>();
        if (productDetail.getItemSize() != null && !productDetail.getItemSize().isEmpty()) {
            isSize = true;
            sizeList = new ArrayList<>();
            sizeList.addAll(productDetail.getItemSize());

            // A single row with no real size (null, the text "null", "No Size" or empty) is
            // treated as a product without sizes; the section is hidden and product-level price
            // and stock are used.
            if (sizeList.size() == 1 && (sizeList.get(0).getItemSize() == null || sizeList.get(0).getItemSize().equals("null") || sizeList.get(0).getItemSize().equals("No Size") || sizeList.get(0).getItemSize().equals(""))) {
                isSize = false;
            } else {
                // One entry per raw row, so a size with several colors appears several times until
                // duplicates are removed below.
                for (int i = 0; i < sizeList.size(); i++) {
                    SizeColorItem sizeColorItem = new SizeColorItem();
                    sizeColorItem.setSizename(sizeList.get(i).getSizename());
                    sizeColorItem.setItemSize(sizeList.get(i).getItemSize());
                    sizeColorList.add(sizeColorItem);
                }
                // Remove duplicate sizes, keeping the server's order
                LinkedHashSet<SizeColorItem> hs = new LinkedHashSet<>();

                // Duplicates are judged by SizeColorItem's equals and hashCode, and the first
                // occurrence of each keeps its place.
                hs.addAll(sizeColorList);
                sizeColorList.clear();
                sizeColorList.addAll(hs);
                // Collect the colors available for each size
                for (int i = 0; i < sizeColorList.size(); i++) {
                    colorList = new ArrayList<>();
                    for (int j = 0; j < sizeList.size(); j++) {
                        if (sizeColorList.get(i).getItemSize().equalsIgnoreCase(sizeList.get(j).getItemSize())) {
                            // Color is an inner class, so each instance is created through its
                            // owning size item.
                            SizeColorItem.Color color = sizeColorList.get(i).new Color();
                            color.setAvailability(sizeList.get(j).getAvailability());
                            color.setCartQty(sizeList.get(j).getCartQty());
                            color.setColorName(sizeList.get(j).getColorName());
                            color.setDescriptions(sizeList.get(j).getDescriptions());
                            color.setIsStock(sizeList.get(j).getIsStock());
                            color.setItemColor(sizeList.get(j).getItemColor());
                            color.setMrp(sizeList.get(j).getMrp());
                            color.setPriceId(sizeList.get(j).getPriceId());
                            color.setQuickOverview(sizeList.get(j).getQuickOverview());
                            color.setSellingPrice(sizeList.get(j).getSellingPrice());
                            color.setColorImages(sizeList.get(j).getColorImages());
                            colorList.add(color);

                        }
                    }
                    sizeColorList.get(i).setColorList(colorList);
                }
            }
        } else {
            isSize = false;
        }

        // With sizes, showSizeOptions preselects the first size and color, which sets priceId and
        // cartQty. Without sizes, those fields come from the product below.
        if (isSize) {
            llSizeColor.setVisibility(View.VISIBLE);
            showSizeOptions();
        } else {
            llSizeColor.setVisibility(View.GONE);
            try {
                priceId = productDetail.getPriceId();
                cartQty = productDetail.getCartQty();
                //tvQuickOverview
                if (productDetail.getQuickOverview() != null && !productDetail.getQuickOverview().equals("")) {
                    tvQuickOverview.setText(productDetail.getQuickOverview());
                } else {
                    tvQuickOverview.setText("N/A");
                }
                //tvProductDetail
                if (productDetail.getDescriptions() != null && !productDetail.getDescriptions().equals("")) {
                    tvProductDetail.setText(productDetail.getDescriptions());
                } else {
                    tvProductDetail.setText("N/A");
                }

                // Explicit availability text wins. Otherwise a stock value that is non-empty and
                // not "0" (for example "5") shows "Available", and anything else shows "Out of
                // Stock". The color chips use the same rule.
                if (productDetail.getAvailability() != null && !productDetail.getAvailability().equalsIgnoreCase("")) {
                    tvAvailability.setText(productDetail.getAvailability());
                } else if (productDetail.getIsStock() != null && !productDetail.getIsStock().equals("") && !productDetail.getIsStock().equals("0")) {
                    tvAvailability.setText("Available");
                } else {
                    tvAvailability.setText("Out of Stock");
                }

                // The MRP is struck through and the selling price shown plain, both prefixed with
                // the currency string resource.
                tvMrp.setText(context.getResources().getString(R.string.currency_symbol) + productDetail.getMrp());
                tvMrp.setPaintFlags(tvMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                textViewPrice.setText(context.getResources().getString(R.string.currency_symbol) + productDetail.getSellingPrice());
                // "0" shows the add button and hides remove; any other quantity shows remove. A
                // null cartQty throws here, and the catch leaves the buttons as they were.
                if (cartQty.equals("0")) {
                    llAddToCart.setVisibility(View.VISIBLE);
                    llRemoveFromCart.setVisibility(View.GONE);
                } else {
                    llAddToCart.setVisibility(View.GONE);
                    llRemoveFromCart.setVisibility(View.VISIBLE);
                }
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
    }


    /**
     * Rebuilds the color chips for the current colorList. The first chip is selected and its
     * price, overview, details, cart buttons, availability and images are applied. A tap selects
     * another chip the same way.
     */
    private void showColorOptions() {
        try {
            linearLayoutColor.removeAllViews();
            // The listeners capture this array so a tap can restyle every sibling chip, not just
            // the tapped one.
            final TextView[] textViews = new TextView[colorList.size()];
            linearLayoutColor.setOrientation(LinearLayout.HORIZONTAL);
            boolean showColors = false;
            for (int i = 0; i < colorList.size(); i++) {
                View colorDetailLayout = LayoutInflater.from(context).inflate(R.layout.row_shop_select_color, null);
                textViews[i] = colorDetailLayout.findViewById(R.id.textViewTitle);
                textViews[i].setText(colorList.get(i).getColorName());
                if (i == 0) {
                    textViews[0].setBackground(ContextCompat.getDrawable(context, R.drawable.background_green_stroke));
                    textViews[0].setTextColor(ContextCompat.getColor(context, R.color.textColorGreen));
                    // Selecting the first color sets priceId and cartQty, so cart and wish actions
                    // target it before any tap.
                    productColor = colorList.get(0).getItemColor();
                    priceId = colorList.get(0).getPriceId();
                    cartQty = colorList.get(0).getCartQty();
                    tvMrp.setText(context.getResources().getString(R.string.currency_symbol) + colorList.get(0).getMrp());
                    tvMrp.setPaintFlags(tvMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    textViewPrice.setText(context.getResources().getString(R.string.currency_symbol) + colorList.get(0).getSellingPrice());
                    if (colorList.get(0).getQuickOverview() != null && !colorList.get(0).getQuickOverview().equals("")) {
                        tvQuickOverview.setText(colorList.get(0).getQuickOverview());
                    } else {
                        tvQuickOverview.setText("N/A");
                    }

                    if (colorList.get(0).getDescriptions() != null && !colorList.get(0).getDescriptions().equals("")) {
                        tvProductDetail.setText(colorList.get(0).getDescriptions());
                    } else {
                        tvProductDetail.setText("N/A");
                    }

                    if (cartQty.equals("0")) {
                        llAddToCart.setVisibility(View.VISIBLE);
                        llRemoveFromCart.setVisibility(View.GONE);
                    } else {
                        llAddToCart.setVisibility(View.GONE);
                        llRemoveFromCart.setVisibility(View.VISIBLE);
                    }

                    if (colorList.get(0).getAvailability() != null && !colorList.get(0).getAvailability().equalsIgnoreCase("")) {
                        tvAvailability.setText(colorList.get(0).getAvailability());
                    } else if (colorList.get(0).getIsStock() != null && !colorList.get(0).getIsStock().equals("") && !colorList.get(0).getIsStock().equals("0")) {
                        tvAvailability.setText("Available");
                    } else {
                        tvAvailability.setText("Out of Stock");
                    }
                    // Shows this color's images, or the product images when it has none.
                    setProductImageSliderColor(colorList.get(0));
                }
                colorDetailLayout.setTag("" + i);

                // The loop index is copied into a final local so the anonymous listener can use
                // it.
                final int finalI = i;
                textViews[i].setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            // The tapped chip turns green and its color's data is applied; every
                            // other chip is reset to the grey style.
                            for (TextView item : textViews) {
                                if (v == item) {
                                    setProductImageSliderColor(colorList.get(finalI));
                                    item.setBackground(ContextCompat.getDrawable(context, R.drawable.background_green_stroke));
                                    item.setTextColor(ContextCompat.getColor(context, R.color.textColorGreen));
                                    productColor = colorList.get(finalI).getItemColor();
                                    priceId = colorList.get(finalI).getPriceId();
                                    cartQty = colorList.get(finalI).getCartQty();
                                    tvMrp.setText(context.getResources().getString(R.string.currency_symbol) + colorList.get(finalI).getMrp());
                                    tvMrp.setPaintFlags(tvMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    textViewPrice.setText(context.getResources().getString(R.string.currency_symbol) + colorList.get(finalI).getSellingPrice());
                                    if (colorList.get(finalI).getQuickOverview() != null && !colorList.get(finalI).getQuickOverview().equals("")) {
                                        tvQuickOverview.setText(colorList.get(finalI).getQuickOverview());
                                    } else {
                                        tvQuickOverview.setText("N/A");
                                    }

                                    if (colorList.get(finalI).getDescriptions() != null && !colorList.get(finalI).getDescriptions().equals("")) {
                                        tvProductDetail.setText(colorList.get(finalI).getDescriptions());
                                    } else {
                                        tvProductDetail.setText("N/A");
                                    }
                                    if (cartQty.equals("0")) {
                                        llAddToCart.setVisibility(View.VISIBLE);
                                        llRemoveFromCart.setVisibility(View.GONE);
                                    } else {
                                        llAddToCart.setVisibility(View.GONE);
                                        llRemoveFromCart.setVisibility(View.VISIBLE);
                                    }

                                    if (colorList.get(finalI).getAvailability() != null && !colorList.get(finalI).getAvailability().equalsIgnoreCase("")) {
                                        tvAvailability.setText(colorList.get(finalI).getAvailability());
                                    } else if (colorList.get(finalI).getIsStock() != null && !colorList.get(finalI).getIsStock().equals("") && !colorList.get(finalI).getIsStock().equals("0")) {
                                        tvAvailability.setText("Available");
                                    } else {
                                        tvAvailability.setText("Out of Stock");
                                    }

                                } else {
                                    item.setBackground(ContextCompat.getDrawable(context, R.drawable.background_grey_stroke));
                                    item.setTextColor(ContextCompat.getColor(context, R.color.black));
                                }
                            }
                        } catch (Exception error) {
                            error.printStackTrace();
                        }
                    }
                });


                // A chip with a null or empty name is hidden but stays in the array and layout,
                // and it can still be the preselected first color. If no chip has a name, the
                // whole color row is hidden.
                if (colorList.get(i).getColorName() != null && !colorList.get(i).getColorName().equals("")) {
                    showColors = true;
                } else {
                    colorDetailLayout.setVisibility(View.GONE);
                }
                linearLayoutColor.addView(colorDetailLayout);
            }
            if (!showColors) {
                llColor.setVisibility(View.GONE);
            } else {
                llColor.setVisibility(View.VISIBLE);
            }

        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * The header uses the first size's sizename plus ":", or "Size:" when it is missing.
     * setSizeColor calls this only when at least one size exists, so index 0 is present.
     */
    private void showSizeOptions() {
        try {
            if (sizeColorList.get(0).getSizename() != null && !sizeColorList.get(0).getSizename().equals("")) {
                tvSizeHeader.setText(sizeColorList.get(0).getSizename() + ":");
            } else {
                tvSizeHeader.setText("Size:");
            }
            final TextView[] textViews = new TextView[sizeColorList.size()];
            linearLayoutSize.removeAllViews();
            linearLayoutSize.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < sizeColorList.size(); i++) {
                View colorDetailLayout = LayoutInflater.from(context).inflate(R.layout.row_shop_select_color, null);
                textViews[i] = colorDetailLayout.findViewById(R.id.textViewTitle);
                textViews[i].setText(sizeColorList.get(i).getItemSize());
                // Preselects the first size: its colors are loaded and showColorOptions preselects
                // the first color. On load the selection is therefore the first size with its
                // first color.
                if (i == 0) {
                    colorList = new ArrayList<>();
                    colorList.addAll(sizeColorList.get(i).getColorList());
                    showColorOptions();
                    textViews[0].setBackground(ContextCompat.getDrawable(context, R.drawable.background_green_stroke));
                    textViews[0].setTextColor(ContextCompat.getColor(context, R.color.textColorGreen));
                    productSize = sizeColorList.get(0).getItemSize();
                }
                colorDetailLayout.setTag("" + i);
                final int finalI = i;

                textViews[i].setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            for (TextView item : textViews) {
                                if (v == item) {
                                    item.setBackground(ContextCompat.getDrawable(context, R.drawable.background_green_stroke));
                                    item.setTextColor(ContextCompat.getColor(context, R.color.textColorGreen));
                                    // The chip text is the item size set when the chip was built,
                                    // so this equals that size's value.
                                    productSize = item.getText().toString();
                                    // Replacing the color list and rebuilding the chips resets the
                                    // color selection to the first color of the newly chosen size.
                                    colorList = new ArrayList<>();
                                    colorList.addAll(sizeColorList.get(finalI).getColorList());
                                    showColorOptions();
                                } else {
                                    item.setBackground(ContextCompat.getDrawable(context, R.drawable.background_grey_stroke));
                                    item.setTextColor(ContextCompat.getColor(context, R.color.black));
                                }
                            }
                        } catch (Exception error) {
                            error.printStackTrace();
                        }
                    }
                });
                linearLayoutSize.addView(colorDetailLayout);
            }
        } catch (Exception error) {
            error.printStackTrace();
        }

    }

    /**
     * The main image comes first, followed by the color's own images. When the color has none, the
     * slider falls back to the product's extra images through setProductImageSlider.
     */
    private void setProductImageSliderColor(SizeColorItem.Color color) {
        try {
            ArrayList<String> imageList = new ArrayList<>();
            imageList.add(productDetail.getItemImage());
            if (color.getColorImages() != null && !color.getColorImages().isEmpty()) {
                for (int i = 0; i < color.getColorImages().size(); i++) {
                    imageList.add(color.getColorImages().get(i).getColorImages());
                }
                if (viewPagerTopSlider != null) {
                    ProductViewpagerAdapter sliderviewpageradapter = new ProductViewpagerAdapter(context, imageList);
                    viewPagerTopSlider.setAdapter(sliderviewpageradapter);
                    circleIndicator.setViewPager(viewPagerTopSlider);
                }
            } else {
                setProductImageSlider();
            }

        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Required by the wishlist callback interface; this screen does not request the list or the
     * count, so both are empty.
     */
    @Override
    public void onSuccessGetItemWish(WishListResponse wishListResponse) {
    }

    @Override
    public void onSuccessGetWishListCount(WishListCountResponse wishListCountResponse) {
    }

}
