/*
 * Describes one favorite item as Gson-mapped fields, mostly strings plus a nested Airport. It also
 * holds string constants for four kinds of favorite: activities, lounges, transfers and hotels.
 */
package com.belbeto.tracker.model.favorites;

import com.belbeto.tracker.model.Airport;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FavoriteModel {

    public static final String ACTIVITY_TYPE = "activities";
    public static final String VIP_LOUNGE_TYPE = "lounges";
    public static final String TRANSFER_TYPE = "transfers";
    public static final String HOTEL_TYPE = "hotels";

    @Expose
    @SerializedName("category")
    public String category;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("stars_level")
    public String stars_level;

    @Expose
    @SerializedName("city")
    public String city;

    @Expose
    @SerializedName("origin")
    public String origin;

    @Expose
    @SerializedName("terminal")
    public String terminal;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("airport")
    public Airport airport;

    @Expose
    @SerializedName("country_code")
    public String country_code;

    @Expose
    @SerializedName("country_name")
    public String country_name;


    /**
     * Sets only id, category and name, so every other field stays null until assigned.
     * FavoriteModel$$Parcelable.read relies on this: it passes the first three strings here and
     * then assigns the rest one by one.
     */
    public FavoriteModel(String id, String category, String name) {
        this.category = category;
        this.name = name;
        this.id = id;

    }

    public static List<FavoriteModel> generateDummyList(List<FavoriteModel> favoriteModels, String favoriteModelType) {
        ArrayList<FavoriteModel> favoriteModelList = new ArrayList<>();

        for (int i = 0; i < favoriteModels.size(); i++) {
        }

        return favoriteModelList;
    }
}
