/*
 * Maps a favorite response. It holds a boolean read from the JSON key favourite, a message, and
 * one FavoriteModel each for hotel, lounge and activity; with Gson, a missing object key leaves
 * its field null.
 */
package com.belbeto.tracker.model.favorites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Favorites {

    @Expose
    @SerializedName("favourite")
    public boolean favorite;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("hotel")
    public FavoriteModel hotel;

    @Expose
    @SerializedName("lounge")
    public FavoriteModel lounge;

    @Expose
    @SerializedName("activity")
    public FavoriteModel activity;

}
