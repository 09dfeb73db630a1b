/*
 * Fetches an airport's tenant promotions and turns the AirportTenantsPromotionsEvent response into
 * list or empty-state calls on the view. The response arrives through the EventBus, so
 * showLoading, which registers this presenter, has to run before the result is posted, and
 * hideLoading ends delivery. A null airport code skips the request and shows the empty state at
 * once.
 */
package app.airport.promotions.view;

import com.belbeto.tracker.api.events.ancillaires.airport.AirportTenantsPromotionsEvent;
import com.belbeto.tracker.api.services.AncillairesAirportRestService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TenantsPromotionsPresenter implements TenantsPromotionsView {

    public EventBus eventBus;
    public TenantPromotionListView view;

    public TenantsPromotionsPresenter(TenantPromotionListView view, EventBus eventBus) {
        this.view = view;
        this.eventBus = eventBus;
    }

    // subscribes this presenter to the event bus
    @Override
    public void showLoading() {
        eventBus.register(this);
    }

    // unsubscribes this presenter from the event bus
    @Override
    public void hideLoading() {
        eventBus.unregister(this);

    }

    @Subscribe
    public void handleEventFromLastAirport(AirportTenantsPromotionsEvent event) {
        // Status 200 with at least one promotion shows the list; 200 with an empty list, and
        // statuses 1, 502 and 600, show the empty state; any other status leaves the view
        // unchanged.
        switch (event.responseType) {
            case 200:
                if (event.tenantPromotions.size() > 0) {
                    view.showPromotions(event.tenantPromotions);
                } else {
                    view.showEmptyState();
                }
                break;
            case 1:
                view.showEmptyState();
                break;
            case 502:
                view.showEmptyState();
                break;

            case 600:
                view.showEmptyState();
                break;
        }
    }

    @Override
    public void loadTenantsPromotions(String code) {
        if (code != null) {
            AncillairesAirportRestService.getTenantsPromotions(code);
        } else {
            view.showEmptyState();
        }
    }
}
