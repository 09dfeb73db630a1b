/*
 * Observer for the airport-by-IATA lookup that forwards the first airport of the result to the
 * presenter's view. Errors are left to the ApiObserver base and the error view given at
 * construction.
 */
package airport.detail.presenter;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.ResultSet;

public class AirportLoadCallback extends ApiObserver {

  public final AirportDetailPresenterImpl presenter;

  public AirportLoadCallback(AirportDetailPresenterImpl presenter, BaseErrorView baseView, Class<?> request) {
    super(baseView, request);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object call) {
    ResultSet<Airport> result = (ResultSet<Airport>) call;
    // A null result or an empty list shows the unknown-airport state; when several airports come
    // back, only objects.get(0) is used.
    if (result == null || result.objects.isEmpty()) {
      presenter.view.showNoAirport();
    } else {
      presenter.view.showAirport(result.objects.get(0));
      // The content is shown once, when the cards of the affiliate id arrive (showCards).
      presenter.view.showAffiliateId(result.objects.get(0).affiliate_id);
    }
  }

}
