/*
 * Presenter for the create-order screen that holds the order being built: the selected item, its
 * price and currency symbol, the quantity and the comment. loadDeliveryItem starts an API call
 * whose result arrives as a DeliveryItemDetailEvent on the EventBus. register must therefore be
 * called first, so that handleGastronomyItemDetailEvent can fill selectedItem and price.
 * changeQuantity and setComment then adjust the order, and placeOrder builds an Order and files it
 * in the shared map from ActivityUtils.getOrderMaps().
 */
package create_order;

import android.util.Log;

import com.belbeto.tracker.api.events.ancillaires.airport.orders.DeliveryItemDetailEvent;
import com.belbeto.tracker.api.services.CyroviaAirportDeliveryOrdersRestService;
import com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem;
import com.belbeto.tracker.model.cyrovia.airport.orders.Order;

import e.i.a.result.order.OrderHolder;
import app.session.AppUtils;
import app.util.ActivityUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

/**
 * webService´s logic for CreateOrden screen
 */
public class CreateOrderPresenterImpl implements CreateOrderPresenter {

    public CreateOrderView view;
    public CyroviaAirportDeliveryOrdersRestService service;
    public String airportCode;
    public String tenantCode;
    public EventBus bus;

    /**
     * These are the defaults before an item loads: quantity 1, price 0.0 and "$". The event
     * handler replaces price and currency with the item's values.
     */
    public String comment = "";
    public int quantity = 1;
    public GastronomyItem selectedItem;
    public double price = 0.0;
    public String currencySymbol = "$";

    public CreateOrderPresenterImpl(CreateOrderView view, CyroviaAirportDeliveryOrdersRestService service, EventBus bus, String airportCode, String tenantCode) {
        this.view = view;
        this.service = service;
        this.bus = bus;
        this.airportCode = airportCode;
        this.tenantCode = tenantCode;
    }


    @Override
    public boolean placeOrder() {
        // selectedItem stays null until an item event arrives, and Order.isValidOrder decides
        // whether such an order passes.
        Order order = new Order(selectedItem ,quantity , tenantCode ,airportCode);

        if (order.isValidOrder()){
            OrderHolder orderHolder = new OrderHolder(order);
            if (orderHolder.order != null && orderHolder.order.isValidOrder()) {
                // store the order under its tenant code, keyed by order id
                String orderTenantCode = orderHolder.order.getmTenantCode();
                // The shared map has two levels: tenant code maps to a HashMap of order id to
                // Order. A second order with the same id under the same tenant replaces the first.
                if (ActivityUtils.getOrderMaps().containsKey(orderTenantCode)) {
                    ((HashMap) ActivityUtils.getOrderMaps().get(orderTenantCode)).put(orderHolder.order.getmOrderId(), orderHolder.order);
                } else {
                    HashMap<Integer, Order> tenantOrders = new HashMap<>();
                    tenantOrders.put(orderHolder.order.getmOrderId(), orderHolder.order);
                    ActivityUtils.getOrderMaps().put(orderTenantCode, tenantOrders);
                }
                orderHolder.value = true;
            } else {
                orderHolder.value = false;
            }
            // An order is stored and returns true only if it is valid. If the first validation
            // fails, error 1 is shown and false is returned.
            return orderHolder.value.booleanValue();
        }else{
            view.showError(1);
            return false;
        }

    }

    /**
     * Keeps quantity within 1 to 10. Increasing at 10 shows error 898, and decreasing at 1 shows
     * error 899, leaving the value unchanged. Price and quantity are redisplayed in every case.
     */
    @Override
    public void changeQuantity(boolean response) {
        if (response){
            if (quantity < 10)
                quantity = quantity+1;
            else
                view.showError(898);
        }else {
            if (quantity > 1)
                quantity = quantity-1;
            else
                view.showError(899);
        }

        // For example, price 2.5 and quantity 3 show "$7.5". Double.toString uses no fixed number
        // of decimals, so a total of 3.0 shows as "$3.0".
        final double total = price * quantity;
        view.showPrice(currencySymbol + Double.toString(total));
        final String quantityText = Integer.toString(quantity);
        view.showQuantity(quantityText);
    }

    @Override
    public void unregister() {
        if (bus != null && bus.isRegistered(this))
            bus.unregister(this);

    }




    /**
     * Both codes must be non-empty. The result comes back later through the bus, not as a return
     * value.
     */
    @Override
    public void loadDeliveryItem(String tenantCode, String deliveryItemId) {
        if (!AppUtils.isEmpty(tenantCode) && !AppUtils.isEmpty(deliveryItemId)){
            service.getDeliveryItemByIdApiCaller(tenantCode,deliveryItemId).callApi();
        }else
            view.showError(1);
    }

    /**
     * Only a 200 response whose item is non-null and passes isGastronomyItemValidForDetail updates
     * selectedItem, price and currency. A null event, or a null or invalid item, shows error 2.
     * Any other status is passed to showError unchanged.
     */
    @Subscribe
    public void handleGastronomyItemDetailEvent(DeliveryItemDetailEvent event){
        if (event != null){
            if (event.responseType == 200){
                if(event.getItem() != null){
                    if(event.getItem().isGastronomyItemValidForDetail() ) {
                        Log.e("DEVLOG", "entro 1");
                        selectedItem = event.getItem();
                        view.showItem(event.getItem());
                        currencySymbol = event.getItem().getCurrencySymbol();
                        price = event.getItem().price;
                    }else {
                        Log.e("DEVLOG", "entro 2");
                        view.showError(2);
                    }
            }else {
                    Log.e("DEVLOG", "entro 3");
                    view.showError(2);
                }
            }else {
                Log.e("DEVLOG", "entro 4");
                view.showError(event.responseType);
            }
        }else{
            Log.e("DEVLOG", "entro 5");
            view.showError(2);
        }

    }


    /**
     * The comment is copied onto the item only if one is already loaded. A comment set before the
     * item arrives is kept only in this field.
     */
    @Override
    public void setComment(String comment) {
        this.comment = comment;
        if (selectedItem != null)
            selectedItem.comment = this.comment;
    }

    /**
     * register and unregister both check isRegistered, so repeated calls do nothing, and a null
     * bus is skipped.
     */
    @Override
    public void register() {
        if (bus != null && !bus.isRegistered(this))
            bus.register(this);
    }





}
