/*
 * Plain data holder for one hotel result: a name, identifiers, location, search context, a picture
 * list and a list of Room entries, all as public fields with matching getters and setters.
 * Coordinates, distance and dates are kept as strings, so any parsing or formatting happens
 * wherever they are read. It is Serializable, and HotelBubble$$Parcelable reads and writes its
 * fields directly by name, so renaming or retyping a field means updating that class too.
 */
package com.belbeto.tracker.model.bubble;

import com.belbeto.tracker.ui.cyrovia.hotels.search.Room;

import java.io.Serializable;
import java.util.List;

public class HotelBubble implements Serializable {

    /**
     * No field has an initializer and no constructor is declared, so a new bubble built by the
     * implicit constructor has every value null until set.
     */
    public String name;
    public String thumb;
    public String nameMethod;
    public String hotelId;
    public String distance;

    public String latitude;
    public String longitude;

    public String hotelCityName;
    public String searchExpression;
    public String locationType;
    public String searchId;
    public String promotionId;
    public String language;

    public String currency;
    public String dates;
    public String hotelCityCode;

    /**
     * Held as given: getPictures and setPictures pass the same list object, so changes made
     * through either one affect this bubble.
     */
    public List<String> pictures;

    /**
     * Java serialization of a bubble reaches each Room in this list, so it only succeeds when
     * those Room objects are serializable too. The parcel path writes them with Room$$Parcelable
     * instead.
     */
    public List<Room> rooms;

    public String getCurrency() {
        return currency;
    }

    public String getDates() {
        return dates;
    }

    public String getDistance() {
        return distance;
    }

    public String getHotelCityCode() {
        return hotelCityCode;
    }

    public String getHotelCityName() {
        return hotelCityName;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getLanguage() {
        return language;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocationType() {
        return locationType;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getNameMethod() {
        return nameMethod;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public List<Room> getRooms() {
        return rooms;
    }

    public String getSearchExpression() {
        return searchExpression;
    }

    public String getSearchId() {
        return searchId;
    }

    public String getThumb() {
        return thumb;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setHotelCityCode(String hotelCityCode) {
        this.hotelCityCode = hotelCityCode;
    }

    public void setHotelCityName(String hotelCityName) {
        this.hotelCityName = hotelCityName;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameMethod(String nameMethod) {
        this.nameMethod = nameMethod;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setRooms(List<Room> rooms) {
        this.rooms = rooms;
    }

    public void setSearchExpression(String searchExpression) {
        this.searchExpression = searchExpression;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
