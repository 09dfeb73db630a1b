/*
 * A case-insensitive name comparator for sorting countries alphabetically.
 */
package app.core.common.data.country;

import com.belbeto.tracker.model.cyrovia.taxfree.Country;

import java.util.Comparator;

/**
 * Orders countries by name, ignoring case.
 */
public final class CountryNameComparator implements Comparator<Country> {

    @Override
    public int compare(Country first, Country second) {
        // A null name on either country throws NullPointerException.
        return first.name.compareToIgnoreCase(second.name);
    }
}
