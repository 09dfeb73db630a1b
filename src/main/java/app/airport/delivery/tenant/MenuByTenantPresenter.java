/*
 * Fetches one tenant's delivery menu by airport and tenant code and lays it out on the view
 * section by section. loadTenant fires the REST call, and the reply arrives as an event in
 * handleEventFromCallback, which needs register first. From a 200 reply it shows the tenant, then
 * settles each of the airport, header image, deal, promotion and category sections, hiding any
 * that is null or empty. Errors reach the view as integer codes.
 */
package app.airport.delivery.tenant;

import com.belbeto.tracker.api.events.ancillaires.airport.orders.DeliveryTenantByTenantCodeEvent;
import com.belbeto.tracker.api.services.CyroviaAirportDeliveryOrdersRestService;
import com.belbeto.tracker.model.cyrovia.airport.orders.AirportOrder;
import com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTenant;

import java.util.List;

import app.ui.base.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MenuByTenantPresenter implements BasePresenter {


    public CyroviaAirportDeliveryOrdersRestService service;

    public MenuByTenantView view;
    public EventBus eventBus;

    public MenuByTenantPresenter(MenuByTenantView view, CyroviaAirportDeliveryOrdersRestService service, EventBus eventBus) {
        this.view = view;
        this.service = service;
        this.eventBus = eventBus;

    }

    public void loadTenant(String airportCode, String tenantCode) {

        // Only null is checked here; empty codes still send a request.
        if (airportCode!=null && tenantCode!=null) {

            service.getTenantsByTenantCodeApiCaller(airportCode, tenantCode).callApi();

        }else{
            //missing airport or merchant code
            view.showError(1);
        }
    }

    public void unregister() {

        if(eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }


    /**
     * With no thread mode, greenrobot delivers on the posting thread, so the view calls below run
     * on whatever thread posts the event, unlike the category presenter's MAIN mode.
     */
    @Subscribe
    public void handleEventFromCallback(DeliveryTenantByTenantCodeEvent event){

        if(event == null){

            view.showError(2);

        }else{

            // Any response type other than 200, 502 or 2 falls through with no view call at all.
            switch (event.responseType){
                case 200:

                        if(event.getTenant() != null){

                            DeliveryTenant tenant = event.getTenant();

                            view.showTenant(tenant);

                            //airport section

                            List<AirportOrder> airport = tenant.airports;

                            // A missing airport list hides the section with no code shown; a list
                            // with entries but no sectors, handled below, hides the section yet
                            // still shows the first airport's code.
                            if(airport == null || airport.isEmpty()){

                                view.hideAirport();

                            }else {

                                // Only the first airport entry is read. Likewise only the first
                                // sector is used below.
                                if (airport.get(0).sector != null && !airport.get(0).sector.isEmpty()) {

                                    view.showAirportCode(airport.get(0).airportCode);

                                    //airport call

                                    if(airport.get(0).sector.get(0).contactId > 0){

                                        view.showAirport(airport.get(0));

                                    }else{

                                        view.hideCallButton();
                                    }

                                    // Only null hides the map; an empty string is still passed to
                                    // showMapImage.
                                    if (airport.get(0).sector.get(0).imageMap != null) {

                                        view.showMapImage(airport.get(0).sector.get(0).imageMap);

                                    }else{

                                        view.hideMapImage();
                                    }

                                }else{

                                    view.hideAirport();

                                    view.showAirportCode(airport.get(0).airportCode);

                                }
                            }

                            //header images

                            if (tenant.headerImages == null) {

                                view.hideHeaderImages();

                            }else if(tenant.headerImages.size() == 0){

                                view.hideHeaderImages();

                            } else {

                                view.showHeaderImages(tenant.headerImages);

                                if (tenant.headerImages.size() == 1) {

                                    view.hideCarousel();

                                }
                            }

                            //deals

                            if(tenant.deals == null){

                                view.hideDeals();

                            }else if(tenant.deals.size() == 0){

                                view.hideDeals();

                            }else {

                                view.showDeals(tenant.deals);

                            }

                            //promotions

                            if (tenant.promotions == null) {

                                view.hidePromotions();

                            }else if(tenant.promotions.size() == 0){

                                view.hidePromotions();

                            } else {

                                view.showPromotions(tenant.promotions);

                            }

                            //categories

                            if(tenant.categories == null){

                                view.hideCategories();

                            }else if(tenant.categories.size() == 0){

                                view.hideCategories();

                            }else {

                                view.showCategories(tenant.categories);

                            }



                        }else{

                            //no tenant
                            view.showError(2);
                        }

                    break;

                // The response code itself becomes the error code here, while code 2 shares its
                // value with the null-event and no-tenant errors, and 1 marks missing codes.
                case 502: view.showError(502);
                    break;

                case 2: view.showError(2);

            }
        }
    }


    /**
     * The same guard as unregister: registering twice would throw, and a null bus is skipped.
     */
    public void register() {

        if(eventBus !=null && !eventBus.isRegistered(this)) {

            eventBus.register(this);

        }
    }

}
