/*
 * Holds one tax-free procedure for the detail screen, formats its departure date for display and
 * turns every API failure callback into the view's single error state. It also keeps the API
 * client and a subscriber slot that the send-confirmation click handler fills and subscribes, so
 * the request and its error reporting both pass through this object.
 */
package app.taxfree.procedure.detail;

import com.belbeto.tracker.model.cyrovia.taxfree.ConfirmationEmailResponse;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedure;

import app.api.base.ApiObserver;
import app.api.client.TaxFreeClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ProcedureDetailPresenter implements ProcedureDetailContract{

    public ProcedureDetailView view;

    /**
     * Filled on the first successful parse; if parsing fails it stays null, so the next call tries
     * again.
     */
    public Date cachedDepartureDate;
    public final TaxFreeProcedure procedure;
    public final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    public TaxFreeClient apiClient;

    public ApiObserver<ConfirmationEmailResponse> subscriber;

    public ProcedureDetailPresenter(ProcedureDetailView view, TaxFreeClient apiClient, TaxFreeProcedure procedure) {
        this.view = view;
        this.apiClient = apiClient;
        this.procedure = procedure;
    }

    public String formatDepartureDate() {
        if (cachedDepartureDate == null) {
            Date parsed = null;
            try {
                // A null procedure or a null or badly formed date throws here, is caught, and ends
                // as a null result.
                parsed = isoDateFormat.parse(procedure.departureDate);
            }
            catch(Exception ignored) {
                // a missing or unparseable date leaves the cache empty
            }
            cachedDepartureDate = parsed;
        }
        // Rewrites a yyyy-MM-dd value as day, short month name and year, taking month names from
        // the default locale.
        return cachedDepartureDate != null ? displayDateFormat.format(cachedDepartureDate.getTime()) : null;
    }

    public String getProcedureId() {
        return procedure != null ? procedure.id : null;
    }

    /**
     * Each failure callback ignores its class and message and shows the same error.
     */
    @Override
    public void onTimeoutError(Class clasz) {
        view.showError();
    }

    @Override
    public void onNetworkError(Class clasz) {
        view.showError();
    }

    @Override
    public void onUnknownError(String errorMessage, Class clasz) {
        view.showError();
    }

    @Override
    public void onBadRequestError(Class clasz, String errorMessage) {
        view.showError();
    }

    @Override
    public void onServerError(Class clasz) {
        view.showError();
    }

}
