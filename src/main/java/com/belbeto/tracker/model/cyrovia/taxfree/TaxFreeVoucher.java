/*
 * Gson-mapped voucher record with tax and total amounts, a procedure id, and typed payment and
 * voucher types.
 */
package com.belbeto.tracker.model.cyrovia.taxfree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaxFreeVoucher {
    /**
     * Boxed as Double rather than double, so amounts missing from the JSON stay null instead of
     * becoming 0.0.
     */
    @Expose
    @SerializedName("IVA")
    public Double iva;

    @Expose
    @SerializedName("procedure_id")
    public String procedureId;

    @Expose
    @SerializedName("RFC")
    public String rfc;

    @Expose
    @SerializedName("payment_type")
    public IdAndNameType paymentType;

    @Expose
    @SerializedName("total")
    public Double total;

    /**
     * Reads from either the type key or the voucher_type key; Gson writes it back under type.
     */
    @Expose
    @SerializedName(value = "type", alternate = {"voucher_type"})
    public IdAndNameType voucherType;

    @Expose
    @SerializedName("id")
    public String id;

    @Override
    public String toString() {
        return "TaxFreeVoucher{" +
                "iva=" + iva +
                ", procedureId='" + procedureId + '\'' +
                ", rfc='" + rfc + '\'' +
                ", paymentType=" + paymentType +
                ", total=" + total +
                ", voucherType=" + voucherType +
                ", id='" + id + '\'' +
                '}';
    }
}
