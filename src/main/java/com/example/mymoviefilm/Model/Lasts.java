/*
 * Element type for AdapterLasts' public constructor; adds nothing to Movie.
 */
package com.example.mymoviefilm.Model;

public class Lasts extends Movie {
}
