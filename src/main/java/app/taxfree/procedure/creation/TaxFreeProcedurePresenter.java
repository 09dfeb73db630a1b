/*
 * Keeps the state of a tax-free procedure form and sends it to the server. Selection and date
 * listeners set the airline id, departure id, country code and date here; createProcedure combines
 * them with the typed fields into a request, subscribes on the IO scheduler and observes on the
 * main thread through a new ProcedureCreateSubscriber. Failures return through this class's
 * BaseErrorView callbacks.
 */
package app.taxfree.procedure.creation;

import app.api.base.ApiObserver;
import app.api.client.TaxFreeClient;
import e.i.a.a.a.taxfree.TaxFreeProcedureCreateRequest;

import com.belbeto.tracker.model.cyrovia.taxfree.RequiredFieldException;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedure;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedureRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TaxFreeProcedurePresenter implements ProcedurePresenter {

    public final ProcedureView view;
    public final TaxFreeClient requestFactory;

    /**
     * setDate replaces year, month and day but keeps the time of day taken at construction; the
     * calendar's millis become the flight date.
     */
    public final Calendar calendar = Calendar.getInstance();
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    public ApiObserver<TaxFreeProcedure> procedureSubscriber;

    public String dateText;
    /**
     * Boxed, so the airline and departure ids stay null until a selection is made.
     */
    public Long airlineId;
    public Long departureId;
    public String countryCode;

    public TaxFreeProcedurePresenter(ProcedureView view, TaxFreeClient requestFactory) {
        this.view = view;
        this.requestFactory = requestFactory;

        // Starts dateText at the current date so a departure text exists before any pick.
        dateText = dateFormat.format(calendar.getTime());
    }

    public static ProcedureView getView(TaxFreeProcedurePresenter presenter) {
        return presenter.view;
    }

    public void setAirlineId(long airlineId) {
        this.airlineId = airlineId;
    }

    public void setDepartureId(long departureId) {
        this.departureId = departureId;
    }

    public void setDate(int year, int month, int day) {
        boolean validYear = year >= 1;
        boolean validMonth = month >= Calendar.JANUARY && month <= Calendar.DECEMBER;
        // month is zero-based like Calendar, so 1 is February, which allows days 1 to 29; any
        // other month allows 1 to 31.
        boolean validDay = (month == Calendar.FEBRUARY) ? (day >= 1 && day <= 29) : (day >= 1 && day <= 31);

        // Out-of-range input is dropped without feedback; calendar, dateText and the view keep
        // their previous values.
        if (validYear && validMonth && validDay) {
            calendar.set(year, month, day);
            dateText = dateFormat.format(calendar.getTime());
            view.showDepartureDate(dateText);
        }
    }

    public void createProcedure(String firstName, String lastName, String email, String phone, String passport, String purchasePlace) {
        try {
            long flightDateMillis = calendar.getTimeInMillis();
            // A RequiredFieldException thrown here skips the network call and shows the
            // required-field error instead.
            TaxFreeProcedureRequest procedure = TaxFreeProcedureRequest.create(firstName, lastName, email, phone, passport, purchasePlace, countryCode, airlineId, departureId, flightDateMillis);

            // A new observer is made for each submission. TaxFreeProcedureCreateRequest.class tags its
            // errors for the callbacks below.
            procedureSubscriber = new ProcedureCreateSubscriber(this, this, TaxFreeProcedureCreateRequest.class);

            TaxFreeProcedureCreateRequest request = requestFactory.submitProcedure(procedure);
            request.api.createProcedure(request.procedure)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(procedureSubscriber);
        } catch (RequiredFieldException ex) {
            view.showRequiredFieldError();
        }

    }

    @Override
    public void onNetworkError(Class apiClass) {
        // All five error callbacks show the same procedure error, and only when the error is
        // tagged with the creation request class.
        if (apiClass.equals(TaxFreeProcedureCreateRequest.class)) {
            view.showProcedureError();
        }
    }

    @Override
    public void onUnknownError(String error, Class apiClass) {
        if (apiClass.equals(TaxFreeProcedureCreateRequest.class)) {
            view.showProcedureError();
        }
    }

    @Override
    public void onBadRequestError(Class apiClass, String message) {
        if (apiClass.equals(TaxFreeProcedureCreateRequest.class)) {
            view.showProcedureError();
        }
    }

    @Override
    public void onTimeoutError(Class apiClass) {
        if (apiClass.equals(TaxFreeProcedureCreateRequest.class)) {
            view.showProcedureError();
        }
    }

    @Override
    public void onServerError(Class apiClass) {
        if (apiClass.equals(TaxFreeProcedureCreateRequest.class)) {
            view.showProcedureError();
        }
    }

}
