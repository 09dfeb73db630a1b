package com.belbeto.tracker.model.cyrovia.Trips.viewer;

/**
 * Gson model of one created viewer of Viewers. No caller reads its content.
 */
public class CreatedItem {

    public CreatedItem() {
    }
}
