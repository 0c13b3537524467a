/*
 * Inflates the favourites layout once in onCreateView, then on each resume asks the shared
 * favourite repository for its current rows, wraps them in a new adapter and puts that adapter on
 * the list. The empty-state text's visibility comes from the same list, so the two always agree
 * after a resume. onResume uses the views that onCreateView looked up, so it relies on the view
 * existing first.
 */
package com.example.mymoviefilm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mymoviefilm.Adapter.AdapterFavorite;
import com.example.mymoviefilm.Database.ModelDB.Favorite;
import com.example.mymoviefilm.Global.Global;

import java.util.List;

/**
 * The "my movies" tab: the bookmarked movies from the Room favourites, or an empty-state text.
 */
public class MyMovieFragment extends Fragment {

    RecyclerView recyclerView_favorite;
    TextView empty_fav;
    AdapterFavorite adapterFavorite;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_movie, container, false);

        recyclerView_favorite = view.findViewById(R.id.recyclerView_favorite);
        empty_fav = view.findViewById(R.id.empty_fav);
        // The layout manager is set only once, here; onResume replaces the adapter but keeps this
        // manager.
        recyclerView_favorite.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        return view;
    }

    /**
     * Reloads on every resume, so a bookmark changed on the movie page shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The returned list must not be null, because isEmpty is called on it below.
        List<Favorite> favoriteList = Global.favoriteRepository.getFavItems();
        adapterFavorite = new AdapterFavorite(getContext(), favoriteList);
        recyclerView_favorite.setAdapter(adapterFavorite);
        // Example: zero favourites shows the empty text; one or more sets it to GONE, which also
        // frees the space it took.
        empty_fav.setVisibility(favoriteList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
