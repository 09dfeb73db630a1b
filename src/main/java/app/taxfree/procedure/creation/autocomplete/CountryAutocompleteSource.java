/*
 * Serves country suggestions: the first search loads every country with a blocking Retrofit call
 * into cachedCountries, and each search returns the cached entries whose name contains the query,
 * ignoring case, or all of them for an empty query.
 */
package app.taxfree.procedure.creation.autocomplete;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.taxfree.Country;

import app.api.client.TaxFreeClient;
import app.session.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public final class CountryAutocompleteSource implements AutocompleteSource<Country> {

    public TaxFreeClient apiProvider;
    public List<Country> cachedCountries;

    public CountryAutocompleteSource(TaxFreeClient apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public List<Country> search(String query) {
        ResultSet<Country> resultSet = null;
        List<Country> results = new ArrayList<>();

        if (cachedCountries == null) {
            Call<ResultSet<Country>> call = apiProvider.getService().getCountriesSync();
            try {
                resultSet = call.execute().body();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A failed or empty response leaves the cache null and is retried on the next search;
            // a successful empty list stops further fetches.
            cachedCountries = resultSet != null ? resultSet.objects : null;
        }

        if (cachedCountries != null && !cachedCountries.isEmpty()) {
            if (AppUtils.isEmpty(query)) {
                results.addAll(cachedCountries);
            } else {
                for (Country country : cachedCountries) {
                    // Both sides are lowercased with the default locale, so typing "fra" matches a
                    // name like "France".
                    if (country.name.toLowerCase().contains(query.toLowerCase())) {
                        results.add(country);
                    }
                }
            }
        }

        return results;
    }

}
