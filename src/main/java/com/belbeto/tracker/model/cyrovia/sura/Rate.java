/*
 * Gson model holding three insurance cost amounts as floats; it sits inside DetailRateCoverage and
 * is parcelled by Rate$$Parcelable.
 */
package com.belbeto.tracker.model.cyrovia.sura;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rate {
    /**
     * float keeps fractional JSON amounts. Values with many digits are rounded to about seven
     * significant digits.
     */
    @Expose
    @SerializedName("commercial_insurance_cost")
    public float commercialInsuranceCost;

    @Expose
    @SerializedName("insurance_cost")
    public float insuranceCost;

    @Expose
    @SerializedName("tax_insurance_cost")
    public float taxInsuranceCost;

    public float getCommercialInsuranceCost() {
        return commercialInsuranceCost;
    }

    public float getInsuranceCost() {
        return insuranceCost;
    }

    public float getTaxInsuranceCost() {
        return taxInsuranceCost;
    }

    public void setCommercialInsuranceCost(float commercialInsuranceCost) {
        this.commercialInsuranceCost = commercialInsuranceCost;
    }

    public void setInsuranceCost(float insuranceCost) {
        this.insuranceCost = insuranceCost;
    }

    public void setTaxInsuranceCost(float taxInsuranceCost) {
        this.taxInsuranceCost = taxInsuranceCost;
    }

    /**
     * Prints the JSON key names with each value in single quotes, as in commercial_insurance_cost
     * = '12.5'.
     */
    @Override
    public String toString() {
        return
                "Rate{" +
                        "commercial_insurance_cost = '" + commercialInsuranceCost + '\'' +
                        ",insurance_cost = '" + insuranceCost + '\'' +
                        ",tax_insurance_cost = '" + taxInsuranceCost + '\'' +
                        "}";
    }
}
