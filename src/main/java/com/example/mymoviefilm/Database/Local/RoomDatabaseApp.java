/*
 * Defines the Room database that holds the favorite table and hands out one shared instance of it.
 */
package com.example.mymoviefilm.Database.Local;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.mymoviefilm.Database.ModelDB.Favorite;

/**
 * The app's Room database. Main-thread queries are allowed because the screens call it directly.
 */
@Database(entities = {Favorite.class}, version = 1, exportSchema = false)
public abstract class RoomDatabaseApp extends RoomDatabase {

    public abstract FavoriteDAO favoriteDao();

    private static RoomDatabaseApp instance;

    public static RoomDatabaseApp getInstance(Context context) {
        if (instance == null) {
            // The application context stops the database from holding on to an activity. The
            // database file is named "MyMovieFilm" and is built only on the first call.
            instance = Room.databaseBuilder(context.getApplicationContext(), RoomDatabaseApp.class, "MyMovieFilm")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
