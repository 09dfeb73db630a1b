/*
 * Supplies autocomplete suggestions from the server's voucher types. The full list is loaded by a
 * blocking request the first time search runs, kept in the field, and every search returns the
 * cached types whose names contain the snippet, ignoring case.
 */
package app.taxfree.lookup;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.taxfree.IdAndNameType;

import app.api.client.TaxFreeClient;
import app.taxfree.procedure.creation.autocomplete.AutocompleteSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class VoucherTypeSearch implements AutocompleteSource<IdAndNameType> {
    public TaxFreeClient apiProvider;

    public List<IdAndNameType> voucherTypes;

    public VoucherTypeSearch(TaxFreeClient apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public List<IdAndNameType> search(String snippet) {
        List<IdAndNameType> filteredData = new ArrayList();

        // The fetch happens only while the cache is null; an empty server list is still cached and
        // never requested again.
        if (voucherTypes == null) {
            Call<ResultSet<IdAndNameType>> syncCall = apiProvider.getApi().getVoucherTypesSync();
            ResultSet<IdAndNameType> voucherTypes = null;
            try {
                voucherTypes = syncCall.execute().body();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // left null on failure so the next search retries the request
            this.voucherTypes = voucherTypes != null ? voucherTypes.objects : null;
        }

        if (this.voucherTypes != null && !this.voucherTypes.isEmpty()) {
            for(IdAndNameType type : this.voucherTypes) {
                // Comparison lowercases name and snippet alike, so "ta" matches "Tax"; an empty
                // snippet returns all types.
                if(type.name.toLowerCase().contains(snippet.toLowerCase())) {
                    filteredData.add(type);
                }
            }
        }

        return filteredData;
    }
}
