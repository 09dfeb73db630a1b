/*
 * Holds a list of activity fragments and the voucher remarks, which Gson fills from the fragments
 * and voucher_remarks keys; toString prints both.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LongDescription {

    @Expose
    @SerializedName("fragments")
    public List<CyroviaActivityFragment> fragments;

    @Expose
    @SerializedName("voucher_remarks")
    public VoucherRemarks voucherRemarks;

    @Override
    public String toString() {
        return "LongDescription{" +
                "fragments=" + fragments +
                ", voucherRemarks=" + voucherRemarks +
                '}';
    }
}
