/*
 * Gson-mapped request body that names a procedure, tax and total amounts, and payment and voucher
 * type ids.
 */
package com.belbeto.tracker.model.cyrovia.taxfree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaxFreeVoucherRequest {
    @Expose
    @SerializedName("procedure_id")
    public String procedureId;

    @Expose
    @SerializedName("RFC")
    public String rfc;

    @Expose
    @SerializedName("total")
    public Double total;

    /**
     * voucherTypeId maps to _type_id and createVoucherTypeId maps to type_id, which are two
     * separate keys. With Gson's default of skipping nulls, whichever of them is left unset is
     * omitted from the JSON.
     */
    @Expose
    @SerializedName("_type_id")
    public Long voucherTypeId;

    @Expose
    @SerializedName("type_id")
    public Long createVoucherTypeId;

    @Expose
    @SerializedName("IVA")
    public Double iva;

    @Expose
    @SerializedName("payment_type")
    public Long paymentTypeId;

    @Override
    public String toString() {
        return "TaxFreeVoucherRequest{" +
                "procedureId='" + procedureId + '\'' +
                ", rfc='" + rfc + '\'' +
                ", total=" + total +
                ", iva=" + iva +
                ", paymentTypeId=" + paymentTypeId +
                ", voucherTypeId=" + voucherTypeId +
                '}';
    }
}
