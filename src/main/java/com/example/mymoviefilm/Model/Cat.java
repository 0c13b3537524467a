/*
 * Same fields as Movie; the subclass adds no state or behavior.
 */
package com.example.mymoviefilm.Model;

public class Cat extends Movie {
}
