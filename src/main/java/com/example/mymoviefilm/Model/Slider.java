/*
 * Holds the image link of one slider entry behind a plain getter and setter.
 */
package com.example.mymoviefilm.Model;

public class Slider {
    private String link_img;

    public String getLink_img() {
        return link_img;
    }

    public void setLink_img(String link_img) {
        this.link_img = link_img;
    }
}
