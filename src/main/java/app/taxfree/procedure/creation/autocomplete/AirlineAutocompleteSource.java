/*
 * Supplies airline and shipping-line suggestions for autocomplete. The full list is fetched once
 * with a blocking Retrofit call and kept in cachedAirlines; each search then filters that list by
 * a case-insensitive substring match on the name.
 */
package app.taxfree.procedure.creation.autocomplete;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.taxfree.AirlineAndShippingLine;

import app.api.client.TaxFreeClient;
import app.session.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public final class AirlineAutocompleteSource implements AutocompleteSource<AirlineAndShippingLine> {

    public TaxFreeClient apiProvider;
    public List<AirlineAndShippingLine> cachedAirlines;

    public AirlineAutocompleteSource(TaxFreeClient apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public List<AirlineAndShippingLine> search(String query) {
        ResultSet<AirlineAndShippingLine> resultSet = null;
        List<AirlineAndShippingLine> results = new ArrayList<>();

        if (cachedAirlines == null) {
            // execute() blocks, so search has to run off the main thread, as
            // Filter.performFiltering does when SuggestionFilter calls it.
            Call<ResultSet<AirlineAndShippingLine>> call = apiProvider.getService().getAirlinesAndShippingLinesSync();
            try {
                resultSet = call.execute().body();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // After an IOException or a null body the cache stays null, so the next search tries
            // the network again; a successfully fetched empty list is cached and never fetched
            // again.
            cachedAirlines = resultSet != null ? resultSet.objects : null;
        }

        if (cachedAirlines != null && !cachedAirlines.isEmpty()) {
            if (AppUtils.isEmpty(query)) {
                results.addAll(cachedAirlines);
            } else {
                for (AirlineAndShippingLine airline : cachedAirlines) {
                    if (airline.name.toLowerCase().contains(query.toLowerCase())) {
                        results.add(airline);
                    }
                }
            }
        }

        return results;
    }

}
