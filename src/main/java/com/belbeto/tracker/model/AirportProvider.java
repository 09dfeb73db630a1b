package com.belbeto.tracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirportProvider {

    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("countryCode")
    @Expose
    public String countryCode;
    @SerializedName("regionName")
    @Expose
    public String regionName;
    @SerializedName("cityCode")
    @Expose
    public String cityCode;
    /**
     * Boxed, so a missing key stays null instead of 0. Callers that unbox must check for null
     * first.
     */
    @SerializedName("utcOffsetHours")
    @Expose
    public Integer utcOffsetHours;
    /**
     * Null when the key is absent. Latitude and longitude arrive separately, so one may be set
     * without the other.
     */
    @SerializedName("latitude")
    @Expose
    public Double latitude;
    @SerializedName("fs")
    @Expose
    public String fs;
    @SerializedName("longitude")
    @Expose
    public Double longitude;
    @SerializedName("timeZoneRegionName")
    @Expose
    public String timeZoneRegionName;
    @SerializedName("weatherUrl")
    @Expose
    public String weatherUrl;
    @SerializedName("countryName")
    @Expose
    public String countryName;
    /**
     * Stored exactly as received, with no case or length check.
     */
    @SerializedName("iata")
    @Expose
    public String iata;
    /**
     * Boolean rather than boolean, so true, false and absent stay distinct.
     */
    @SerializedName("active")
    @Expose
    public Boolean active;
    @SerializedName("delayIndexUrl")
    @Expose
    public String delayIndexUrl;
    @SerializedName("elevationFeet")
    @Expose
    public Integer elevationFeet;
    @SerializedName("classification")
    @Expose
    public Integer classification;
    @SerializedName("icao")
    @Expose
    public String icao;
    /**
     * Kept as the raw JSON string. Nothing here parses it, so any format check falls to the
     * caller.
     */
    @SerializedName("localTime")
    @Expose
    public String localTime;

    /**
     * 
     * @return
     *     The city
     */
    public String getCity() {
        return city;
    }

    /**
     * 
     * @param city
     *     The city
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The countryCode
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * 
     * @param countryCode
     *     The countryCode
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * 
     * @return
     *     The regionName
     */
    public String getRegionName() {
        return regionName;
    }

    /**
     * 
     * @param regionName
     *     The regionName
     */
    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * 
     * @return
     *     The cityCode
     */
    public String getCityCode() {
        return cityCode;
    }

    /**
     * 
     * @param cityCode
     *     The cityCode
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * 
     * @return
     *     The utcOffsetHours
     */
    public Integer getUtcOffsetHours() {
        // May return null, and auto-unboxing into an int then throws NullPointerException.
        return utcOffsetHours;
    }

    /**
     * 
     * @param utcOffsetHours
     *     The utcOffsetHours
     */
    public void setUtcOffsetHours(Integer utcOffsetHours) {
        this.utcOffsetHours = utcOffsetHours;
    }

    /**
     * 
     * @return
     *     The latitude
     */
    public Double getLatitude() {
        return latitude;
    }

    /**
     * 
     * @param latitude
     *     The latitude
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * 
     * @return
     *     The fs
     */
    public String getFs() {
        return fs;
    }

    /**
     * 
     * @param fs
     *     The fs
     */
    public void setFs(String fs) {
        this.fs = fs;
    }

    /**
     * 
     * @return
     *     The longitude
     */
    public Double getLongitude() {
        return longitude;
    }

    /**
     * 
     * @param longitude
     *     The longitude
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * 
     * @return
     *     The timeZoneRegionName
     */
    public String getTimeZoneRegionName() {
        return timeZoneRegionName;
    }

    /**
     * 
     * @param timeZoneRegionName
     *     The timeZoneRegionName
     */
    public void setTimeZoneRegionName(String timeZoneRegionName) {
        this.timeZoneRegionName = timeZoneRegionName;
    }

    /**
     * 
     * @return
     *     The weatherUrl
     */
    public String getWeatherUrl() {
        return weatherUrl;
    }

    /**
     * 
     * @param weatherUrl
     *     The weatherUrl
     */
    public void setWeatherUrl(String weatherUrl) {
        this.weatherUrl = weatherUrl;
    }

    /**
     * 
     * @return
     *     The countryName
     */
    public String getCountryName() {
        return countryName;
    }

    /**
     * 
     * @param countryName
     *     The countryName
     */
    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * 
     * @return
     *     The iata
     */
    public String getIata() {
        return iata;
    }

    /**
     * 
     * @param iata
     *     The iata
     */
    public void setIata(String iata) {
        this.iata = iata;
    }

    /**
     * 
     * @return
     *     The active
     */
    public Boolean getActive() {
        // Returns null, not false, when the JSON had no value. Compare with Boolean.TRUE to treat
        // absent as inactive.
        return active;
    }

    /**
     * 
     * @param active
     *     The active
     */
    public void setActive(Boolean active) {
        this.active = active;
    }

    /**
     * 
     * @return
     *     The delayIndexUrl
     */
    public String getDelayIndexUrl() {
        return delayIndexUrl;
    }

    /**
     * 
     * @param delayIndexUrl
     *     The delayIndexUrl
     */
    public void setDelayIndexUrl(String delayIndexUrl) {
        this.delayIndexUrl = delayIndexUrl;
    }

    /**
     * 
     * @return
     *     The elevationFeet
     */
    public Integer getElevationFeet() {
        // Null when absent, so a missing elevation differs from an elevation of 0 feet.
        return elevationFeet;
    }

    /**
     * 
     * @param elevationFeet
     *     The elevationFeet
     */
    public void setElevationFeet(Integer elevationFeet) {
        this.elevationFeet = elevationFeet;
    }

    /**
     * 
     * @return
     *     The classification
     */
    public Integer getClassification() {
        return classification;
    }

    /**
     * 
     * @param classification
     *     The classification
     */
    public void setClassification(Integer classification) {
        this.classification = classification;
    }

    /**
     * 
     * @return
     *     The icao
     */
    public String getIcao() {
        return icao;
    }

    /**
     * 
     * @param icao
     *     The icao
     */
    public void setIcao(String icao) {
        this.icao = icao;
    }

    /**
     * 
     * @return
     *     The localTime
     */
    public String getLocalTime() {
        return localTime;
    }

    /**
     * 
     * @param localTime
     *     The localTime
     */
    public void setLocalTime(String localTime) {
        this.localTime = localTime;
    }

}
