/*
 * Wraps a list of email strings that Gson serialises. The list also travels through a Parcel as a
 * string list.
 */
package com.belbeto.tracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class ContactMatch implements Parcelable {

    public static final Creator<ContactMatch> CREATOR = new Creator<ContactMatch>() {
        @Override
        public ContactMatch createFromParcel(Parcel source) {
            return new ContactMatch(source);
        }

        @Override
        public ContactMatch[] newArray(int size) {
            return new ContactMatch[size];
        }
    };
    @Expose
    public ArrayList<String> emails;

    public ContactMatch() {
        this.emails = new ArrayList<>();
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getEmails.
     */
    public ContactMatch(ArrayList<String> mailsList) {
        this.emails = mailsList;
    }

    public ArrayList<String> getEmails() {
        return emails;
    }

    public void setEmails(ArrayList<String> emailsList) {
        this.emails = emailsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Pairs with the Parcel constructor: writeStringList writes the strings, and
     * createStringArrayList reads them back into a new ArrayList. A null list comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.emails);
    }

    public ContactMatch(Parcel in) {
        this.emails = in.createStringArrayList();
    }
}
