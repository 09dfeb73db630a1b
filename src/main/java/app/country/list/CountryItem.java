package app.country.list;

import java.io.Serializable;

/**
 * All three fields are Strings, so the whole item can go through default Java serialization, for
 * example in a Bundle.
 */
public class CountryItem implements Serializable {

    public String countryCode;
    public String phoneCode;
    public String countryName;

    public CountryItem(String countryCode, String phoneCode, String countryName) {
        this.countryCode = countryCode;
        this.phoneCode = phoneCode;
        this.countryName = countryName;
    }

    /**
     * Checks whether this country's name, phone code or country code contains the given string, ignoring case.
     *
     * @param string The string you are checking for the occurrence of
     * @return If THIS country's name, phone code or country code contains string.
     */
    public boolean matches(String string) {
        // Both sides are lowercased, so "mx", "MX" and "Mx" all match. A null argument or a null
        // field throws NullPointerException.
        String val = string.toLowerCase();
        return countryName.toLowerCase().contains(val) || phoneCode.toLowerCase().contains(val)
                || countryCode.toLowerCase().contains(val);
    }

}
