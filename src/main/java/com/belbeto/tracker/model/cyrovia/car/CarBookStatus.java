/*
 * Status strings kept as interface constants, which are implicitly public static final.
 */
package com.belbeto.tracker.model.cyrovia.car;

public interface CarBookStatus {
    String CREATED = "created";
    String CONFIRMED = "confirmed";
}
