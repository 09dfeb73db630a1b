/*
 * Screen callbacks the tenant menu presenter drives: a show or hide call per section, an airport
 * entry for the call button, and an error with a code.
 */
package app.airport.delivery.tenant;

import com.belbeto.tracker.model.cyrovia.airport.TenantPromotion;
import com.belbeto.tracker.model.cyrovia.airport.orders.AirportOrder;
import com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTenant;
import com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyCategory;
import com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem;

import java.util.List;

import app.ui.base.BaseView2;

public interface MenuByTenantView extends BaseView2{

    void showTenant(DeliveryTenant deliveryTenant);

    void hideCallButton();

    void hideMapImage();

    void hideAirport();

    void showHeaderImages(List<String> headerImages);

    void hideCategories();

    void showAirportCode(String airportCode);

    void showCategories(List<GastronomyCategory> categories);

    void hideDeals();

    void hidePromotions();

    void showDeals(List<GastronomyItem> deals);

    void showPromotions(List<TenantPromotion> promotions);

    void hideCarousel();

    void showAirport(AirportOrder airport);

    /**
     * The codes sent are 1 for a missing code, 2 for an absent event, an absent tenant or response
     * type 2, and 502 for that response.
     */
    void showError(int responseCode);

    void hideHeaderImages();

    void showMapImage(String mapImage);
}
