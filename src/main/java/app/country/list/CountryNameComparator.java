/*
 * Orders CountryItem objects alphabetically by country name, ignoring case; both arguments must be
 * CountryItem instances or the casts throw.
 */
package app.country.list;

import java.util.Comparator;

public final class CountryNameComparator implements Comparator {

    @Override
    public int compare(Object argument1, Object argument2) {
        String name1 = ((CountryItem) argument1).countryName;
        String name2 = ((CountryItem) argument2).countryName;
        return name1.compareToIgnoreCase(name2);
    }

}
