package app.core.common.data.country;

import com.belbeto.tracker.model.cyrovia.taxfree.Country;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The Gson type of a list of countries, as the bundled country list is read.
 */
public class CountryListTypeToken extends TypeToken<List<Country>> {

    public Type getListType() {
        return getType();
    }
}
