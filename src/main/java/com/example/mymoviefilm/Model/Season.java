package com.example.mymoviefilm.Model;

/**
 * Type only: Global declares a List<Season> but never fills it.
 */
public class Season {
}
