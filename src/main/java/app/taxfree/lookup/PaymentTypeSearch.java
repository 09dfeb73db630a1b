/*
 * Supplies autocomplete suggestions from the server's payment types. The first search fetches the
 * whole list with a blocking call on the calling thread and keeps it in the field. Each search,
 * including that first one, then filters the cached list by a case-insensitive substring match on
 * the name.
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

public class PaymentTypeSearch implements AutocompleteSource<IdAndNameType> {
    public TaxFreeClient apiProvider;

    public List<IdAndNameType> paymentTypes;

    public PaymentTypeSearch(TaxFreeClient apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public List<IdAndNameType> search(String snippet) {
        List<IdAndNameType> filteredData = new ArrayList();

        // The request is made only while the cache is null; an empty list from the server is kept,
        // so it is not requested again.
        if (paymentTypes == null) {
            Call<ResultSet<IdAndNameType>> syncCall = apiProvider.getApi().getPaymentTypesSync();
            ResultSet<IdAndNameType> paymentTypes = null;
            try {
                paymentTypes = syncCall.execute().body();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // left null on failure so the next search retries the request
            this.paymentTypes = paymentTypes != null ? paymentTypes.objects : null;
        }

        if (this.paymentTypes != null && !this.paymentTypes.isEmpty()) {
            for(IdAndNameType type : this.paymentTypes) {
                // Both sides are lowercased, so snippet "CA" matches a name "Cash"; an empty
                // snippet matches every type.
                if(type.name.toLowerCase().contains(snippet.toLowerCase())) {
                    filteredData.add(type);
                }
            }
        }

        return filteredData;
    }
}
