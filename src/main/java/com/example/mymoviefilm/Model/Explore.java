/*
 * Carries exactly the Movie fields and declares nothing of its own.
 */
package com.example.mymoviefilm.Model;

public class Explore extends Movie {
}
