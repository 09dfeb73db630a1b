/*
 * Loads one tenant's delivery items for a menu category and hands them to the view.
 * loadCategoryTenants checks its codes and fires a REST call. The reply comes back as an event to
 * handleCategoryTenantsEvent on the main thread once register has been called, and unregister
 * stops that. Any bad input or response ends in view.showError.
 */
package app.airport.delivery.category;

import com.belbeto.tracker.api.events.ancillaires.airport.orders.DeliveryItemsByTenantAndCategoryEvent;
import com.belbeto.tracker.api.services.CyroviaAirportDeliveryOrdersRestService;
import com.belbeto.tracker.model.cyrovia.airport.orders.ItemCategoryDeliveryTenant;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoryTenantsPresenterImpl implements CategoryTenantsPresenter{

    public CyroviaAirportDeliveryOrdersRestService service;

    public CategoryTenantsView view;

    public EventBus eventBus;

    /**
     * Set once in the constructor and sent as the last service argument on every request.
     */
    public String category;

    public ItemCategoryDeliveryTenant tenant;

    public CategoryTenantsPresenterImpl(CategoryTenantsView view, EventBus eventBus, CyroviaAirportDeliveryOrdersRestService service, String categoryCode) {

        this.view = view;
        this.service = service;
        this.eventBus = eventBus;
        this.category = categoryCode;
    }

    @Override
    public void register() {

        // EventBus throws if the same object is registered twice, so this check makes repeated
        // calls harmless; a null bus just skips registration.
        if (eventBus != null && !eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void unregister() {

        if (eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }


    @Override
    public void loadCategoryTenants(String tenantCode, String airportCode) {

        // A null or empty code shows the error and sends no request.
        if(tenantCode==null || tenantCode.isEmpty() || airportCode == null || airportCode.isEmpty()){

            view.showError();

        }else {

            // The screen passes the tenant and then the menu category (named airportCode here);
            // the category field holds the language. The service takes category, tenant, language.
            service.getDeliveryItemByTenantAndCategoryApiCaller(airportCode, tenantCode, category).callApi();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCategoryTenantsEvent(DeliveryItemsByTenantAndCategoryEvent event) {

        switch (event.responseType){
            // Only code 200 with a tenant holding at least one item reaches showItems; null items,
            // an empty list or any other code shows the error.
            case 200: if(event.getItems() !=null && event.getItems().items !=null && !event.getItems().items.isEmpty()) {
                tenant = event.getItems();
                view.showItems(tenant);
            }else{
                view.showError();
            }
                break;

            default: view.showError();
        }
    }


}
