/*
 * Carries the data of one install event as public fields, each marked @Expose and mapped to a
 * snake_case JSON key, so a Gson instance that honours @Expose reads and writes exactly these
 * eleven keys. Callers fill and read the fields directly. Latitude and longitude are kept as
 * strings, so nothing here parses or range-checks them.
 */
package com.belbeto.tracker.model.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InputEventInstall {

    @Expose
    @SerializedName("affiliate_id")
    public Integer affiliateId;

    @Expose
    @SerializedName("user")
    public String user;

    @Expose
    @SerializedName("android_id")
    public String androidId;

    @Expose
    @SerializedName("device_id")
    public String deviceId;

    @Expose
    @SerializedName("device_model")
    public String deviceModel;

    @Expose
    @SerializedName("device_brand")
    public String deviceBrand;

    @Expose
    @SerializedName("app_version")
    public String appVersion;

    @Expose
    @SerializedName("country")
    public String country;

    @Expose
    @SerializedName("latitude")
    public String latitude;

    @Expose
    @SerializedName("longitude")
    public String longitude;

    @Expose
    @SerializedName("platform")
    public String platform;

    /**
     * Builds a one-line debug dump of every field in declaration order. String fields are wrapped
     * in single quotes while affiliateId is not, and a null field prints as the text null through
     * StringBuilder.append.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("InputEventInstall{");
        sb.append("affiliateId=").append(affiliateId);
        sb.append(", user='").append(user).append('\'');
        sb.append(", androidId='").append(androidId).append('\'');
        sb.append(", deviceId='").append(deviceId).append('\'');
        sb.append(", deviceModel='").append(deviceModel).append('\'');
        sb.append(", deviceBrand='").append(deviceBrand).append('\'');
        sb.append(", appVersion='").append(appVersion).append('\'');
        sb.append(", country='").append(country).append('\'');
        sb.append(", latitude='").append(latitude).append('\'');
        sb.append(", longitude='").append(longitude).append('\'');
        sb.append(", platform='").append(platform).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
