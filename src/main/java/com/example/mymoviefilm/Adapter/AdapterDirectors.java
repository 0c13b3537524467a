package com.example.mymoviefilm.Adapter;

/**
 * Holds no members or behaviour.
 */
public class AdapterDirectors {
}
