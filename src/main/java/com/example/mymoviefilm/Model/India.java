/*
 * The element type AdapterIndia accepts; it declares no fields beyond Movie's.
 */
package com.example.mymoviefilm.Model;

public class India extends Movie {
}
