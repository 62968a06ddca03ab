/*
 * Backs a ViewPager banner slider. Each page is a new ImageView stretched to fill the page, loaded
 * by Glide from the banner at that index, and reported to the listener by index when tapped.
 * instantiateItem adds the view to the pager and returns that same view as the page key, which
 * isViewFromObject matches by identity and destroyItem removes.
 */
package com.obrotix.base.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BannerAdapter extends PagerAdapter {
  private  Context context;
  private ArrayList<Banner> banners;
  private SliderImageClickedListner sliderImageClickedListner;

    public BannerAdapter(Context context, ArrayList<Banner> banners, SliderImageClickedListner sliderImageClickedListner) {
        this.context = context;
        this.banners = banners;
       this.sliderImageClickedListner=sliderImageClickedListner;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the ImageView itself, so a page matches only its
        // own view.
        return view == ((ImageView) object);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context).load(banners.get(position).getBannerImage()).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // position is the index captured when the page was built, so the listener gets the
              // banner's list index.
              sliderImageClickedListner.onSliderImageClicked(position);
            }
        });
        ((ViewPager) container).addView(imageView, 0);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((ImageView) object);
    }
    public interface  SliderImageClickedListner{
        public void onSliderImageClicked(int position);
    }
}
