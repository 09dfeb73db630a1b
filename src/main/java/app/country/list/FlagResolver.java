package app.country.list;

import android.content.Context;

import com.belbeto.tracker.Application;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The countries a phone number can belong to (name, ISO code and calling code, from the phone
 * number metadata), sorted by name, and the flag drawable of a country code ("flag_" and the
 * lower-case code; 0 when the app has none).
 */
public class FlagResolver {

    @SuppressWarnings("unchecked")
    public static List<CountryItem> getCountries(Context context) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(context);
        List<CountryItem> countries = new ArrayList<>();
        for (String region : phoneUtil.getSupportedRegions()) {
            String name = new Locale("", region).getDisplayCountry();
            countries.add(new CountryItem(region.toLowerCase(Locale.US),
                    String.valueOf(phoneUtil.getCountryCodeForRegion(region)), name));
        }
        Collections.sort(countries, new CountryNameComparator());
        return countries;
    }

    public static int getFlagResource(String countryCode) {
        Context context = Application.instance;
        return context.getResources().getIdentifier("flag_" + countryCode.toLowerCase(Locale.US),
                "drawable", context.getPackageName());
    }

    public static int resolve(String countryCode) {
        return getFlagResource(countryCode);
    }
}
