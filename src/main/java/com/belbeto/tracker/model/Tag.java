/*
 * A tag with a slug, display name and id, the app, model name and model id it points at, and a
 * label. It is read by Gson, parcelled field by field, and offers name-based lookups over lists of
 * tags.
 */
package com.belbeto.tracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Tag implements Parcelable {
    @Expose
    public String slug;
    @Expose
    public String name;
    @Expose
    public int id;
    @Expose
    public String app_name;
    @Expose
    public String model_name;
    @Expose
    public int model_id;
    @Expose
    public String label;

    public Tag(String slug, String name, int id, String app_name, String model_name, int model_id,
               String label) {
        this.slug = slug;
        this.name = name;
        this.id = id;
        this.app_name = app_name;
        this.model_name = model_name;
        this.model_id = model_id;
        this.label = label;
    }

    public Tag(String name) {
        this.name = name;
    }

    /**
     * Returns the whole Tag, not its id. The loop never breaks, so with duplicate names the last
     * match wins, and no match gives null. The comparison calls item.name.equals, so each item
     * must have a non-null name.
     */
    public static Tag getTagIdByName(List<Tag> tags, String name) {
        Tag result = null;
        for (Tag item : tags) {
            if (item.name.equals(name)) {
                result = item;
            }
        }
        return result;
    }

    /**
     * Copies names into an array in list order, keeping nulls and duplicates; an empty list gives
     * an empty array.
     */
    public static String[] getTagsNames(List<Tag> tagList) {
        List<String> listOfStringTags = new ArrayList<>();
        for (Tag tag : tagList) {
            listOfStringTags.add(tag.name);
        }
        return listOfStringTags.toArray(new String[listOfStringTags.size()]);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is slug, name, id, app_name, model_name, model_id, label; the Parcel constructor
        // reads the same sequence.
        dest.writeString(this.slug);
        dest.writeString(this.name);
        dest.writeInt(this.id);
        dest.writeString(this.app_name);
        dest.writeString(this.model_name);
        dest.writeInt(this.model_id);
        dest.writeString(this.label);
    }

    public Tag(Parcel in) {
        this.slug = in.readString();
        this.name = in.readString();
        this.id = in.readInt();
        this.app_name = in.readString();
        this.model_name = in.readString();
        this.model_id = in.readInt();
        this.label = in.readString();
    }

    public static final Creator<Tag> CREATOR = new Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel source) {
            return new Tag(source);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
