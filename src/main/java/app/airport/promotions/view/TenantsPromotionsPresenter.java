package app.airport.promotions.view;

import com.belbeto.tracker.api.events.ancillaires.airport.AirportTenantsPromotionsEvent;
import com.belbeto.tracker.api.services.AncillairesAirportRestService;

import k.b.a.d_2;
import k.b.a.j_2;

/**
 * Promotions arrive as bus events rather than through a direct callback, so results are only
 * handled while registered.
 */
public class TenantsPromotionsPresenter implements TenantsPromotionsView {

    public d_2 eventBus;
    public TenantPromotionListView view;

    public TenantsPromotionsPresenter(TenantPromotionListView view, d_2 eventBus) {
        this.view = view;
        this.eventBus = eventBus;
    }

    // subscribes this presenter to the event bus
    @Override
    public void showLoading() {
        eventBus.c(this);
    }

    // unsubscribes this presenter from the event bus
    @Override
    public void hideLoading() {
        eventBus.d(this);

    }

    @j_2
    public void handleEventFromLastAirport(AirportTenantsPromotionsEvent event) {
        // Codes 1, 502 and 600 and an empty 200 list all show the empty state; any other code
        // leaves the view untouched.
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
        // A null code skips the request and shows the empty state directly.
        if (code != null) {
            AncillairesAirportRestService.getTenantsPromotions(code);
        } else {
            view.showEmptyState();
        }
    }
}
