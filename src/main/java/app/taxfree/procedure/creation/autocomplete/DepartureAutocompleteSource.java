/*
 * Gives departure-point suggestions as plain IdAndNameType items. The first search fills
 * cachedDepartures from a blocking getDeparturesSync call; later searches reuse it without
 * touching the network and filter it by name.
 */
package app.taxfree.procedure.creation.autocomplete;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.taxfree.IdAndNameType;

import app.api.client.TaxFreeClient;
import app.session.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public final class DepartureAutocompleteSource implements AutocompleteSource<IdAndNameType> {

    public TaxFreeClient apiProvider;
    public List<IdAndNameType> cachedDepartures;

    public DepartureAutocompleteSource(TaxFreeClient apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public List<IdAndNameType> search(String query) {
        ResultSet<IdAndNameType> resultSet = null;
        List<IdAndNameType> results = new ArrayList<>();

        if (cachedDepartures == null) {
            Call<ResultSet<IdAndNameType>> call = apiProvider.getService().getDeparturesSync();
            try {
                resultSet = call.execute().body();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // An IOException or null body leaves the cache null, so each later search retries the
            // request until one succeeds.
            cachedDepartures = resultSet != null ? resultSet.objects : null;
        }

        if (cachedDepartures != null && !cachedDepartures.isEmpty()) {
            if (AppUtils.isEmpty(query)) {
                results.addAll(cachedDepartures);
            } else {
                for (IdAndNameType option : cachedDepartures) {
                    // Matching is a case-insensitive substring test: the query "ort" keeps a name
                    // like "Port North" because "port north" contains "ort".
                    if (option.name.toLowerCase().contains(query.toLowerCase())) {
                        results.add(option);
                    }
                }
            }
        }

        return results;
    }

}
