/*
 * Holds one content item of a Block, filled by Gson from the JSON keys in @SerializedName or by
 * one of the constructors. Each constructor sets a different subset of fields and leaves the rest
 * null. Accessors exist for only some fields; the others are public and are read or assigned
 * directly, as BlockContent$$Parcelable does.
 */
package com.belbeto.tracker.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlockContent {

    @SerializedName("category")
    @Expose
    public String mCategory;
    @SerializedName("company_name")
    @Expose
    public String mCompanyName;
    @SerializedName("origin")
    @Expose
    public String origin;
    @SerializedName("url_params")
    @Expose
    public UrlParams mUrlParams;
    @SerializedName("next_screen")
    @Expose
    public String mNextScreen;
    @SerializedName("name")
    @Expose
    public String mName;
    @SerializedName("image")
    @Expose
    public String mUrlImage;
    @SerializedName("id")
    @Expose
    public String mId;
    /**
     * The JSON key "terminal" maps here; this field has a getter but no setter.
     */
    @SerializedName("terminal")
    @Expose
    public String mLoungeTerminal;
    @SerializedName("car_type")
    @Expose
    public String mCarType;
    @SerializedName("company_id")
    @Expose
    public String mCompanyId;
    @SerializedName("service_type")
    @Expose
    public String mServiceType;
    /**
     * The JSON key "code" lands in mHotelCode, since there is no field named code.
     */
    @SerializedName("code")
    @Expose
    public String mHotelCode;
    @SerializedName("city")
    @Expose
    public String mServiceCity;
    @SerializedName("stars_level")
    @Expose
    public String mActivityStars;
    /**
     * get_params and url_params have no accessors here, so BlockContent$$Parcelable reads and
     * writes these public fields directly.
     */
    @SerializedName("get_params")
    @Expose
    public GetParams mGetParams;
    @SerializedName("airport")
    @Expose
    public AirportSubBlock mAirport;
    @SerializedName("url")
    @Expose
    public String url;


    /**
     * Used by BlockContent$$Parcelable.read, which fills every field afterwards.
     */
    public BlockContent() {

    }

    /**
     * Sets category, name, image, hotel code and city; all other fields stay null.
     */
    public BlockContent(String _mCategory, String _mName, String _mUrlImage, String mHotelCode, String _mServiceCity, int hotels) {
        this.mCategory = _mCategory;
        this.mName = _mName;
        this.mUrlImage = _mUrlImage;
        this.mHotelCode = mHotelCode;
        this.mServiceCity = _mServiceCity;
    }

    /**
     * Sets airport, id, name and image; all other fields stay null.
     */
    public BlockContent(AirportSubBlock airport, String id, String name, String urlImage) {
        this.mAirport = airport;
        this.mId = id;
        this.mName = name;
        this.mUrlImage = urlImage;
    }

    /**
     * Sets category, name, image, stars level and id.
     */
    public BlockContent(String _mCategory, String _mName, String _mUrlImage, String _mActivityStars, String _mId) {
        this.mCategory = _mCategory;
        this.mName = _mName;
        this.mUrlImage = _mUrlImage;
        this.mActivityStars = _mActivityStars;
        this.mId = _mId;
    }

    /**
     * Sets name, image, id, car type, company id and company name; category is left null.
     */
    public BlockContent(String _mName, String _mUrlImage, String _mId, String _mCarType, String _mCompanyId, String _mCompanyName) {
        this.mName = _mName;
        this.mUrlImage = _mUrlImage;
        this.mId = _mId;
        this.mCarType = _mCarType;
        this.mCompanyId = _mCompanyId;
        this.mCompanyName = _mCompanyName;
    }

    /**
     * Unlike the other accessors this getter has no "m" in its name, while the matching setter is
     * setmName.
     */
    public String getName() {
        return mName;
    }

    public String getmActivityStars() {
        return mActivityStars;
    }

    public void setmActivityStars(String mActivityStars) {
        this.mActivityStars = mActivityStars;
    }

    public AirportSubBlock getmAirport() {
        return mAirport;
    }

    public void setmAirport(AirportSubBlock mAirport) {
        this.mAirport = mAirport;
    }

    public String getmCarType() {
        return mCarType;
    }

    public void setmCarType(String mCarType) {
        this.mCarType = mCarType;
    }

    public String getmCategory() {
        return mCategory;
    }

    public void setmCategory(String mCategory) {
        this.mCategory = mCategory;
    }

    public String getmCompanyId() {
        return mCompanyId;
    }

    public void setmCompanyId(String mCompanyId) {
        this.mCompanyId = mCompanyId;
    }

    public String getmCompanyName() {
        return mCompanyName;
    }

    public void setmCompanyName(String mCompanyName) {
        this.mCompanyName = mCompanyName;
    }

    public String getmHotelCode() {
        return mHotelCode;
    }

    public void setmHotelCode(String mHotelCode) {
        this.mHotelCode = mHotelCode;
    }

    public String getmId() {

        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmLoungeTerminal() {
        return mLoungeTerminal;
    }

    public String getmServiceCity() {
        return mServiceCity;
    }

    public String getmUrlImage() {

        return mUrlImage;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public void setmUrlImage(String mUrlImage) {
        this.mUrlImage = mUrlImage;
    }


}
