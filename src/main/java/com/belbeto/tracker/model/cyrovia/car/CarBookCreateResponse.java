/*
 * Gson model wrapping one BookCarCreate under the JSON key book_car_create; the field stays null
 * when that key is missing or null.
 */
package com.belbeto.tracker.model.cyrovia.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarBookCreateResponse {

    @Expose
    @SerializedName("book_car_create")
    public BookCarCreate bookCarCreate = null;

    @Override
    public String toString() {
        return "CarBookCreateResponse{" +
                "bookCarCreate=" + bookCarCreate +
                '}';
    }

}
