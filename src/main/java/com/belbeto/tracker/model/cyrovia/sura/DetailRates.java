/*
 * Gson model holding a code and three insurance costs as whole numbers, each read from the JSON
 * key named in its @SerializedName.
 */
package com.belbeto.tracker.model.cyrovia.sura;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailRates {

    @Expose
    @SerializedName("code")
    public String code;

    /**
     * Declared int, unlike the float costs in Rate, so Gson accepts only whole JSON numbers here.
     * A value such as 12.5 makes parsing fail instead of being rounded.
     */
    @Expose
    @SerializedName("commercial_insurance_cost")
    public int commercialInsuranceCost;

    @Expose
    @SerializedName("insurance_cost")
    public int insuranceCost;

    @Expose
    @SerializedName("tax_insurance_cost")
    public int taxInsuranceCost;

    public String getCode() {
        return code;
    }

    public int getCommercialInsuranceCost() {
        return commercialInsuranceCost;
    }

    public int getInsuranceCost() {
        return insuranceCost;
    }

    public int getTaxInsuranceCost() {
        return taxInsuranceCost;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommercialInsuranceCost(int commercialInsuranceCost) {
        this.commercialInsuranceCost = commercialInsuranceCost;
    }

    public void setInsuranceCost(int insuranceCost) {
        this.insuranceCost = insuranceCost;
    }

    public void setTaxInsuranceCost(int taxInsuranceCost) {
        this.taxInsuranceCost = taxInsuranceCost;
    }

    /**
     * Prints the JSON key names rather than the Java field names, with commercial_insurance_cost
     * first instead of in declaration order.
     */
    @Override
    public String toString() {
        return
                "DetailRates{" +
                        "commercial_insurance_cost = '" + commercialInsuranceCost + '\'' +
                        ",code = '" + code + '\'' +
                        ",insurance_cost = '" + insuranceCost + '\'' +
                        ",tax_insurance_cost = '" + taxInsuranceCost + '\'' +
                        "}";
    }
}
