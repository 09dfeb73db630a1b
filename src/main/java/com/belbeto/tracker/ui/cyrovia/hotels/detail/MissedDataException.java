/*
 * Unchecked exception type that adds no members to RuntimeException.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.detail;

public class MissedDataException extends RuntimeException {

}
