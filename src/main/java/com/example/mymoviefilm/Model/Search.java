/*
 * Holds only inherited Movie fields; the class body is empty.
 */
package com.example.mymoviefilm.Model;

public class Search extends Movie {
}
