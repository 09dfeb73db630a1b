package com.belbeto.tracker.model.cyrovia.Trips.viewer;

/**
 * Gson model of one linked viewer of Viewers. No caller reads its content.
 */
public class LinkedItem {

    public LinkedItem() {
    }
}
