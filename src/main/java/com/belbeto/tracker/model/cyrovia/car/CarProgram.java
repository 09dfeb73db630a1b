/*
 * Holds one car program, filled by Gson from the JSON keys named in @SerializedName, plus a
 * selected flag kept outside that mapping. getProgramIncludesAsFormattedString joins the names of
 * its inclusions into one display string. CarProgram$$Parcelable copies every field, selected
 * included, to and from a Parcel.
 */
package com.belbeto.tracker.model.cyrovia.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CarProgram implements Serializable {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("program_includes")
    @Expose
    public List<CarProgramInclusion> programIncludes = null;
    @SerializedName("price")
    @Expose
    public String price;
    @SerializedName("tax")
    @Expose
    public String tax;
    @SerializedName("currency")
    @Expose
    public String currency;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("mandatory_fees_due_at_pickup")
    @Expose
    public MandatoryFeesAtPickup mandatoryFeesAtPickup;

    public boolean selected;

    /**
     * Joins non-empty inclusion names with ", ", skipping null and empty names; a null or empty
     * list gives "". Example: names "GPS", "" and "Wi-Fi" build "GPS, Wi-Fi, ", and the cut at the
     * end returns "GPS, Wi-Fi".
     */
    public String getProgramIncludesAsFormattedString() {
        StringBuilder builder = new StringBuilder();
        if (programIncludes == null || programIncludes.isEmpty())
            return builder.toString();

        for (CarProgramInclusion carProgramInclusion : programIncludes
        ) {
            if (carProgramInclusion.name != null && !carProgramInclusion.name.isEmpty())
                builder.append(carProgramInclusion.name).append(", ");
        }
        String result = builder.toString();
        // No inclusion had a name, so there is no trailing separator to strip
        if (result.isEmpty())
            return result;

        // Drops the trailing ", " left after the last appended name, which is two characters long.
        return result.substring(0, result.length() - 2);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CarProgram{name='");
        sb.append(name).append('\'');
        sb.append(", programIncludes=").append(programIncludes);
        sb.append(", price='").append(price).append('\'');
        sb.append(", tax='").append(tax).append('\'');
        sb.append(", currency='").append(currency).append('\'');
        sb.append(", id='").append(id).append('\'');
        sb.append(", mandatoryFeesAtPickup=").append(mandatoryFeesAtPickup);
        sb.append(", selected=").append(selected);
        sb.append('}');
        return sb.toString();
    }
}
