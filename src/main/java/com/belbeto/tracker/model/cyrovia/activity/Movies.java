/*
 * Declares an empty class with no fields or methods.
 */
package com.belbeto.tracker.model.cyrovia.activity;

public class Movies {
}
