/*
 * Implements IFavoriteDataSource by passing every call straight to a Room FavoriteDAO, with one
 * shared instance from getInstance. FavoriteRepository can wrap this class, so callers depend only
 * on the interface.
 */
package com.example.mymoviefilm.Database.Local;

import com.example.mymoviefilm.Database.DataSource.IFavoriteDataSource;
import com.example.mymoviefilm.Database.ModelDB.Favorite;

import java.util.List;

public class FavoriteDataSource implements IFavoriteDataSource {

    private FavoriteDAO favoriteDAO;
    private static FavoriteDataSource instance;

    public FavoriteDataSource(FavoriteDAO favoriteDAO) {
        this.favoriteDAO = favoriteDAO;
    }

    /**
     * Keeps the DAO from the first call; later calls ignore their argument and get the same
     * instance.
     */
    public static FavoriteDataSource getInstance(FavoriteDAO favoriteDAO) {
        if (instance == null) {
            instance = new FavoriteDataSource(favoriteDAO);
        }
        return instance;
    }

    @Override
    public List<Favorite> getFavItems() {
        return favoriteDAO.getFavItems();
    }

    @Override
    public int isFavorite(String itemId) {
        return favoriteDAO.isFavorite(itemId);
    }

    @Override
    public void insertFav(Favorite... favorites) {
        favoriteDAO.insertFav(favorites);
    }

    @Override
    public void delete(Favorite favorite) {
        favoriteDAO.delete(favorite);
    }
}
