/*
 * Gson-mapped holder for a single instructions string, which stays null when the reply has no
 * instructions key.
 */
package com.belbeto.tracker.model.cyrovia.taxfree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaxFreeInstructions {
    @Expose
    @SerializedName("instructions")
    public String instructions;

    @Override
    public String toString() {
        return "TaxFreeInstructions{" +
                "instructions='" + instructions + '\'' +
                '}';
    }
}
