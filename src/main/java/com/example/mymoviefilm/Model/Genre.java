/*
 * Holds one genre's id, term and display name as strings.
 */
package com.example.mymoviefilm.Model;

public class Genre {
    private String genre_id;
    private String genre_term;
    /**
     * The only field AdapterGenre reads, through getGenre_name.
     */
    private String genre_name;

    public String getGenre_id() {
        return genre_id;
    }

    public void setGenre_id(String genre_id) {
        this.genre_id = genre_id;
    }

    public String getGenre_term() {
        return genre_term;
    }

    public void setGenre_term(String genre_term) {
        this.genre_term = genre_term;
    }

    public String getGenre_name() {
        return genre_name;
    }

    public void setGenre_name(String genre_name) {
        this.genre_name = genre_name;
    }
}
