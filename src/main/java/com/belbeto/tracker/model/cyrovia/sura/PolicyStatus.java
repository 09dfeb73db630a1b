/*
 * Gson model that splits policies into an active list and a finished list, each parsed from the
 * JSON key of the same name.
 */
package com.belbeto.tracker.model.cyrovia.sura;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PolicyStatus {

    @Expose
    @SerializedName("policy_active")
    public List<PolicyDetail> policy_active;

    @Expose
    @SerializedName("policy_finished")
    public List<PolicyDetail> policy_finished;

}
