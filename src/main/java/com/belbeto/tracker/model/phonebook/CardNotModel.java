/*
 * Holds a card exactly as it arrives in JSON, with the same fields as Card but no database
 * mapping, and converts it into the storable Card. Only enabled_chat differs in type: it is a
 * boolean here and an int in Card, so both converters map true to 1 and false to 0. One converter
 * handles a single card, and the other walks a ResultSet and builds a new Card for each item in
 * order. Neither converter saves anything, so the returned cards exist only in memory until
 * stored.
 */
package com.belbeto.tracker.model.phonebook;

import com.belbeto.tracker.model.ResultSet;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CardNotModel {
    @Expose
    @SerializedName("id")
    public int remote_id;

    @Expose
    @SerializedName("category")
    public String category;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("tagline")
    public String tagline;

    @Expose
    @SerializedName("important")
    public boolean important;

    @Expose
    @SerializedName("phone")
    public String phone;

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("favorite")
    public boolean favorite;

    @Expose
    @SerializedName("logo")
    public String logo;

    @Expose
    @SerializedName("web")
    public String web;

    @Expose
    @SerializedName("banner")
    public String banner;

    @Expose
    @SerializedName("lat")
    public String lat;

    @Expose
    @SerializedName("lng")
    public String lng;

    @Expose
    @SerializedName("address")
    public String address;

    @Expose
    @SerializedName("member_affiliate_id")
    public int member_affiliate_id;

    @Expose
    @SerializedName("member_affiliate_email")
    public String member_affiliate_email;

    /**
     * A boolean in the JSON form; Card keeps this value as an int.
     */
    @Expose
    @SerializedName("enabled_chat")
    public boolean enabled_chat;


    /**
     * Copies every field onto a new Card, and notModel must be non-null. remote_id carries over,
     * so Card.checkIfExistById can then find an existing row with the same server id.
     */
    public static Card toCardModel(CardNotModel notModel) {
        Card myCard = new Card();
        myCard.remote_id = notModel.remote_id;
        myCard.category = notModel.category;
        myCard.name = notModel.name;
        myCard.tagline = notModel.tagline;
        myCard.important = notModel.important;
        myCard.phone = notModel.phone;
        myCard.email = notModel.email;
        myCard.favorite = notModel.favorite;
        myCard.logo = notModel.logo;
        myCard.web = notModel.web;
        myCard.banner = notModel.banner;
        myCard.lat = notModel.lat;
        myCard.lng = notModel.lng;
        myCard.address = notModel.address;
        myCard.member_affiliate_id = notModel.member_affiliate_id;
        myCard.member_affiliate_email = notModel.member_affiliate_email;
        // true becomes 1 and false becomes 0; Card stores the result as a plain int.
        myCard.enabled_chat = notModel.enabled_chat ? 1 : 0;
        return myCard;
    }

    /**
     * Builds a new ResultSet whose objects list holds one Card per input item, in the same order.
     * Only objects is assigned here, and notModel.objects must be non-null. An empty input list
     * gives an empty objects list.
     */
    public static ResultSet<Card> toCardModel(ResultSet<CardNotModel> notModel) {
        ResultSet<Card> localResultSet = new ResultSet<>();
        localResultSet.objects = new ArrayList<>();

        for (CardNotModel item : notModel.objects) {
            Card myCard = new Card();
            myCard.remote_id = item.remote_id;
            myCard.category = item.category;
            myCard.name = item.name;
            myCard.tagline = item.tagline;
            myCard.important = item.important;
            myCard.phone = item.phone;
            myCard.email = item.email;
            myCard.favorite = item.favorite;
            myCard.logo = item.logo;
            myCard.web = item.web;
            myCard.banner = item.banner;
            myCard.lat = item.lat;
            myCard.lng = item.lng;
            myCard.address = item.address;
            myCard.member_affiliate_id = item.member_affiliate_id;
            myCard.member_affiliate_email = item.member_affiliate_email;
            // This is the same mapping as in the single-card converter, written negated: false
            // gives 0 and true gives 1. A change to the copying in one converter needs the same
            // change in the other.
            myCard.enabled_chat = !item.enabled_chat ? 0 : 1;
            localResultSet.objects.add(myCard);
        }

        return localResultSet;
    }

    /**
     * Prints the fields under the label Card, so the output matches Card.toString except that
     * enabled_chat shows true or false instead of 1 or 0.
     */
    @Override
    public String toString() {
        return "Card{" +
                "remote_id=" + remote_id +
                ", category='" + category + '\'' +
                ", name='" + name + '\'' +
                ", tagline='" + tagline + '\'' +
                ", important=" + important +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", favorite=" + favorite +
                ", logo='" + logo + '\'' +
                ", web='" + web + '\'' +
                ", banner='" + banner + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", address='" + address + '\'' +
                ", member_affiliate_id=" + member_affiliate_id +
                ", member_affiliate_email='" + member_affiliate_email + '\'' +
                ", enabled_chat=" + enabled_chat +
                '}';
    }
}
