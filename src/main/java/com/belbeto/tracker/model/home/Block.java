/*
 * Holds one block record, filled by Gson from the JSON keys named in @SerializedName, plus nested
 * content items and nested proposal blocks. String constants list values for block type, service
 * type, provided type and next screen, and isMixedBlock compares mServiceType against one of them.
 * Block$$Parcelable carries every field across a Parcel through these accessors or the public
 * fields, so adding a field here means adding it at matching positions in its write and read.
 * getFirstContent, isMixedBlock and isValidPromoCode derive state from the content list and the
 * service type.
 */
package com.belbeto.tracker.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Block {

    /**
     * Block Types
     */
    public static final String ARG_HORIZONTAL_BLOCK = "ARG_HORIZONTAL_BLOCK";
    public static final String ARG_VERTICAL_BLOCK = "ARG_VERTICAL_BLOCK";
    public static final String ARG_SQUARE_TOP_BLOCK = "ARG_SQUARE_TOP_BLOCK";
    public static final String ARG_SQUARE_BOTTOM_BLOCK = "ARG_SQUARE_BOTTOM_BLOCK";
    public static final String ARG_MANUAL_CAROUSEL_BLOCK = "ARG_MANUAL_CAROUSEL_BLOCK";
    public static final String ARG_AUTOMATIC_CAROUSEL_BLOCK = "ARG_AUTOMATIC_CAROUSEL_BLOCK";

    /**
     * Block Services Type
     */
    public static final String TRANSFER_SERVICE_TYPE = "tranfers";
    public static final String TRANSFERS_SERVICE_TYPE_FOR_DETAIL = "transfer";
    public static final String HOTELS_SERVICE_TYPE = "hotels";
    public static final String MIXED_OFFER_SERVICE_TYPE = "mixed";
    public static final String ACTIVITIES_SERVICE_TYPE = "activities";
    /**
     * WEB_VIEW_SERVICE_TYPE and WEB_NEXT_SCREEN share the value "web_view", so a string equal to
     * one of them also equals the other.
     */
    public static final String WEB_VIEW_SERVICE_TYPE = "web_view";
    public static final String PROPOSAL_SERVICE_TYPE = "proposals";
    public static final String LOUNGES_SERVICE_TYPE = "lounges";
    public static final String CARS_SERVICE_TYPE = "cars";
    public static final String DELIVERY_TENANTS_SERVICE_TYPE = "delivery_tenants";

    /**
     * Home Block Provided Types
     */
    public static final String FEATURES = "features";
    public static final String PROMOS_AIRPORTS = "promos_airports";
    public static final String TRAVEL_INSURANCE = "travel_insurance";
    public static final String INSURANCE_POLICY = "insurance_policy";

    /**
     * Next Screen Types
     */
    public static final String SEARCH_NEXT_SCREEN = "search";
    public static final String LIST_NEXT_SCREEN = "list";
    public static final String DETAIL_NEXT_SCREEN = "detail";
    public static final String WEB_NEXT_SCREEN = "web_view";

    public SectionLocation sectionLocation;
    @SerializedName("type")
    @Expose
    public String mBlockType;
    @SerializedName("service_type")
    @Expose
    public String mServiceType;
    @SerializedName("title")
    @Expose
    public String mTitle;
    @SerializedName("code")
    @Expose
    public String mCode;
    @SerializedName("get_params")
    @Expose
    public GetParams mGetParams;
    @SerializedName("url_params")
    @Expose
    public UrlParams mUrlParams;
    @SerializedName("next_screen")
    @Expose
    public String mNextScreen;
    /**
     * The JSON key "json_data" maps to this list of content items; getFirstContent and
     * isValidPromoCode look only at its first element.
     */
    @SerializedName("json_data")
    @Expose
    public ArrayList<BlockContent> mBlockData;
    @SerializedName("image")
    @Expose
    public String mBlockImage;
    @SerializedName("id")
    @Expose
    public int mId;
    /**
     * Proposals nest whole Block records, and the parcel code writes them recursively with the
     * same identity map.
     */
    @SerializedName("proposals")
    @Expose
    public ArrayList<Block> mProposals;
    @SerializedName("features_id")
    @Expose
    public int featuresId;
    @SerializedName("promotion_id")
    @Expose
    public long promotion_id;
    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("delivery_tenant_id")
    @Expose
    public int mDeliveryTenantId;

    /**
     * Sets only the six given fields; everything else keeps its Java default (null, 0 or 0L) until
     * it is set.
     */
    public Block(String serviceType, String title, String code, UrlParams urlParams, GetParams getParams, ArrayList<BlockContent> blockData) {
        mServiceType = serviceType;
        mTitle = title;
        mCode = code;
        mUrlParams = urlParams;
        mGetParams = getParams;
        mBlockData = blockData;
    }

    /**
     * Same as the six-argument constructor but without URL params, so mUrlParams stays null.
     */
    public Block(String serviceType, String title, String code, GetParams getParams, ArrayList<BlockContent> blockData) {
        mServiceType = serviceType;
        mTitle = title;
        mCode = code;
        mGetParams = getParams;
        mBlockData = blockData;
    }

    /**
     * Used by Block$$Parcelable.read, which creates an empty instance and then fills each field in
     * parcel order.
     */
    public Block() {
    }

    public ArrayList<BlockContent> getBlockData() {
        return mBlockData;
    }

    public void setBlockData(ArrayList<BlockContent> _mBlockData) {
        mBlockData = _mBlockData;
    }

    public String getBlockImage() {
        return mBlockImage;
    }

    public void setBlockImage(String _mBlockImage) {
        this.mBlockImage = _mBlockImage;
    }

    public String getBlockType() {
        return mBlockType;
    }

    public void setBlockType(String _mBlockType) {
        this.mBlockType = _mBlockType;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String _mCode) {
        this.mCode = _mCode;
    }

    /**
     * Returns the first content item, or null when there is none. A null list returns null
     * directly. An empty list makes get(0) throw IndexOutOfBoundsException, which is caught,
     * printed and turned into null.
     */
    public BlockContent getFirstContent() {
        try {
            if (mBlockData != null) {
                return mBlockData.get(0);
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public GetParams getGetParams() {
        return this.mGetParams;
    }

    public void setGetParams(GetParams _mGetParams) {
        this.mGetParams = _mGetParams;
    }

    public int getId() {
        return mId;
    }

    public void setId(int _id) {
        this.mId = _id;
    }

    public String getNextScreen() {
        return mNextScreen;
    }

    public void setNextScreen(String _mNextScreen) {
        this.mNextScreen = _mNextScreen;
    }

    public SectionLocation getSectionLocation() {
        return sectionLocation;
    }

    public void setSectionLocation(SectionLocation sectionLocation) {
        this.sectionLocation = sectionLocation;
    }

    public String getServiceType() {
        return mServiceType;
    }

    public void setServiceType(String _mServiceType) {
        this.mServiceType = _mServiceType;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String _mTitle) {
        this.mTitle = _mTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public UrlParams getUrlParams() {
        return mUrlParams;
    }

    public void setUrlParams(UrlParams _mUrlParams) {
        this.mUrlParams = _mUrlParams;
    }

    /**
     * Matches "mixed" case-insensitively, so "Mixed" or "MIXED" also return true. A null
     * mServiceType throws NullPointerException, because the call is made on it and nothing catches
     * it.
     */
    public boolean isMixedBlock() {
        if (mServiceType.equalsIgnoreCase(MIXED_OFFER_SERVICE_TYPE)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only when a first content item exists and its name is non-null. With mBlockData null or
     * empty, getFirstContent returns null, and the NullPointerException from calling getName on it
     * is caught, giving false. A first item named "X" gives true.
     */
    public boolean isValidPromoCode() {
        try {
            if (getFirstContent().getName() != null) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

}
