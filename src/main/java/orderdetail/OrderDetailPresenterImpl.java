/*
 * Presenter for the order detail screen. It loads the cart for a source key from ActivityUtils'
 * order maps, marks every item as selected and hands it to the view. It then recomputes the total
 * whenever a selection changes. createOrder sends only the selected items to the REST service, and
 * the result comes back asynchronously as a CreateOrderEvent on the EventBus. For that reason the
 * presenter must be registered through attachView, and on success the ordered items are removed
 * from the cart map.
 */
package orderdetail;

import com.belbeto.tracker.api.events.ancillaires.airport.orders.CreateOrderEvent;
import com.belbeto.tracker.api.services.CyroviaAirportDeliveryOrdersRestService;
import com.belbeto.tracker.model.cyrovia.airport.orders.CreateOrder;
import com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTenant;
import com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem;
import com.belbeto.tracker.model.cyrovia.airport.orders.Order;

import app.util.ActivityUtils;
import e.i.a.result.order.OrderMapHolder;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderDetailPresenterImpl implements OrderDetailPresenter {

    public OrderDetailView view;
    public org.greenrobot.eventbus.EventBus eventBus;
    public CyroviaAirportDeliveryOrdersRestService restService;

    /**
     * Cart for the current source. It is null until loadOrders runs, and most methods here read
     * it.
     */
    public HashMap<Integer, Order> orders;
    /**
     * Sum of price times quantity over the selected orders; recomputed by showTenant and
     * setItemStatus.
     */
    public double total = 0D;

    public OrderDetailPresenterImpl(OrderDetailView orderDetailView, org.greenrobot.eventbus.EventBus eventBus, CyroviaAirportDeliveryOrdersRestService restService) {
        this.view = orderDetailView;
        this.eventBus = eventBus;
        this.restService = restService;
    }

    @Override
    public void loadOrders(String source) {
        // The holder pairs the source with a key that is looked up in the global order maps. A
        // missing key or an empty map of maps yields a new empty cart.
        OrderMapHolder mapHolder = new OrderMapHolder(source);
        if(ActivityUtils.getOrderMaps().isEmpty())
            mapHolder.value = new HashMap<>();
        else {
            if(ActivityUtils.getOrderMaps().containsKey(mapHolder.key))
                mapHolder.value = ActivityUtils.getOrderMaps().get(mapHolder.key);
            else
                mapHolder.value = new HashMap<>();
        }
        orders = (HashMap) mapHolder.value;

        // An empty cart is reported to the view as error code 100 rather than as an empty list.
        if(orders.isEmpty()) view.showError(100);
        else  {
            HashMap<Integer, Order> localOrders = orders;
            // Every item starts out selected, so the first total covers the whole cart.
            for (Order order : localOrders.values()) order.setStatus(true);
            view.showOrders(localOrders);
        }
    }

    @Override
    public void showTenant(DeliveryTenant tenant) {
        if (tenant != null) {
            // The total and the currency both come from orders, so this relies on loadOrders
            // having run first.
            total = calculateTotal(orders);
            String totalValue = getCurrency() + " " + total;
            view.showTotal(totalValue);

            if (tenant.airports != null) {
                // Only the first airport of the tenant supplies the location, and the first sector
                // of that airport supplies the image.
                view.showLocation(tenant.airports.get(0).generateFullLocation());
                if (tenant.airports.get(0).sector != null)
                    view.showImage(tenant.airports.get(0).sector.get(0).imageMap);
                else view.showLocation(null);
            }
            else {
                view.showLocation(null);
                view.showImage(null);
            }
        }
        else {
            view.showLocation(null);
            view.showImage(null);
        }
    }

    @Override
    public void attachView() {
        // Registering makes handleEventFromCreateOrder receive CreateOrderEvent posts; detachView
        // must undo this to stop delivery.
        eventBus.register(this);
    }

    @Override
    public void detachView() {
        eventBus.unregister(this);
    }

    @org.greenrobot.eventbus.Subscribe
    public void handleEventFromCreateOrder(CreateOrderEvent event) {
        view.hideLoading();

        switch (event.responseType) {
            case 200:
                // Even a 200 response can carry an error text; only an empty or null error counts
                // as success.
                if(event.getOrder().error == null || event.getOrder().error.isEmpty()) {
                    // the selected items have been ordered, so they leave the cart
                    ArrayList<Integer> keysToRemove = new ArrayList<>();
                    for (Order order : orders.values())
                        if(order.isStatus())
                            keysToRemove.add(order.getmOrderId());
                    for (Integer key : keysToRemove)
                        orders.remove(key);
                    view.onOrderCreated();
                }
                else view.showErrorMessage(event.getOrder().error);
                break;
            case 400:
                view.showErrorMessage(event.getOrder().error);
                break;
            default:
                // Any status other than 200 or 400 is passed to the view as the raw code.
                view.showError(event.responseType);
        }
    }

    @Override
    public void setItemStatus(int itemPosition, boolean booleanState) {
        // itemPosition is used directly as the map key; the order must exist under that key.
        orders.get(itemPosition).setStatus(booleanState);
        total = calculateTotal(orders);
        String totalValue = getCurrency() + " " + total;
        view.showTotal(totalValue);
    }

    /**
     * Returns the currency symbol of the first order with an item, in HashMap iteration order, and
     * falls back to "$" when no order has an item or the cart is null.
     */
    public final String getCurrency() {
        if(orders != null) for (Order order : orders.values()) if(order.getmItem() != null) return order.getmItem().getCurrencySymbol();
        return "$";
    }

    /**
     * Sums price times quantity for selected orders only. For example, selected orders priced 2.5
     * with quantity 2 and 1.0 with quantity 3 give 8.0, which is shown as "$ 8.0" when the
     * currency is "$".
     */
    public final double calculateTotal(HashMap<Integer, Order> orders) {
        double total = 0D;
        if(orders != null)
            for (Order order : orders.values())
                if(order.isStatus())
                    total = total + (order.getmItem().price * order.mItemQuantity);
        return total;
    }
    @Override
    public void createOrder(String tenantId, String userId, String airportDeliveryTentantPickupId, String pickupAt) {
        ArrayList<GastronomyItem> items = new ArrayList<>();
            if (orders != null)
                for (Order order : orders.values()) {
                    if(order.isStatus()) {
                        // The cart quantity is copied onto the item before sending, so the request
                        // carries how many of each item were chosen.
                        order.getmItem().quantity = order.mItemQuantity;
                        items.add(order.getmItem());
                    }
                }
        CreateOrder order = new CreateOrder(userId, tenantId, airportDeliveryTentantPickupId, pickupAt, items);
        if (order.items != null) {
            // The call is asynchronous; its result returns through handleEventFromCreateOrder.
            if (order.items.size() != 0) restService.createOrderApiCaller(order).callApi();
            else {
                // With nothing selected, error 889 is shown. Loading is hidden here because the
                // submit listener showed it before calling createOrder and no event will arrive.
                view.showError(889);
                view.hideLoading();
            }
        }
        else {
            view.showError(889);
            view.hideLoading();
        }
    }
}
