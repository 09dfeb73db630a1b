/*
 * Drives the airport dropdown. loadAirports requests an airport group through AirportListCallback,
 * filterAirports shows matches from AirportRepository, and loadScreenHome fetches the home screen
 * for a chosen airport through ScreenResultCallback. The presenter passes itself as the error view
 * to both callbacks, and its error handlers react only to failures tagged with ScreenHomeRequest.
 * The airport code and affiliate id persist across calls to loadScreenHome.
 */
package app.dropdown;

import android.util.Log;

import app.api.base.ApiObserver;
import app.api.client.HomeService;
import app.api.client.ScreenClient;
import app.home.AirportGroupCall;
import e.i.a.a.a.screen.ScreenHomeRequest;
import app.home.airport.AirportRepository;
import app.session.AppUtils;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.pl.AirportList;
import com.belbeto.tracker.model.home.pl.PlAirport;
import com.belbeto.tracker.model.screen.Screen;

import java.util.ArrayList;

public class DropdownPresenter implements DropdownAirportView
{
    public DropdownView view;

    public ApiObserver<AirportList> airportCallback;

    public ApiObserver<ResultSet<Screen>> screenCallback;

    /**
     * These values are kept between calls: if a later airport has a null code or id, the previous
     * value stays in place.
     */
    public String airportCode = null;
    public String affiliateId = null;

    public DropdownPresenter(DropdownView view)
    {
        this.view = view;
    }

    /**
     * Every error handler shows the same server-error message for ScreenHomeRequest failures and
     * does nothing for any other class, including AirportGroupCall.
     */
    @Override
    public void onNetworkError(Class Class)
    {
        if(Class.equals(ScreenHomeRequest.class))
        {
            view.showErrorMessage(R.string.error_accessing_server);
        }
    }

    @Override
    public void onUnknownError(String message, Class Class)
    {
        if(Class.equals(ScreenHomeRequest.class))
        {
            view.showErrorMessage(R.string.error_accessing_server);
        }
    }

    @Override
    public void onServerError(Class Class)
    {
        if(Class.equals(ScreenHomeRequest.class))
        {
            view.showErrorMessage(R.string.error_accessing_server);
        }
    }

    @Override
    public void onBadRequestError(Class Class, String errors)
    {
        if(Class.equals(ScreenHomeRequest.class))
        {
            view.showErrorMessage(R.string.error_accessing_server);
        }
    }

    @Override
    public void onTimeoutError(Class Class)
    {
        if(Class.equals(ScreenHomeRequest.class))
        {
            view.showErrorMessage(R.string.error_accessing_server);
        }
    }

    /**
     * Builds the airport callback without starting a request; loadAirports also builds a fresh
     * callback on each call.
     */
    public void createAirportCallback()
    {
        this.airportCallback = new AirportListCallback(this, this, AirportGroupCall.class);
    }

    public void loadAirports(String airportGroupName)
    {
        Log.e("dropdowPresenter","entro0");
        this.airportCallback = new AirportListCallback(this, this, AirportGroupCall.class);
        AirportGroupCall airportGroup = HomeService.getHomeDisplay();
        // Offset and limit are sent as strings. Offset 1 with limit 1000 asks for up to 1000
        // airports in one request, and AirportRepository then pages them locally.
        airportGroup.offset = Integer.toString(1);
        airportGroup.limit = Integer.toString(1000);
        airportGroup.groupName = airportGroupName;

        airportGroup.execute()
        .subscribeWith(this.airportCallback);
    }

    public static DropdownView getView(DropdownPresenter presenter)
    {
        return presenter.view;
    }

    public void filterAirports(String cityText)
    {
        // Filtering goes through AirportRepository alone; no request is made.
        ArrayList<PlAirport> resultCities = AirportRepository.filterAirports(cityText);
        this.view.showAirports(resultCities);
    }

    public void loadScreenHome(PlAirport airport)
    {
        Log.e("**Robin**","getScreenHome");
        // A new callback is created for each request, and it reports errors under
        // ScreenHomeRequest.
        this.screenCallback = new ScreenResultCallback(this, this, ScreenHomeRequest.class);

        if(airport.getmAirportCode() != null)
        {
            airportCode = airport.getmAirportCode();
        }

        if(airport.getmAffiliateId() != null)
        {
            affiliateId = airport.getmAffiliateId();
        }

        ScreenHomeRequest screenHomeRequest = ScreenClient.createScreenService();

        // The request's channel carries the airport code, and its version carries the affiliate
        // id.
        screenHomeRequest.channel = airportCode;
        screenHomeRequest.version = affiliateId;
        screenHomeRequest.screenId = AppUtils.getScreenId();

        screenHomeRequest.fetchHomeInfo()
        .subscribeWith(this.screenCallback);
    }
}
