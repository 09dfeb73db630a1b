/*
 * Receives EventBus results for recent and nearby airport lookups and turns each one into a call
 * on the airport fragment: either a list to show or a numeric status passed to onAirportPicked.
 * Results arrive only between a register call and the matching unregister call. Both handlers map
 * response types the same way: 2, or a 200 whose list is null or empty, gives 2; 502 and 600 pass
 * through; any other type, or a null event, gives 1. The error callbacks act only for
 * HomeStatusCall, using the same codes. Every call casts the view to AirportsFragments, so the
 * view passed in must be one.
 */
package airport.list.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.mvp.BaseErrorView;
import app.home.HomeStatusCall;
import app.ui.base.BasePresenter;
import com.belbeto.tracker.api.events.home.LastAirportsEvent;
import com.belbeto.tracker.api.events.home.NearlyAirportsEvent;
import com.belbeto.tracker.ui.home.pl.pl3.AirportsFragments;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AirportsEventHandler implements BaseErrorView, BasePresenter {

    /**
     * Bus this handler subscribes to; when it is null, register and unregister do nothing.
     */
    public EventBus eventBus;
    public AirportAdapterListener view;

    /**
     * Only stores both references; nothing is received until register is called.
     */
    public AirportsEventHandler(AirportAdapterListener airportsPresenter, EventBus eventBus) {
        this.view = airportsPresenter;
        this.eventBus = eventBus;
    }

    public void register() {
        // EventBus throws if the same subscriber is registered twice, so the isRegistered check
        // makes repeated register calls harmless.
        if (eventBus != null && !eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    public void unregister() {
        // The check lets unregister be called when not registered, for example twice in a row.
        if (eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * Example: a 200 event holding three airports shows them, while a 200 event with an empty or
     * null list reports 2, the same as type 2.
     */
    @Subscribe
    public void handleEventFromLastAirport(LastAirportsEvent event) {
        if (event != null) {
            switch (event.responseType) {
                case 2:
                    ((AirportsFragments) view).onAirportPicked(2);
                    break;
                case 200:
                    if (event.getLastAirports() != null) {
                        if (event.getLastAirports().size() == 0) ((AirportsFragments) view).onAirportPicked(2);
                        else ((AirportsFragments) view).showLastAirports(event.getLastAirports());
                    } else {
                        ((AirportsFragments) view).onAirportPicked(2);
                    }
                    break;
                case 502:
                    ((AirportsFragments) view).onAirportPicked(502);
                    break;
                case 600:
                    ((AirportsFragments) view).onAirportPicked(600);
                    break;
                default:
                    ((AirportsFragments) view).onAirportPicked(1);
                    break;
            }
        } else {
            ((AirportsFragments) view).onAirportPicked(1);
        }
    }

    /**
     * Unlike the recent-airports handler, a non-empty 200 result is bound here: the result layout
     * is made visible and a new adapter with a vertical LinearLayoutManager is attached to the
     * fragment's RecyclerView.
     */
    @Subscribe
    public void handleEventFromNearlyAirport(NearlyAirportsEvent event) {
        if (event != null) {
            switch (event.responseType) {
                case 2:
                    ((AirportsFragments) view).onAirportPicked(2);
                    break;
                case 200:
                    if (event.getNearlyAirports() != null) {
                        if (event.getNearlyAirports().size() == 0) {
                            ((AirportsFragments) view).onAirportPicked(2);
                        } else {
                            AirportsFragments fragments = (AirportsFragments) view;
                            fragments.nearlyDestiniesLayoutResult.setVisibility(View.VISIBLE);
                            // The fragment's callback is handed to the adapter, so taps on a row
                            // are reported to that callback.
                            NearlyAirportsAdapter adapter = new NearlyAirportsAdapter(event.getNearlyAirports(), fragments.callback, fragments.getContext());
                            LinearLayoutManager manager = new LinearLayoutManager(fragments.getContext());
                            fragments.mNearlyAirports.setLayoutManager(manager);
                            fragments.mNearlyAirports.setAdapter(adapter);
                            // Only this branch hides the progress indicator directly.
                            fragments.callback.hideProgress();
                        }
                    } else {
                        ((AirportsFragments) view).onAirportPicked(2);
                    }
                    break;
                case 502:
                    ((AirportsFragments) view).onAirportPicked(502);
                    break;
                case 600:
                    ((AirportsFragments) view).onAirportPicked(600);
                    break;
                default:
                    ((AirportsFragments) view).onAirportPicked(1);
                    break;
            }
        } else {
            ((AirportsFragments) view).onAirportPicked(1);
        }
    }

    /**
     * Errors reported for any class other than HomeStatusCall leave the fragment unchanged.
     * Unknown, bad-request and server errors all map to 1.
     */
    @Override
    public void onUnknownError(String error, Class clazz) {
        if (clazz.equals(HomeStatusCall.class)) {
            ((AirportsFragments) view).onAirportPicked(1);
        }
    }

    @Override
    public void onNetworkError(Class clazz) {
        if (clazz.equals(HomeStatusCall.class)) {
            ((AirportsFragments) view).onAirportPicked(502);
        }
    }

    @Override
    public void onTimeoutError(Class clazz) {
        if (clazz.equals(HomeStatusCall.class)) {
            ((AirportsFragments) view).onAirportPicked(600);
        }
    }

    @Override
    public void onBadRequestError(Class clazz, String error) {
        if (clazz.equals(HomeStatusCall.class)) {
            ((AirportsFragments) view).onAirportPicked(1);
        }
    }

    @Override
    public void onServerError(Class clazz) {
        if (clazz.equals(HomeStatusCall.class)) {
            ((AirportsFragments) view).onAirportPicked(1);
        }
    }

}
