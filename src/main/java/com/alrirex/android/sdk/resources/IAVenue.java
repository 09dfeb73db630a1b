/*
 * Groups floor plans under a venue name and id, with list-aware equality, hashing and parceling.
 * The plan list is written as a count followed by each plan as a nested Parcelable. The Parcel
 * constructor reads it back, in that order, into a new ArrayList.
 */
package com.alrirex.android.sdk.resources;

import android.os.Parcel;
import android.os.Parcelable;

import positioning.sdk.core.impl.resources.IAVenueCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Venue: a collection of floor plans
 */
public class IAVenue implements Parcelable {

    /** verbose name */
    public String name;
    /** id */
    public String id;

    /** floor plans in venue */
    public List<IAFloorPlan> floorPlans;

    /**
     * Keeps the caller's list by reference.
     */
    public IAVenue(String name, String id, List<IAFloorPlan> floorPlans) {
        this.name = name;
        this.floorPlans = floorPlans;
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || IAVenue.class != obj.getClass()) return false;

        IAVenue that = (IAVenue) obj;
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }

        // Lists match only when they have the same size and each position holds equal plans or
        // nulls on both sides, so order matters.
        if (floorPlans != null) {
            if (that.floorPlans == null) {
                return false;
            }
            if (floorPlans.size() != that.floorPlans.size()) {
                return false;
            }
            for (int i = 0; i < floorPlans.size(); i++) {
                if (floorPlans.get(i) != null && !floorPlans.get(i).equals(that.floorPlans.get(i))) {
                    return false;
                }
                if (floorPlans.get(i) == null && that.floorPlans.get(i) != null) {
                    return false;
                }
            }
        } else if (that.floorPlans != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the name hash plus 961, then chains in the id and each non-null plan. Null
        // entries add nothing to the hash.
        int result = (name != null ? name.hashCode() : 0) + 961;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        if (floorPlans != null) {
            for (IAFloorPlan floorplan : floorPlans) {
                if (floorplan != null) {
                    result = 31 * result + floorplan.hashCode();
                }
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // 42 is only the builder's starting capacity, and it grows as text is appended.
        StringBuilder stringBuilder = new StringBuilder(42);
        stringBuilder.append("IAVenue{ \nid='");
        stringBuilder.append(id);
        stringBuilder.append("', name='");
        stringBuilder.append(name);
        stringBuilder.append("', FloorPlans{");
        if (floorPlans != null) {
            for (IAFloorPlan floorPlan : floorPlans) {
                // Each plan is followed by a single quote. A null entry prints as null.
                stringBuilder.append(floorPlan);
                stringBuilder.append("'");
            }
        }
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.id);
        // A null list is written as a count of 0, so it is read back as an empty list rather than
        // null.
        if (this.floorPlans != null) {
            dest.writeInt(this.floorPlans.size());
            for (IAFloorPlan plan : this.floorPlans) {
                // writeParcelable records each plan's class along with its contents, so
                // readParcelable can rebuild it.
                dest.writeParcelable(plan, flags);
            }
        } else {
            dest.writeInt(0);
        }
    }

    public IAVenue(Parcel in) {
        this.name = in.readString();
        this.id = in.readString();
        int size = in.readInt();
        // Always creates a new list, so an unparceled venue never has a null list.
        this.floorPlans = new ArrayList<IAFloorPlan>();
        for (int i = 0; i < size; i++) {
            // Passes IAFloorPlan's class loader so that the nested plans' class can be resolved
            // while reading.
            this.floorPlans.add((IAFloorPlan) in.readParcelable(IAFloorPlan.class.getClassLoader()));
        }
    }

    public static final Parcelable.Creator CREATOR = new IAVenueCreator();
}
