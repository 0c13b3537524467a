/*
 * Supplies ViewPager pages from a list of Slider entries, one inflated item_slider image per page,
 * loaded with Glide. instantiateItem adds the page to the container and returns the view itself as
 * the page key. isViewFromObject compares that key by identity, and destroyItem removes the view
 * again.
 */
package com.example.mymoviefilm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.example.mymoviefilm.Model.Slider;
import com.example.mymoviefilm.R;

import java.util.List;

/**
 * One page per slider image for the home ViewPager.
 */
public class AdapterSlider extends PagerAdapter {
    Context context;
    List<Slider> data;

    public AdapterSlider(Context context, List<Slider> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The identity check works because instantiateItem returns the same View it added.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_slider, container, false);
        ImageView img_slider = view.findViewById(R.id.img_slider);
        Glide.with(context).load(data.get(position).getLink_img()).into(img_slider);
        // PagerAdapter needs the page added to the container here. The inflate above used attach
        // false, so this is the only add.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
