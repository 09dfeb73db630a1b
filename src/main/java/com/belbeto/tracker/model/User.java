/*
 * Models an account as Gson maps it: names, contact data, location, locale settings, affiliate
 * ids, credentials and password-change fields. The constructors cover separate uses: one takes an
 * email and api key, one takes sign-up details, one takes old and new passwords, and one reads
 * from a Parcel. Only the fields written in writeToParcel travel through a parcel, and the others
 * come back null after a round trip.
 */
package com.belbeto.tracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User implements Parcelable{

    @Expose
    public String email;
    @Expose
    public int id;
    @Expose
    public double latitude;
    /**
     * Has its own setter but is left out of the parcel, unlike lang, which is written.
     */
    @Expose
    @SerializedName("language")
    public String language;
    @Expose
    public double longitude;
    @Expose
    @SerializedName("first_name")
    public String firstName;
    @Expose
    @SerializedName("last_name")
    public String lastName;
    @Expose
    public String city;
    @Expose
    public String zip_code;
    @Expose
    public String phone;
    @Expose
    public String birthday;
    @Expose
    public String password;
    @Expose
    @SerializedName("promotion_code")
    public String promotionCode;
    @Expose
    public String affiliate_id;
    @Expose
    @SerializedName("api_key")
    public String apiKey;
    @Expose
    public String lang;
    @Expose
    public String datetime_pattern;
    @Expose
    public String old_password;
    @Expose
    public String new_password1;
    @Expose
    public String new_password2;
    @Expose
    public String hasoffers_aff_id;
    @Expose
    public String aff_id;

    public String getAff_id() {
        return aff_id;
    }

    public void setAff_id(String aff_id) {
        this.aff_id = aff_id;
    }

    public String getAffiliate_id() {
        return affiliate_id;
    }

    public void setAffiliate_id(String affiliate_id) {
        this.affiliate_id = affiliate_id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
    /**
     * setLat and setLogt, with getLat and getLogt, read and write latitude and longitude under
     * these short names.
     */
    public void setLat(double latitude) {
       this.latitude = latitude;
    }
    public void setLogt(double longitude) {
       this.longitude = longitude;
    }

    public double getLat() {
        return latitude;
    }

    public double getLogt() {
        return longitude;
    }

    /**
     * Reads in the same order writeToParcel writes: id, names, contact fields, gender, promotion
     * code, api key, locale fields, password-change fields, hasoffers_aff_id, then latitude and
     * longitude. Any change must be made on both sides.
     */
    public User(Parcel in) {
        id = in.readInt();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        city = in.readString();
        zip_code = in.readString();
        phone = in.readString();
        birthday = in.readString();
        // Overwrites the default of 10 set by the field initializer.
        gender = in.readInt();
        promotionCode = in.readString();
        apiKey = in.readString();
        lang = in.readString();
        datetime_pattern = in.readString();
        old_password = in.readString();
        new_password1 = in.readString();
        new_password2 = in.readString();
        hasoffers_aff_id = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Leaves every other field at its default, with gender at 10.
     */
    public User(String email, String apiKey) {
        this.email = email;
        this.apiKey = apiKey;
    }

    public User(String firstName, String lastName, String email, String password, String promotionCode, String lang, String datetime_pattern) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
        this.promotionCode = promotionCode;
        this.lang = lang;
        this.datetime_pattern = datetime_pattern;
    }

    public User() {

    }

    /**
     * Fills only the three password-change fields, so everything else, email included, stays null.
     */
    public User(String old_password, String new_password1, String new_password2) {
        this.old_password = old_password;
        this.new_password1 = new_password1;
        this.new_password2 = new_password2;
    }

    /**
     * Java runs this initializer before each constructor body even though it is declared after
     * them, so every new User starts with gender 10.
     */
    @Expose
    public int gender = 10;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Password, language, aff_id and affiliate_id are not written here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(city);
        dest.writeString(zip_code);
        dest.writeString(phone);
        dest.writeString(birthday);
        dest.writeInt(gender);
        dest.writeString(promotionCode);
        dest.writeString(apiKey);
        dest.writeString(lang);
        dest.writeString(datetime_pattern);
        dest.writeString(old_password);
        dest.writeString(new_password1);
        dest.writeString(new_password2);
        dest.writeString(hasoffers_aff_id);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }
}
