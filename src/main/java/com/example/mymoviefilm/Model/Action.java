/*
 * Adds no fields to Movie; only the type name differs.
 */
package com.example.mymoviefilm.Model;

public class Action extends Movie {
}
