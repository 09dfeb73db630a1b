/*
 * Gson-mapped pair of strings, num and roomMeal, read from the JSON keys num and room_meal.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoomMeal {

    @SerializedName("num")
    @Expose
    public String num;
    @SerializedName("room_meal")
    @Expose
    public String roomMeal;

}
