/*
 * Shows one movie list that is either a random selection or live search results, in a RecyclerView
 * backed by exploreList. Each time the view is created, the fragment makes its own Volley queue,
 * clears the list and loads the random selection through Global.Explore. Swipe-to-refresh, typing
 * or submitting a query, and closing the search box each cancel every queued request, clear the
 * list and start one new load, so only the newest request fills the list. onDestroyView cancels
 * the queue's requests and stops it.
 */
package com.example.mymoviefilm;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.example.mymoviefilm.Adapter.AdapterExplore;
import com.example.mymoviefilm.Global.Global;
import com.example.mymoviefilm.Model.Explore;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ExploreFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ExploreFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    RecyclerView random_movie;
    RequestQueue requestQueue;
    /**
     * The list outlives the view. HomeActivity keeps one ExploreFragment instance and replaces it
     * back in on tab changes, so onCreateView clears the list to avoid doubled entries.
     */
    List<Explore> exploreList = new ArrayList<>();
    AdapterExplore adapterExplore;
    Global global;
    SwipeRefreshLayout refresh_explore;
    SearchView search_box;

    public ExploreFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ExploreFragment.
     */
    public static ExploreFragment newInstance(String param1, String param2) {
        // Packs both strings into the arguments bundle, which onCreate reads back into mParam1 and
        // mParam2.
        ExploreFragment fragment = new ExploreFragment();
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

        View view = inflater.inflate(R.layout.fragment_explore, container, false);


        // A new queue is made each time the view is created; onDestroyView stops it.
        requestQueue = Volley.newRequestQueue(getContext());

        global = new Global();

        random_movie = view.findViewById(R.id.random_movie);
        refresh_explore = view.findViewById(R.id.refresh_explore);
        search_box = view.findViewById(R.id.search_box);

        refresh_explore.setColorSchemeColors(Color.parseColor("#faa03d"),Color.parseColor("#faa03d"),Color.parseColor("#faa03d"));

        exploreList.clear();
        getRandomFilm(view);

        refresh_explore.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // cancelAll with a filter that always returns true cancels every request in this
                // queue, including a random load that is still in flight.
                requestQueue.cancelAll(request -> true);
                exploreList.clear();
                getRandomFilm(view);

                // The spinner is stopped right away, not when the new data arrives.
                refresh_explore.setRefreshing(false);

            }
        });



        search_box.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Requests still in flight are cancelled before clearing, so their results can't
                // append to the same list.
                requestQueue.cancelAll(request -> true);
                exploreList.clear();
                global.SearchLive(getActivity(),requestQueue,query,random_movie,exploreList);
                // The list was cleared above, so the new adapter starts out empty and shows
                // whatever the search adds to exploreList.
                adapterExplore = new AdapterExplore(getActivity(),exploreList);
                random_movie.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                random_movie.setAdapter(adapterExplore);

                Toast.makeText(getActivity(), "درحال جستجو...", Toast.LENGTH_SHORT).show();
                // Returning false lets SearchView run its default submit action after this
                // listener.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Each keystroke sends a new request and cancels the earlier ones, so only the
                // latest query fills the list.
                requestQueue.cancelAll(request -> true);
                exploreList.clear();
                global.SearchLive(getActivity(),requestQueue,newText,random_movie,exploreList);
                adapterExplore = new AdapterExplore(getActivity(),exploreList);
                random_movie.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                random_movie.setAdapter(adapterExplore);

                // Returning false leaves SearchView's default handling in place, such as showing
                // suggestions.
                return false;
            }
        });

            search_box.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {

                    // Closing the search box swaps the results back to the random selection.
                    // Returning false keeps SearchView's default close behaviour.
                    requestQueue.cancelAll(request -> true);
                    exploreList.clear();
                    getRandomFilm(view);

                    return false;
                }
            });


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requestQueue.cancelAll(request -> true);
        // The queue is stopped here because onCreateView builds a new one each time the view is
        // recreated.
        requestQueue.stop();
    }

    void getRandomFilm(View view){
        // The view is looked up again because the refresh and close listeners also call this
        // method, passing the view captured in onCreateView.
        random_movie = view.findViewById(R.id.random_movie);
        random_movie.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapterExplore = new AdapterExplore(getContext(),exploreList);
        global.Explore(getContext(),requestQueue,"",random_movie,exploreList);
        random_movie.setAdapter(adapterExplore);
    }
}
