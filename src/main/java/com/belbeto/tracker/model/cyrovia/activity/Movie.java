/*
 * Holds a video's youtubeId and title, which Gson fills by those keys; toString prints both.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Movie implements Serializable {

    @Expose
    @SerializedName("youtubeId")
    public String youtubeId;

    @Expose
    @SerializedName("title")
    public String title;

    @Override
    public String toString() {
        return "Movie{" +
                "youtubeId='" + youtubeId + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
