/*
 * Movie subclass with an empty body; every field is inherited.
 */
package com.example.mymoviefilm.Model;

public class Hot extends Movie {
}
