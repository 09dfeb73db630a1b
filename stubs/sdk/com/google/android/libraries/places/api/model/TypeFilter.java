/*
 * Stand-in for Places' TypeFilter (com.google.android.libraries.places.api.model), written from
 * the app's callers: the Places versions served need Compose.
 */
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    CITIES
}
