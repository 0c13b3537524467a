/*
 * Contract for stored favorite movies: listing them, counting an id, inserting rows and deleting a
 * row.
 */
package com.example.mymoviefilm.Database.DataSource;

import com.example.mymoviefilm.Database.ModelDB.Favorite;

import java.util.List;

public interface IFavoriteDataSource {
    List<Favorite> getFavItems();

    /**
     * Number of rows with this id (0 or 1).
     */
    int isFavorite(String itemId);

    void insertFav(Favorite... favorites);

    void delete(Favorite favorite);
}
