/*
 * Plain data holder for a car company's rules: its name, logo URL and id as strings plus a list of
 * Rule objects, filled by Gson from the JSON keys named in @SerializedName. @Expose only matters
 * for a Gson instance set to require it.
 */
package com.belbeto.tracker.model.cyrovia.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RulesAndRestrictions {
    @SerializedName("carCompanyLogoUrl")
    @Expose
    public String carCompanyLogoUrl;

    @SerializedName("carCompanyId")
    @Expose
    public String carCompanyId;

    @SerializedName("carCompanyName")
    @Expose
    public String carCompanyName;

    @SerializedName("rules")
    @Expose
    public List<Rule> rules;

    @Override
    public String toString() {
        return "RulesAndRestrictions{" +
                "carCompanyLogoUrl='" + carCompanyLogoUrl + '\'' +
                ", carCompanyId='" + carCompanyId + '\'' +
                ", carCompanyName='" + carCompanyName + '\'' +
                ", rules=" + rules +
                '}';
    }
}
