/*
 * Declares the category screen's presenter: it requests delivery items for a tenant and category
 * and receives the reply as a bus event on the main thread, which arrives only after register.
 */
package app.airport.delivery.category;

import com.belbeto.tracker.api.events.ancillaires.airport.orders.DeliveryItemsByTenantAndCategoryEvent;

import app.ui.base.BasePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public interface CategoryTenantsPresenter extends BasePresenter {


    @Subscribe(threadMode = ThreadMode.MAIN)
    void handleCategoryTenantsEvent(DeliveryItemsByTenantAndCategoryEvent event);

    void loadCategoryTenants(String tenantCode, String airportCode);

    void register();
    void unregister();
}
