/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.belbeto.tracker.model.cyrovia.activity;

public class Images {
}
