/*
 * Handles the parking services API result. It stores the response on the presenter, then chooses
 * between an error, a web view of the first item's URL and the full service list. Errors go to the
 * listener given to the superclass, which the presenter passes as itself.
 */
package app.airport.parking;

import android.util.Log;

import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;

import java.util.ArrayList;

import app.api.base.ApiObserver;
import app.base.mvp.ApiErrorListener;

public class AirportParkingServicesCallback extends ApiObserver<AirportServicesResponseList<AirportServiceBasicItem>> {

    public final AirportParkingPresenter presenter;

    public AirportParkingServicesCallback(
            AirportParkingPresenter presenter, ApiErrorListener view, Class requestClass
    ) {
        super(view, requestClass);

        this.presenter = presenter;

    }

    @Override
    public void onResponse(AirportServicesResponseList<AirportServiceBasicItem> response) {

        this.presenter.response = response;


        // A null response or an empty list shows code 2 and hides progress. This check must come
        // first because the branches below read list.get(0).
        if (this.presenter.response == null
                || this.presenter.response.list.isEmpty()
                ) {
            // No item or response is not ok
            this.presenter.view.showError(2);
            this.presenter.view.hideProgress();
            return;
        }



        // Only a type_service of "web", in any letter case, opens a web view, and only the first
        // item's url_service is used. Any other type, including null, shows the whole list.
        if(
                this.presenter.response.type_service != null
                        && this.presenter.response.type_service.equalsIgnoreCase("web")
                ) {
            Log.e("DEVLOG", "SHOW WEB VIEW -> URL: " + this.presenter.response.list.get(0).url_service);
            // Show web view
            if(this.presenter.response.list.get(0).url_service != null
                    && !this.presenter.response.list.get(0).url_service.isEmpty()) {
                // hideProgress is not called on this path, nor when the list is shown below.
                this.presenter.view.openWebView(this.presenter.response.list.get(0).url_service);
            } else {
                this.presenter.view.showError(2);
                this.presenter.view.hideProgress();
            }

        } else {
            // The cast requires the response list to be an ArrayList; any other List type throws
            // ClassCastException.
            this.presenter.view.showServices( (ArrayList<AirportServiceBasicItem>) this.presenter.response.list);
        }

    }

}
