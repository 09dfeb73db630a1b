/*
 * Gson model of a typed text fragment with typeId, type and value strings. POLICIES_TYPE is a type
 * label that callers can compare with type; because it is static, Gson neither reads nor writes
 * it.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CyroviaActivityFragment {

    @SerializedName("typeId")
    @Expose
    public String typeId;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("value")
    @Expose
    public String value;

    public static final String POLICIES_TYPE = "Policies";


    @Override
    public String toString() {
        return "CyroviaActivityFragment{" +
            "typeId='" + typeId + '\'' +
            ", type='" + type + '\'' +
            ", value='" + value + '\'' +
            '}';
    }
}
