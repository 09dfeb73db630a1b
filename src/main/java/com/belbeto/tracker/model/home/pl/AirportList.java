/*
 * Gson model for one page of airports, holding the current page, page count, airport objects, a
 * parent group name and an affiliate flag. The static helpers build empty or filler data without
 * any JSON.
 */
package com.belbeto.tracker.model.home.pl;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AirportList {

    @Expose
    @SerializedName("current_page")
    public int currentPage;

    @Expose
    @SerializedName("num_pages")
    public int numPages;

    @Expose
    @SerializedName("objects")
    public ArrayList<PlAirport> mPlAirports;

    @Expose
    @SerializedName("name_parent")
    public String groupName;

    @Expose
    @SerializedName("is_affiliate")
    public Boolean isAffiliateUser;

    public Boolean getAffiliateUser() {
        return isAffiliateUser;
    }

    public String getGroupName() {
        return groupName;
    }
    public ArrayList<PlAirport> getmPlAirports() {
        return mPlAirports;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setmPlAirports(ArrayList<PlAirport> mPlAirports) {
        this.mPlAirports = mPlAirports;
    }

    /**
     * Returns a new AirportList with every field at its default: both page numbers 0, and the
     * list, name and flag null.
     */
    public static AirportList getFakeAirportList(){
        AirportList airportList = new AirportList();
        ArrayList<PlAirport> dummy = new ArrayList<>();
        return airportList;
    }

    /**
     * Returns a list of six entries that are all the same PlAirport instance, so changing one
     * entry changes all six.
     */
    public static ArrayList<PlAirport> getDummyFullPlAirports(){
        ArrayList<PlAirport> array = new ArrayList<>();
        PlAirport airport = new PlAirport();
        array.add(airport);
        array.add(airport);
        array.add(airport);
        array.add(airport);
        array.add(airport);
        array.add(airport);
        return array;
    }

    /**
     * Returns a new empty list for the no-airports case.
     */
    public static ArrayList<PlAirport> getDummyZeroPlAirports(){
        return new ArrayList<>();
    }
}
