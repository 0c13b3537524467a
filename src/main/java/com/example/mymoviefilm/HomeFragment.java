/*
 * Builds a home screen of one slider and eight horizontally scrolling lists, each with its own
 * model list, adapter, heading text view and category layout. onCreateView makes a Volley request
 * queue and a Global instance, empties every list, then calls the nine getX methods. Each method
 * finds its section's views, builds an adapter over the section's list, and hands that same list,
 * the views and the queue to a matching Global method. A swipe-to-refresh cancels pending
 * requests, empties the lists and runs the same nine calls again. The queue lasts only as long as
 * the view, since onDestroyView cancels its requests and stops it.
 */
package com.example.mymoviefilm;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.example.mymoviefilm.Adapter.AdapterAction;
import com.example.mymoviefilm.Adapter.AdapterAnimation;
import com.example.mymoviefilm.Adapter.AdapterDub;
import com.example.mymoviefilm.Adapter.AdapterHot;
import com.example.mymoviefilm.Adapter.AdapterIndia;
import com.example.mymoviefilm.Adapter.AdapterLasts;
import com.example.mymoviefilm.Adapter.AdapterRequested;
import com.example.mymoviefilm.Adapter.AdapterSeries;
import com.example.mymoviefilm.Adapter.AdapterSlider;
import com.example.mymoviefilm.Global.Global;
import com.example.mymoviefilm.Model.Action;
import com.example.mymoviefilm.Model.Animation;
import com.example.mymoviefilm.Model.Dub;
import com.example.mymoviefilm.Model.Hot;
import com.example.mymoviefilm.Model.India;
import com.example.mymoviefilm.Model.Lasts;
import com.example.mymoviefilm.Model.Requested;
import com.example.mymoviefilm.Model.Series;
import com.example.mymoviefilm.Model.Slider;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HomeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomeFragment extends Fragment {
    //Adapter
    AdapterLasts adapterLasts;
    AdapterRequested adapterRequested;
    AdapterHot adapterHot;
    AdapterAction adapterAction;
    AdapterSeries adapterSeries;
    AdapterDub adapterDub;
    AdapterIndia adapterIndia;
    AdapterAnimation adapterAnimation;
    AdapterSlider adapterSlider;
    //UI
    RecyclerView recyclerView_year_movies,recyclerView_hot,recyclerView_series,recyclerView_dub,recyclerView_india,recyclerView_action,recyclerView_animation;
    ViewPager slider_home;
    //RequestQueue
    RequestQueue requestQueue;
    //Modals
    List<Slider> sliderList = new ArrayList<>();
    List<Lasts> lastsList = new ArrayList<>();
    List<Requested> requestedList = new ArrayList<>();
    List<Hot> hotList = new ArrayList<>();
    List<Action> actionList = new ArrayList<>();
    List<Series> seriesList = new ArrayList<>();
    List<Dub> dubList = new ArrayList<>();
    List<India> indiaList = new ArrayList<>();
    List<Animation> animationList = new ArrayList<>();
    //Api
    Global global;
    Timer timer = new Timer();
    //Vars
    TabLayout tabs;
    private String mParam1;
    private String mParam2;
    SwipeRefreshLayout swipeRefreshLayout;
    //UI_Vat
    TextView special,special_2,special_3,special_4,special_5,special_6,special_7,special_8;
    LinearLayout cat_1,cat_2,cat_3,cat_4,cat_5,cat_6,cat_7,cat_8;
    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * The "param1" and "param2" keys must match the ones onCreate reads back. Arguments set with
     * setArguments are kept when the system recreates the fragment.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was built with the bare constructor rather than
        // newInstance, and then both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_home, container, false);

        //maping
        requestQueue = Volley.newRequestQueue(getContext());
        // Every view creation gets its own queue from the line above and its own Global. The queue
        // is stopped in onDestroyView, so it is never carried over to a later view.
        global = new Global();

        // onCreateView can run again on the same fragment instance, for example when the fragment
        // returns from the back stack. Clearing the retained lists makes every load start from
        // empty lists.
        sliderList.clear();
        lastsList.clear();
        requestedList.clear();
        hotList.clear();
        actionList.clear();
        seriesList.clear();
        dubList.clear();
        indiaList.clear();
        animationList.clear();

        // Order matters here because getLastsRoboFilm and getRequested both assign
        // recyclerView_year_movies. After both have run, that field refers to the
        // recyclerView_small view.
        getSLIDER(view);
        getLastsRoboFilm(view);
        getRequested(view);
        getHot(view);
        getAction(view);
        getSeries(view);
        getDub(view);
        getIndia(view);
        getAnimation(view);
        //swipe
        swipeRefreshLayout = view.findViewById(R.id.refresh_home);
        // The same colour is given three times, so the refresh spinner shows a single colour.
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#faa03d"),Color.parseColor("#faa03d"),Color.parseColor("#faa03d"));
        // Refresh all lists and reload their data
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Requests still loading are cancelled, so their rows can't join the new ones.
                requestQueue.cancelAll(request -> true);
                sliderList.clear();
                lastsList.clear();
                requestedList.clear();
                hotList.clear();
                actionList.clear();
                seriesList.clear();
                dubList.clear();
                indiaList.clear();
                animationList.clear();

                // Each call looks up its views again and installs a new adapter over the cleared
                // list, replacing the adapter from the previous load.
                getSLIDER(view);
                getLastsRoboFilm(view);
                getRequested(view);
                getHot(view);
                getAction(view);
                getSeries(view);
                getDub(view);
                getIndia(view);
                getAnimation(view);

                // This runs right after the requests are queued, so the spinner stops at once
                // rather than when the data arrives.
                swipeRefreshLayout.setRefreshing(false);
            }
        });


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The filter matches every request, so all pending ones are cancelled. stop then halts
        // this view's queue, which the next onCreateView replaces with a new one.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Timer.cancel ends the timer's background thread and discards any tasks still scheduled
        // on it.
        timer.cancel();
    }

    /**
     * Unlike the list sections, the slider has no heading or category view and passes
     * getActivity() instead of getContext(). The adapter is built before the Global call and set
     * on the pager after it, both over sliderList.
     */
    void getSLIDER(View view) {
        //GetSLIDER
        slider_home = view.findViewById(R.id.slider);
        //maping
        adapterSlider = new AdapterSlider(getContext(), sliderList);
        global.getSlider(getActivity(), requestQueue, "", slider_home, sliderList);

        slider_home.setAdapter(adapterSlider);
    }


    /**
     * This is the pattern the eight list sections share. It finds the RecyclerView, heading and
     * category layout, sets a horizontal, non-reversed LinearLayoutManager, builds the adapter
     * over the section list, passes the list and views to the Global method with the shared queue,
     * and attaches the adapter last.
     */
    void getLastsRoboFilm(View view) {
        //GetLastsRoboFilm
        recyclerView_year_movies = view.findViewById(R.id.recyclerView_test);
        special = view.findViewById(R.id.special);
        cat_1 = view.findViewById(R.id.cat_1);
        //config
        recyclerView_year_movies.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        //maping
        adapterLasts = new AdapterLasts(getContext(), lastsList);
        global.LastsRoboFilm(getContext(), requestQueue, "", recyclerView_year_movies, lastsList, special, cat_1);

        recyclerView_year_movies.setAdapter(adapterLasts);
    }

    /**
     * This reassigns the recyclerView_year_movies field to the recyclerView_small view, so once it
     * runs the field no longer points at the Lasts list.
     */
    void getRequested(View view) {
        //getRequested
        recyclerView_year_movies = view.findViewById(R.id.recyclerView_small);
        special_2 = view.findViewById(R.id.special_2);
        cat_2 = view.findViewById(R.id.cat_2);
        //config
        recyclerView_year_movies.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        //maping
        adapterRequested = new AdapterRequested(getContext(), requestedList);
        global.Requested(getContext(), requestQueue, "", recyclerView_year_movies, requestedList, special_2, cat_2);

        recyclerView_year_movies.setAdapter(adapterRequested);
    }


    /**
     * This follows the same steps as getLastsRoboFilm, using special_3 and cat_3.
     */
    void getHot(View view) {
        //Get Hot
        recyclerView_hot = view.findViewById(R.id.recyclerView_hot);
        special_3 = view.findViewById(R.id.special_3);
        cat_3 = view.findViewById(R.id.cat_3);
        //config
        recyclerView_hot.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        //maping
        adapterHot = new AdapterHot(getContext(), hotList);
        global.Hot(getContext(), requestQueue, "", recyclerView_hot, hotList, special_3, cat_3);

        recyclerView_hot.setAdapter(adapterHot);
    }

    void getAction(View view) {
        //Get ACTion
        recyclerView_action = view.findViewById(R.id.recyclerView_action);
        special_4 = view.findViewById(R.id.special_4);
        cat_4 = view.findViewById(R.id.cat_4);
        //config
        recyclerView_action.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        //maping
        adapterAction = new AdapterAction(getContext(), actionList);
        global.Action(getContext(), requestQueue, "", recyclerView_action, actionList, special_4, cat_4);
        recyclerView_action.setAdapter(adapterAction);
    }

    /**
     * The fifth list section uses special_5 and cat_5, keeping one numbered heading and category
     * pair per section.
     */
    void getSeries(View view) {
        //Get Series
        recyclerView_series = view.findViewById(R.id.recyclerView_series);
        special_5 = view.findViewById(R.id.special_5);
        cat_5 = view.findViewById(R.id.cat_5);
        //config
        recyclerView_series.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        //maping
        adapterSeries = new AdapterSeries(getContext(), seriesList);
        global.Series(getContext(), requestQueue, "", recyclerView_series, seriesList, special_5, cat_5);

        recyclerView_series.setAdapter(adapterSeries);
    }

    void getDub(View view) {
        //Get Dub
        recyclerView_dub = view.findViewById(R.id.recyclerView_dub);
        special_6 = view.findViewById(R.id.special_6);
        cat_6 = view.findViewById(R.id.cat_6);
        //config
        recyclerView_dub.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        //maping
        adapterDub = new AdapterDub(getContext(), dubList);
        global.Dub(getContext(), requestQueue, "", recyclerView_dub, dubList, special_6, cat_6);

        recyclerView_dub.setAdapter(adapterDub);
    }

    void getIndia(View view) {
        //Get India
        recyclerView_india = view.findViewById(R.id.recyclerView_india);
        special_7 = view.findViewById(R.id.special_7);
        cat_7 = view.findViewById(R.id.cat_7);
        //config
        recyclerView_india.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        //maping
        adapterIndia = new AdapterIndia(getContext(), indiaList);
        global.India(getContext(), requestQueue, "", recyclerView_india, indiaList, special_7, cat_7);

        recyclerView_india.setAdapter(adapterIndia);
    }

    /**
     * This is the last of the eight list sections and pairs with special_8 and cat_8.
     */
    void getAnimation(View view) {
        //Get Animation
        recyclerView_animation = view.findViewById(R.id.recyclerView_animation);
        special_8 = view.findViewById(R.id.special_8);
        cat_8 = view.findViewById(R.id.cat_8);
        //config
        recyclerView_animation.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        //maping
        adapterAnimation = new AdapterAnimation(getContext(), animationList);
        global.Animation(getContext(), requestQueue, "", recyclerView_animation, animationList, special_8, cat_8);

        recyclerView_animation.setAdapter(adapterAnimation);

    }
}
