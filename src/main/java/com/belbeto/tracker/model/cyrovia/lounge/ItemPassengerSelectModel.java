/*
 * Declares an empty model class with no fields or behavior.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

public class ItemPassengerSelectModel {
}
