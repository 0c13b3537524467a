/*
 * Movie with nothing added; it exists as its own list element type.
 */
package com.example.mymoviefilm.Model;

public class Animation extends Movie {
}
