/*
 * Forwards each favorite operation unchanged to the IFavoriteDataSource it wraps, and keeps one
 * shared instance through getInstance.
 */
package com.example.mymoviefilm.Database.DataSource;

import com.example.mymoviefilm.Database.ModelDB.Favorite;

import java.util.List;

public class FavoriteRepository implements IFavoriteDataSource {

    private IFavoriteDataSource favoriteDataSource;
    private static FavoriteRepository instance;

    public FavoriteRepository(IFavoriteDataSource favoriteDataSource) {
        this.favoriteDataSource = favoriteDataSource;
    }

    /**
     * Only the first call's source is kept; later calls return that instance and ignore their
     * argument. The public constructor still allows separate instances.
     */
    public static FavoriteRepository getInstance(IFavoriteDataSource favoriteDataSource) {
        if (instance == null) {
            instance = new FavoriteRepository(favoriteDataSource);
        }
        return instance;
    }

    @Override
    public List<Favorite> getFavItems() {
        return favoriteDataSource.getFavItems();
    }

    @Override
    public int isFavorite(String itemId) {
        return favoriteDataSource.isFavorite(itemId);
    }

    @Override
    public void insertFav(Favorite... favorites) {
        favoriteDataSource.insertFav(favorites);
    }

    @Override
    public void delete(Favorite favorite) {
        favoriteDataSource.delete(favorite);
    }
}
