/*
 * Feeds a ViewPager with one ImageView per image URL string in the list passed in, loading each
 * through Glide with a spinning progress drawable as placeholder and a default drawable on
 * failure. The pager asks getCount for the page total, instantiateItem to build and attach a page,
 * and destroyItem to detach it. The ImageView itself is the page key, which isViewFromObject
 * compares by identity.
 */
package com.obrotix.shopping.product_detail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obrotix.R;

import java.util.ArrayList;

public class ProductViewpagerAdapter extends PagerAdapter {

    private ArrayList<String> banners;
    private Context context;

    public ProductViewpagerAdapter(Context context, ArrayList<String> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == (ImageView) o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imgBanner = new ImageView(context);
        imgBanner.setAdjustViewBounds(true);

        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(circularProgressDrawable);
        requestOptions.error(R.drawable.defualt_img);


        // setDefaultRequestOptions applies the placeholder and error drawables to the request
        // manager for this context, and the URL at the page's own position is loaded into the new
        // view.
        Glide.with(context).setDefaultRequestOptions(requestOptions).load(banners.get(position)).into(imgBanner);
        ((ViewPager) container).addView(imgBanner, 0);
        return imgBanner;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((ImageView) object);
    }

    @Override
    public int getCount() {
        // The list is read at call time, so its size decides how many pages the pager can show.
        return banners.size();
    }
}
