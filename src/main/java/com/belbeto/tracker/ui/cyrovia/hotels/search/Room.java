/*
 * Holds one hotel room request, a list of Guest entries plus a type code, and builds it from a
 * search string. The two factory methods find the first nADT run and the first nCHD_ages run. The
 * helpers turn these into n guests tagged "ADT" and one "CHD" guest per child, with ages taken in
 * order. The class is Serializable, carries Gson key names, and is parcelled field by field by
 * Room$$Parcelable, so a change to its fields must be mirrored there.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.search;

import com.belbeto.tracker.model.cyrovia.hotels.Guest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Room implements Serializable {

    public static final String TYPE_DOUBLE_ROOM = "DR";

    @Expose
    @SerializedName("guests")
    public List<Guest> guests;

    @Expose
    @SerializedName("type")
    public String type;

    /**
     * guests starts empty rather than null for rooms made here; Gson or the parcel reader can
     * still set it to null.
     */
    public Room() {
        this.guests = new ArrayList<>();
    }

    /**
     * Precondition: adults has already matched, or group() throws IllegalStateException. The count
     * is the first digit run in the match, so "3ADT" yields three guests.
     */
    public static List<Guest> getListOfAdults(Pattern pattern, Matcher adults) {
        int totalAdults = getNumFromMatcher(pattern.matcher(adults.group()));
        List<Guest> adultGuestList = new ArrayList<>();
        for (int i = 0; i < totalAdults; i++) {
            adultGuestList.add(new Guest("ADT"));
        }
        return adultGuestList;
    }

    /**
     * From a match such as "2CHD_5,8" it takes 2 as the count and walks the digit runs in "_5,8",
     * giving ages "5" and "8". With "3CHD_5,8" the third child gets a null age, and extra ages are
     * ignored; ages stay strings.
     */
    public static List<Guest> getListOfChildren(Pattern pattern, Matcher kids) {
        List<Guest> childGuestList = new ArrayList<>();
        String kidsExpression = kids.group();
        Matcher totalKids = Pattern.compile("\\d+CHD").matcher(kidsExpression);
        Matcher ageMatcher = Pattern.compile("_[\\d+,]+").matcher(kidsExpression);
        if (totalKids.find() && ageMatcher.find()) {
            int numKids = getNumFromMatcher(pattern.matcher(totalKids.group()));
            Matcher ageOfKids = pattern.matcher(ageMatcher.group());
            for (int i = 0; i < numKids; i++) {
                Guest guest = new Guest("CHD");
                guest.age = ageOfKids.find() ? ageOfKids.group() : null;
                childGuestList.add(guest);
            }
        }
        return childGuestList;
    }

    /**
     * Parses the first digit run of the input and returns 0 when there is none; a run too large
     * for an int makes Integer.valueOf throw NumberFormatException.
     */
    public static int getNumFromMatcher(Matcher guest) {
        if (guest.find()) {
            return Integer.valueOf(guest.group());
        }
        return 0;
    }

    /**
     * Null or empty input yields an empty list. Any other input always yields exactly one room,
     * which has no guests if neither pattern matches. Only the first adult group and the first
     * child group are used, so "2ADT2CHD_5,8" gives two ADT guests followed by two CHD guests aged
     * 5 and 8.
     */
    public static List<Room> getRoomsFromSearchExpression(String searchExpression) {
        if (searchExpression == null || searchExpression.isEmpty()) {
            return new ArrayList<>();
        }
        List<Room> roomsList = new ArrayList<>();
        Room room = new Room();
        room.guests = new ArrayList<>();
        roomsList.add(room);

        Pattern guestPattern = Pattern.compile("\\d+");
        Matcher adultsMatcher = Pattern.compile("\\d+ADT").matcher(searchExpression);
        // The child pattern needs the underscore and at least one age character, so "2CHD" on its
        // own adds no children.
        Matcher kidsMatcher = Pattern.compile("\\d+CHD_[\\d+,]+").matcher(searchExpression);

        if (adultsMatcher.find()) {
            room.guests.addAll(getListOfAdults(guestPattern, adultsMatcher));
        }

        if (kidsMatcher.find()) {
            room.guests.addAll(getListOfChildren(guestPattern, kidsMatcher));
        }
        return roomsList;
    }

    /**
     * Parses the same way as getRoomsFromSearchExpression, but sets the single room's type to
     * TYPE_DOUBLE_ROOM.
     */
    public static List<Room> getRoomsFromSearchExpressionAndRoomType(String searchExpression) {
        if (searchExpression == null || searchExpression.isEmpty()) {
            return new ArrayList<>();
        }
        List<Room> roomsList = new ArrayList<>();
        Room room = new Room();
        room.guests = new ArrayList<>();
        room.type = TYPE_DOUBLE_ROOM;
        roomsList.add(room);

        Pattern guestPattern = Pattern.compile("\\d+");
        Matcher adultsMatcher = Pattern.compile("\\d+ADT").matcher(searchExpression);
        Matcher kidsMatcher = Pattern.compile("\\d+CHD_[\\d+,]+").matcher(searchExpression);

        if (adultsMatcher.find()) {
            room.guests.addAll(getListOfAdults(guestPattern, adultsMatcher));
        }

        if (kidsMatcher.find()) {
            room.guests.addAll(getListOfChildren(guestPattern, kidsMatcher));
        }
        return roomsList;
    }
}
