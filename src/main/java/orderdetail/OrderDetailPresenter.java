/*
 * Contract between the order detail screen and its presenter, covering loading the cart, showing
 * the tenant, toggling items, placing the order and event-bus attachment.
 */
package orderdetail;

import app.ui.base.BasePresenter;

import com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTenant;

public interface OrderDetailPresenter extends BasePresenter {

    void loadOrders(String source);
    void showTenant(DeliveryTenant tenant);
    void createOrder(String id, String UId, String airportDeliveryTentantPickupId, String pickupAt);
    void setItemStatus(int itemPosition, boolean booleanState);
    /**
     * attachView must run before createOrder, because the order result arrives as an event that
     * only reaches a registered presenter.
     */
    void attachView();
    void detachView();

}
