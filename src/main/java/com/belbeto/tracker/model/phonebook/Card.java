/*
 * Stores phonebook cards as rows of the cards table and also serves as the Gson form of card JSON,
 * with every field exposed. Each static helper runs a Select against that table. getAll returns
 * every row, getById and checkIfExistById look up one card by remote_id, and getFavorites and
 * getCategoryByName filter and order a list. compareTo orders cards by name for sorting in memory.
 */
package com.belbeto.tracker.model.phonebook;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Table(id = "_id", name = "cards")
public class Card extends Model implements Comparable<Card> {
    /**
     * Server-side id, read from the JSON key id and unique in the table, so a lookup by remote_id
     * matches at most one row. It is separate from the local row id kept under _id.
     */
    @Expose
    @Column(name = "remote_id", unique = true)
    @SerializedName("id")
    public int remote_id;

    @Expose
    @Column(name = "category")
    public String category;

    @Expose
    @Column(name = "name")
    public String name;

    @Expose
    @Column(name = "tagline")
    public String tagline;

    @Expose
    @Column(name = "important")
    public boolean important;

    @Expose
    @Column(name = "phone")
    public String phone;

    @Expose
    @Column(name = "email")
    public String email;

    @Expose
    @Column(name = "favorite")
    public boolean favorite;

    @Expose
    @Column(name = "logo")
    public String logo;

    @Expose
    @Column(name = "web")
    public String web;

    @Expose
    @Column(name = "banner")
    public String banner;

    @Expose
    @Column(name = "lat")
    public String lat;

    @Expose
    @Column(name = "lng")
    public String lng;

    @Expose
    @Column(name = "address")
    public String address;

    @Expose
    @Column(name = "member_affiliate_id")
    public int member_affiliate_id;

    @Expose
    @Column(name = "member_affiliate_email")
    public String member_affiliate_email;

    /**
     * Stored as an int; CardNotModel turns its boolean into 1 or 0 before the value is set here.
     */
    @Expose
    @Column(name = "enabled_chat")
    @SerializedName("enabled_chat")
    public int enabled_chat;


    /**
     * No-argument constructor, which read in Card$$Parcelable and toCardModel use to create cards
     * before setting their fields.
     */
    public Card() {
    }


    /**
     * Returns every row of the table in a new ArrayList.
     */
    public static ArrayList<Card> getAll() {
        ArrayList<Card> exists = new ArrayList<>();
        exists.addAll(new Select().from(Card.class).execute());
        return exists;
    }

    /**
     * Returns the card whose remote_id matches, or null when none is stored.
     */
    public static Card getById(int remote_id) {
        return new Select().from(Card.class).where("remote_id = ?", remote_id).executeSingle();
    }

    /**
     * Returns the local row id of the card with this remote_id; a null result means no row has
     * that remote_id.
     */
    public static Long checkIfExistById(int id) {
        Card existing = new Select().from(Card.class).where("remote_id = ?", id).executeSingle();
        return existing != null ? existing.getId() : null;
    }

    public static ArrayList<Card> getFavorites() {
        ArrayList<Card> exists = new ArrayList<>();
        // important DESC puts important cards first, and name breaks ties alphabetically.
        // Favorites Alpha (not important) and Zed (important) come back as Zed, then Alpha.
        exists.addAll(new Select().from(Card.class).where("favorite = ?", true).orderBy("important DESC, name").execute());
        return exists;
    }

    public static ArrayList<Card> getCategoryByName(String categoryName) {
        ArrayList<Card> exists = new ArrayList<>();
        // Matches the category column exactly, with the same ordering as getFavorites: important
        // cards first, then by name.
        exists.addAll(new Select().from(Card.class).where("category = ?", categoryName).orderBy("important DESC, name").execute());
        return exists;
    }


    @Override
    public int compareTo(Card card) {
        // Both names must be non-null, because new String rejects null. The comparison is
        // case-sensitive by character code, so "Banana" (B is 66) sorts before "apple" (a is 97).
        String s1 = new String(this.name);
        String s2 = new String(card.name);

        return s1.compareTo(s2);
    }

    /**
     * Lists every mapped field for logging; the local _id is not included.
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
