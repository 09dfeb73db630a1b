/*
 * Presenter for the airport Wi-Fi voucher screen. loadAirports fetches the airport list and
 * generateVoucher requests an access code for one airport id; each runs on the IO scheduler and
 * delivers its result on the Android main thread. AirportsCallback and AccessCodeCallback receive
 * the results, write airports and accessCode back here and drive the view. The presenter passes
 * itself as the error view to both observers. It maps each failure by the request class the
 * observer was tagged with: detail failures become non-fatal numeric codes, and list failures
 * become fatal string resources.
 */
package app.tracker.wifi;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.WifiAccessCode;
import com.belbeto.tracker.model.WifiAirportsAvailables;

import java.util.ArrayList;
import java.util.List;

import app.api.base.ApiObserver;
import app.wifi.WifiAirportByIdCall;
import app.wifi.WifiAirportsCall;
import app.api.client.WifiAirportClient;

public class WifiPresenterImpl implements WifiPresenter {
    //region Vars
    public WifiAirportClient apiProvider;
    public WifiView view;
    public ApiObserver<ResultSet<WifiAirportsAvailables>> airportsObserver;
    public ApiObserver<WifiAccessCode> voucherObserver;
    public List<WifiAirportsAvailables> airports;
    /**
     * Index into airports of the spinner's current choice, written by the selection listener; it
     * stays 0 until the user picks.
     */
    public int selectedIndex = 0;
    public String accessCode;
    //endregion

    //region Constructor
    public WifiPresenterImpl(final WifiView view, final WifiAirportClient client) {
        this.view = view;
        apiProvider = client;
    }
    //endregion

    //region Public methods
    public void loadAirports() {
        airportsObserver = new AirportsCallback(this, this, WifiAirportsCall.class);
        apiProvider.createAirportList().api.getAirportsAffiliates()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(airportsObserver);
    }

    public void generateVoucher(int airportId) {
        // Tagging the observer with WifiAirportByIdCall.class routes its failures to the non-fatal
        // branches below.
        voucherObserver = new AccessCodeCallback(this, this, WifiAirportByIdCall.class);
        WifiAirportByIdCall call = apiProvider.createAirportDetail(airportId);
        // The request uses the id held by the call object that was built from airportId.
        call.api.generateAccessCode(call.airportId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(voucherObserver);
    }
    //endregion

    //region Helper methods
    public final List<String> extractNames(final List<WifiAirportsAvailables> airports) {
        final List<String> names = new ArrayList<>();

        for (final WifiAirportsAvailables airport : airports) {
            names.add(airport.name);
        }

        return names;
    }
    //endregion

    //region BaseErrorView
    @Override
    public void onBadRequestError(final Class type, final String error) {
        // Detail failures pass a raw number as the code, while list failures pass a string
        // resource id through the same int parameter. A type matching neither class shows nothing.
        if (type.equals(WifiAirportByIdCall.class)) {
            view.showErrorCode(404, false);
        } else if (type.equals(WifiAirportsCall.class)) {
            view.showErrorCode(R.string.error_accessing_server, true);
        }
    }

    @Override
    public void onServerError(final Class type) {
        if (type.equals(WifiAirportByIdCall.class)) {
            view.showErrorCode(600, false);
        } else if (type.equals(WifiAirportsCall.class)) {
            view.showErrorCode(R.string.timeout_message, true);
        }
    }

    @Override
    public void onTimeoutError(final Class type) {
        if (type.equals(WifiAirportByIdCall.class)) {
            view.showErrorCode(600, false);
        } else if (type.equals(WifiAirportsCall.class)) {
            view.showErrorCode(R.string.error_accessing_server, true);
        }
    }

    @Override
    public void onNetworkError(final Class type) {
        if (type.equals(WifiAirportByIdCall.class)) {
            view.showErrorCode(502, false);
        } else if (type.equals(WifiAirportsCall.class)) {
            view.showErrorCode(R.string.error_accessing_server, true);
        }
    }

    @Override
    public void onUnknownError(final String error, final Class type) {
        if (type.equals(WifiAirportByIdCall.class)) {
            view.showErrorCode(1, false);
        } else if (type.equals(WifiAirportsCall.class)) {
            view.showErrorCode(R.string.error_accessing_server, true);
        }
    }
    //endregion
}
