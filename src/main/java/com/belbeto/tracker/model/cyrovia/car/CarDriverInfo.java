/*
 * Gson model for a driver's name, age, phone numbers and loyalty details, each a String under a
 * snake_case JSON key, with a toString that prints them all.
 */
package com.belbeto.tracker.model.cyrovia.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarDriverInfo {
    @Expose
    @SerializedName("first_name")
    public String firstName;

    @Expose
    @SerializedName("last_name")
    public String lastName;

    /**
     * Age is held as text; nothing in this class converts or checks it as a number.
     */
    @Expose
    @SerializedName("age")
    public String age;

    @Expose
    @SerializedName("middle_name")
    public String middleName;

    @Expose
    @SerializedName("home_phone")
    public String homePhone;

    @Expose
    @SerializedName("mobile_phone")
    public String mobilePhone;

    @Expose
    @SerializedName("car_company_discount_number")
    public String carCompanyDiscountNumber;

    @Expose
    @SerializedName("frequent_flyer_program")
    public String frequentFlyerProgram;

    @Expose
    @SerializedName("frequent_flyer_number")
    public String frequentFlyerNumber;

    @Expose
    @SerializedName("flight_information")
    public String flightInformation;

    /**
     * Each value is single-quoted, so a missing name shows as firstName='null'. Fields appear in
     * declaration order, not in the parcel order of CarDriverInfo$$Parcelable.
     */
    @Override
    public String toString() {
        return "CarDriverInfo{" +
                "firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", age='" + age + '\'' +
                ", middleName='" + middleName + '\'' +
                ", homePhone='" + homePhone + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", carCompanyDiscountNumber='" + carCompanyDiscountNumber + '\'' +
                ", frequentFlyerProgram='" + frequentFlyerProgram + '\'' +
                ", frequentFlyerNumber='" + frequentFlyerNumber + '\'' +
                ", flightInformation='" + flightInformation + '\'' +
                '}';
    }

}
