/*
 * Plain Policy record that Gson fills from JSON, each field bound by @SerializedName to a
 * snake_case key and included by @Expose; Policy$$Parcelable copies the same fields.
 */
package com.belbeto.tracker.model.policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Policy {

    @Expose
    @SerializedName("from_date")
    public String fromDate;

    @Expose
    @SerializedName("until_date")
    public String untilDate;

    @Expose
    @SerializedName("policy_number")
    public String policyNumber;

    /**
     * A primitive, so a missing id stays 0.
     */
    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("error")
    public String error;

    @Expose
    @SerializedName("user")
    public String user;

    @Expose
    @SerializedName("insurance_company")
    public String insuranceCompany;

    @Expose
    @SerializedName("status")
    public String status;

}
