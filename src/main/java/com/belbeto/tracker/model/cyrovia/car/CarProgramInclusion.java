/*
 * Holds one inclusion of a car program, with description, id and name mapped by Gson from the JSON
 * keys desc, id and name.
 */
package com.belbeto.tracker.model.cyrovia.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarProgramInclusion {

    @SerializedName("desc")
    @Expose
    public String description;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;

    /**
     * Used by CarProgramInclusion$$Parcelable.read, which fills the fields after construction.
     */
    public CarProgramInclusion() {
    }

    /**
     * Arguments come in the order id, name, description, which differs from the field order.
     */
    public CarProgramInclusion(String id, String name, String description) {
        this.description = description;
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CarProgramInclusion{description='");
        sb.append(description).append('\'');
        sb.append(", id='").append(id).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
