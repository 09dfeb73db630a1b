/*
 * Holds either an access code or an error message, mapped by Gson from access_code and error.
 */
package com.belbeto.tracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WifiAccessCode  {

    @Expose
    @SerializedName("access_code")
    public String accessCode;

    @Expose
    @SerializedName("error")
    public String error;
}
