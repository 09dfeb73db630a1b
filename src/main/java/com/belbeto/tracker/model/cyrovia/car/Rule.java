/*
 * Plain data holder for one rule with a title, text and id, all strings filled by Gson from the
 * matching JSON keys; toString quotes each value.
 */
package com.belbeto.tracker.model.cyrovia.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rule {
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("text")
    @Expose
    public String text;
    @SerializedName("id")
    @Expose
    public String id;

    @Override
    public String toString() {
        return "Rule{" +
                "title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
