/*
 * A Gson-mapped holder for one remark text, read from and written to the JSON key "desc".
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoucherRemarks {

    @SerializedName("desc")
    @Expose
    public String desc;

    public VoucherRemarks(String desc) {
        this.desc = desc;
    }

    /**
     * VoucherRemarks$$Parcelable.read creates instances with this constructor before setting desc.
     */
    public VoucherRemarks() {
    }

    @Override
    public String toString() {
        return "VoucherRemarks{" +
                "desc='" + desc + '\'' +
                '}';
    }
}
