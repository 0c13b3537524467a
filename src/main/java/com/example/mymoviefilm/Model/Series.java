/*
 * Declares series as a kind of Movie with no members of its own.
 */
package com.example.mymoviefilm.Model;

public class Series extends Movie {
}
