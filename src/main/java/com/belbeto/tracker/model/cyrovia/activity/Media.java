/*
 * Holds lists of images and movies that Gson fills from the images and movies keys.
 * Media$$Parcelable writes the movies before the images, even though images is declared first.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Media implements Serializable {

    @Expose
    @SerializedName("images")
    public List<Image> images;

    @Expose
    @SerializedName("movies")
    public List<Movie> movies;

    @Override
    public String toString() {
        return "Media{" +
                "images=" + images +
                ", movies=" + movies +
                '}';
    }
}
