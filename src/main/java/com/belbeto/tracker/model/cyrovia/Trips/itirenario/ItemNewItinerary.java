package com.belbeto.tracker.model.cyrovia.Trips.itirenario;

import android.graphics.drawable.Drawable;

/**
 * One choice of the new-itinerary-item list: its icon and name.
 */
public class ItemNewItinerary {
    public Drawable icon;
    public String name;

    public ItemNewItinerary() {
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public ItemNewItinerary(Drawable icon, String name) {
        this.icon = icon;
        this.name = name;
    }
}
