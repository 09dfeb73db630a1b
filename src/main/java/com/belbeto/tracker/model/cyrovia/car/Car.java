/*
 * Describes one rental car offer parsed from JSON by Gson: prices as strings, stations, programs,
 * route options, and an error code, message and detail. Besides plain accessors, it builds a short
 * feature list from the transmission and the ac flag. A static helper groups many cars by
 * lower-cased category into a sorted map. Car$$Parcelable copies these fields to and from a
 * Parcel.
 */
package com.belbeto.tracker.model.cyrovia.car;

import android.text.TextUtils;

import com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class Car implements Serializable
{
    @Expose
    @SerializedName( "productId" )
    public String productId;

    @Expose
    @SerializedName( "adaptorCode" )
    public String adaptorCode;

    @Expose
    @SerializedName( "status" )
    public String status;

    @Expose
    @SerializedName( "carCompanyId" )
    public int carCompanyId;

    /**
     * Kept as the raw string. getFeaturesList reads it with Boolean.parseBoolean, so only "true",
     * in any letter case, counts as having air conditioning.
     */
    @Expose
    @SerializedName( "ac" )
    public String hasAirConditioner;

    @Expose
    @SerializedName( "carID" )
    public String carID;

    @Expose
    @SerializedName( "luggageSmall" )
    public String luggageSmall;

    @Expose
    @SerializedName( "maxPassengers" )
    public String maxPassengers;

    @Expose
    @SerializedName( "carCompanyName" )
    public String carCompanyName;

    @Expose
    @SerializedName( "route_stations" )
    public RouteStations routeStations;

    @Expose
    @SerializedName( "tax" )
    public String tax;

    @Expose
    @SerializedName( "currency" )
    public String currency;

    @Expose
    @SerializedName( "carThumb" )
    public String carThumb;

    @Expose
    @SerializedName( "doors" )
    public String doors;

    @Expose
    @SerializedName( "luggageLarge" )
    public String luggageLarge;

    @Expose
    @SerializedName( "carName" )
    public String carName;

    @Expose
    @SerializedName( "transmission" )
    public String transmission;

    @Expose
    @SerializedName( "minAvgPrice" )
    public String minAvgPrice;

    @Expose
    @SerializedName( "minPrice" )
    public String minPrice;

    @Expose
    @SerializedName( "type" )
    public String type;

    /**
     * Bound to the JSON key "class", which cannot be used as a Java field name.
     */
    @Expose
    @SerializedName( "class" )
    public String category;

    @Expose
    @SerializedName( "message" )
    public String errorMessage;

    @Expose
    @SerializedName( "detail" )
    public TouricoErrorDetail errorDetail;

    @Expose
    @SerializedName( "route_options" )
    public List<RouteOption> routeOptions = null;

    /**
     * Starts at Long.MIN_VALUE, so after Gson builds the object through the no-argument
     * constructor, a response without an error key can be told apart from one that sends 0.
     */
    @Expose
    @SerializedName( "error" )
    public long error = Long.MIN_VALUE;


    /**
     * Parsing accepts either programList or program_list; Gson uses the alternate name only when
     * reading, and serializing writes programList.
     */
    @Expose
    @SerializedName( value = "programList", alternate = "program_list" )
    public CarProgramList programList;

    @Expose
    @SerializedName( "station" )
    public Station pickUpStation;

    @Expose
    @SerializedName( "drop_off_station" )
    public Station dropOffStation;

    @Expose
    @SerializedName( "program" )
    public CarProgram selectedCarProgram;

    public String getMinPrice() {
        return minPrice;
    }

    /**
     * Builds the list in a fixed order, transmission first and then "A/C". Transmission "Manual"
     * with ac "True" gives [Manual, A/C]. A null or empty transmission with ac "yes" gives an
     * empty list.
     */
    public List<String> getFeaturesList()
    {
        List<String> features = new ArrayList<>();
        if ( !TextUtils.isEmpty( transmission ) )
        {
            features.add( transmission );
        }
        boolean ac = Boolean.parseBoolean( hasAirConditioner );
        if ( ac )
        {
            features.add( "A/C" );
        }
        return features;
    }

    /**
     * Returns the features joined by ", ", or an empty string when there are none; for [Manual,
     * A/C] the result is "Manual, A/C".
     */
    public String getFeaturesListAsFormattedString()
    {
        List< String > items = getFeaturesList();
        if ( items.isEmpty() )
        {
            return "";
        }
        // strip the brackets from the list's "[a, b]" form
        String s = items.toString();
        return s.substring( 1, s.length() - 1 );
    }

    /**
     * Adds each car to the list kept under its lower-cased category in the given map, creating
     * lists as needed, and returns that same map, so existing entries are kept and extended. Cars
     * with a null category are skipped. "Economy" and "ECONOMY" both land under the key "economy",
     * and the TreeMap keeps keys in natural string order. Both arguments must be non-null.
     */
    public static TreeMap<String, List<Car>> getCarsGroupedByCategory(TreeMap<String, List<Car>> map,List<Car>cars)
    {
        for (Car car : cars) {
            final String category = car.category;
            if (category == null) {
                continue;
            }
            final String key = category.toLowerCase();
            if (map.get(key) == null) {
                map.put(key, new ArrayList<Car>());
            }
            map.get(key).add(car);
        }
        return map;
    }

    public String getCarCompanyName() {
        return  carCompanyName;
    }

    public String getCarName(){
        return  carName;
    }

    public String getCurrency(){
        return  currency;
    }

    @Override
    public String toString()
    {
        return "Car{"
                + "status='" + status + '\''
                + ", carCompanyId=" + carCompanyId
                + ", hasAirConditioner='" + hasAirConditioner + '\''
                + ", carID='" + carID + '\''
                + ", luggageSmall='" + luggageSmall + '\''
                + ", maxPassengers='" + maxPassengers + '\''
                + ", carCompanyName='" + carCompanyName + '\''
                + ", routeStations=" + routeStations
                + ", tax='" + tax + '\''
                + ", adaptorCode='" + adaptorCode + '\''
                + ", currency='" + currency + '\''
                + ", carThumb='" + carThumb + '\''
                + ", doors='" + doors + '\''
                + ", luggageLarge='" + luggageLarge + '\''
                + ", carName='" + carName + '\''
                + ", transmission='" + transmission + '\''
                + ", minAvgPrice='" + minAvgPrice + '\''
                + ", minPrice='" + minPrice + '\''
                + ", type='" + type + '\''
                + ", category='" + category + '\''
                + ", productId='" + productId + '\''
                + ", routeOptions=" + routeOptions
                + ", programList=" + programList
                + ", pickUpStation=" + pickUpStation
                + ", dropOffStation=" + dropOffStation
                + ", selectedCarProgram=" + selectedCarProgram
                + '}';
    }
}
