/*
 * Plain data holder that pairs a drop-off and a pick-up SearchParameter, filled by Gson from the
 * JSON keys drop_off and pick_up; toString prints both.
 */
package com.belbeto.tracker.model.cyrovia.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchParameters implements Serializable {
    @SerializedName("drop_off")
    @Expose
    public SearchParameter dropOff;

    @SerializedName("pick_up")
    @Expose
    public SearchParameter pickUp;

    @Override
    public String toString() {
        return "SearchParameters{" +
                "dropOff=" + dropOff +
                ", pickUp=" + pickUp +
                '}';
    }
}
