package com.example.mymoviefilm.Model;

/**
 * A download row: the same fields as a play row.
 */
public class DownloadM extends PlayM {
}
