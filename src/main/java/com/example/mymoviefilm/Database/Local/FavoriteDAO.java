/*
 * Room DAO over the favorite table; Room generates the implementation from these annotations.
 */
package com.example.mymoviefilm.Database.Local;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.example.mymoviefilm.Database.ModelDB.Favorite;

import java.util.List;

@Dao
public interface FavoriteDAO {
    @Query("SELECT * FROM favorite")
    List<Favorite> getFavItems();

    @Query("SELECT COUNT(*) FROM favorite WHERE id = :itemId")
    int isFavorite(String itemId);

    /**
     * With REPLACE, inserting a Favorite whose id already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFav(Favorite... favorites);

    /**
     * Room matches the row to delete by its primary key id.
     */
    @Delete
    void delete(Favorite favorite);
}
