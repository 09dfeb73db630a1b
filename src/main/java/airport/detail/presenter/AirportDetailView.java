/*
 * Screen operations that the airport detail presenter and its load callbacks call: content,
 * partner home screen, arrivals and departures, services, affiliate id, cards and error states;
 * showCards accepts null for no cards.
 */
package airport.detail.presenter;

import app.ui.base.BaseView2;

import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.phonebook.Card;

import java.util.List;

public interface AirportDetailView extends BaseView2 {

    void showAirportContent();

    void showHomeScreen();

    void showNoAirport();

    void showArrivalsAndDepartures();

    void showAirport(Airport call);

    void showCards(ResultSet<Card> call);

    void showNoActionRequest();

    void showError();

    void showServices(List<String> services);

    void showAffiliateId(String affiliateId);
}
