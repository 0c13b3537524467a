/*
 * Room entity for the favorite table, with one column per public field.
 */
package com.example.mymoviefilm.Database.ModelDB;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A bookmarked movie; one row per movie id.
 */
@Entity(tableName = "favorite")
public class Favorite {

    @PrimaryKey
    @NonNull
    public String id;

    /**
     * The other columns are nullable strings that share their names with Movie's fields.
     */
    public String fa_title;
    public String en_title;
    public String link_img;
    public String sec_img;
    public String tree_img;
    public String excerpt;
    public String director;
    public String writer;
    public String actor;
    public String movie_time;
    public String imdb;
    public String year;
    public String country;
    public String genre;
    public String subtitle;
    public String dub;
    public String trailer;
    public String info;
    public String download;
    public String free;
    public String noe;
    public String permalink;
}
