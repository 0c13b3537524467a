package com.example.mymoviefilm.Adapter;

import android.content.Context;

import com.example.mymoviefilm.Model.India;
import com.example.mymoviefilm.R;

import java.util.List;

/**
 * Shows India items as small posts; binds and opens SingleActivity as AdapterLasts does.
 */
public class AdapterIndia extends AdapterLasts {

    /**
     * Reuses the AdapterLasts binding and click handling with the small post layout.
     */
    public AdapterIndia(Context context, List<India> data) {
        super(context, data, R.layout.item_smallpost);
    }
}
