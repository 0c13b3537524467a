/*
 * Empty Movie subclass; all its data comes from the inherited fields.
 */
package com.example.mymoviefilm.Model;

public class Requested extends Movie {
}
