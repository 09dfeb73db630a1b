/*
 * Has no fields, so any JSON body maps to an empty instance.
 */
package com.belbeto.tracker.model;

public class ResponseDeleteBooking {
}
