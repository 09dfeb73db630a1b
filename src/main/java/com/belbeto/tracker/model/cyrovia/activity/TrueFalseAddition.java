/*
 * A Gson-mapped addition that carries its true/false setting as the String value, on top of the
 * type and required fields it inherits from CyroviaActivityAddition. It has static helpers that
 * convert between boolean and the text form.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrueFalseAddition extends CyroviaActivityAddition{

    @SerializedName("value")
    @Expose
    public String value;

    /**
     * Converts a boolean to the text form stored in value: true gives "True" and false gives
     * "False".
     */
    public static String getValue(boolean value){
        if(value)
            return "True";
        else return "False";
    }

    /**
     * The match is exact and case-sensitive, so "true" or "TRUE" give false. A null argument
     * throws NullPointerException.
     */
    public static boolean getValue(String value){
        return value.equals("True");
    }

    public TrueFalseAddition(String value) {
        this.value = value;
    }

    /**
     * TrueFalseAddition$$Parcelable.read builds instances through this no-argument constructor.
     */
    public TrueFalseAddition() {
    }

    @Override
    public String toString() {
        return "TrueFalseAddition{" +
                "additionTypeID='" + additionTypeID + '\'' +
                ", additionType='" + additionType + '\'' +
                ", value='" + value + '\'' +
                ", required=" + required +
                '}';
    }
}
