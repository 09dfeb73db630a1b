/*
 * Declares an empty public type with no fields or methods.
 */
package com.belbeto.tracker.ui.adapter;

public class AirportAlertsArrayAdapter$ViewHolder {
}
