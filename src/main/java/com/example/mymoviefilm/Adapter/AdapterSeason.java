package com.example.mymoviefilm.Adapter;

/**
 * Type only: Global declares an AdapterSeason field but never builds one.
 */
public class AdapterSeason {
}
