/*
 * Gson model that names the next screen and an airport code. It is built empty by Gson, or with
 * both values by the two-argument constructor.
 */
package com.belbeto.tracker.model.home.pl;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionRequest {

    /**
     * Named constant for a nextScreen value; nothing in this class reads it.
     */
    public static final String HOME_NEXT_SCREEN = "home";

    @Expose
    @SerializedName("next_screen")
    public String nextScreen;

    @Expose
    @SerializedName("airport_code")
    public String mIataCode;

    public String getNextScreen() {
        return nextScreen;
    }

    public String getmIataCode() {
        return mIataCode;
    }

    /**
     * Leaves both fields null; Gson can use it when building instances from JSON.
     */
    public ActionRequest(){}
    public ActionRequest(String nextScreen, String iataCode){
        this.nextScreen = nextScreen;
        this.mIataCode = iataCode;
    }
}
