/*
 * Holds a single image path string, mapped by Gson and Java-serializable; it stays null when
 * absent.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Image implements Serializable {

    @Expose
    @SerializedName("path")
    public String path;

    public Image() {
    }

    public Image(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return "Image{" +
                "path='" + path + '\'' +
                '}';
    }
}
