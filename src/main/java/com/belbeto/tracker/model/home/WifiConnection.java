/*
 * Gson model of one Wi-Fi connection entry: an int affiliate id, an SSID brand, a type string and
 * two URLs. TYPE_POST and TYPE_API hold the two type strings named here.
 */
package com.belbeto.tracker.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WifiConnection {

    public static String TYPE_POST = "post";
    public static String TYPE_API = "api";

    @SerializedName("affiliate_id")
    @Expose
    public int affiliateId;
    @SerializedName("ssid_brand")
    @Expose
    public String ssidBrand;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("url_post")
    @Expose
    public String urlPost;
    @SerializedName("url_browser")
    @Expose
    public String urlBrowser;
}
