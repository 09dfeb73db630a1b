/*
 * Observer for an airport's services list that records whether both arrivals and departures are
 * offered and shows them at once for a partner; the list is always passed to the view.
 */
package airport.detail.presenter;

import android.util.Log;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;

import java.util.List;

public class ServicesLoadCallback extends ApiObserver {

  public final AirportDetailPresenterImpl presenter;

  public ServicesLoadCallback(AirportDetailPresenterImpl presenter, BaseErrorView baseView, Class<?> request) {
    super(baseView, request);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object call) {
    AirportServicesResponseList<String> result = (AirportServicesResponseList<String>) call;
    List<String> list = result.list;
    // Example: ["arrivals","departures","parking"] sets the ready flag, while ["arrivals"] alone
    // does not but is still shown as a service.
    if (list.contains("arrivals") && list.contains("departures")) {
      presenter.arrivalsAndDeparturesReady = true;
      if (presenter.isPartner) {
        Log.e("entro presenter", "showArrivalsAndDeparturesWebView");
        presenter.view.showArrivalsAndDepartures();
      }
    }
    presenter.view.showServices(list);
  }
}
