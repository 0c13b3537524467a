/*
 * Pure Movie subtype with no extra fields or overridden methods.
 */
package com.example.mymoviefilm.Model;

public class Dub extends Movie {
}
