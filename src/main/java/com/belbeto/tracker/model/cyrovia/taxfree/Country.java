/*
 * Gson-mapped country that carries a code on top of the inherited id and name.
 */
package com.belbeto.tracker.model.cyrovia.taxfree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country extends IdAndNameType {

    @Expose
    @SerializedName("code")
    public String code;

    public Country() {}

    /**
     * Sets the inherited fields directly; the long id is boxed into the Long field, so this
     * constructor never leaves it null.
     */
    public Country(String code, long id, String name) {
        this.code = code;
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return "Country{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
