/*
 * Gson-mapped document record that links a procedure id to a file string and a typed id-and-name.
 */
package com.belbeto.tracker.model.cyrovia.taxfree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaxFreeDocument {
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("procedure_id")
    public String procedureId;

    /**
     * Filled from the JSON key file, just as procedureId comes from the key procedure_id.
     */
    @Expose
    @SerializedName("file")
    public String fileImgUrl;

    @Expose
    @SerializedName("type")
    public IdAndNameType documentType;

    @Override
    public String toString() {
        return "TaxFreeDocument{" +
                "id='" + id + '\'' +
                ", procedureId='" + procedureId + '\'' +
                ", fileImgUrl='" + fileImgUrl + '\'' +
                ", documentType=" + documentType +
                '}';
    }
}
