/*
 * Sets out what an orders presenter must do. The load and fetch methods start requests, and the
 * two @Subscribe handlers receive results on the main thread through EventBus. EventBus delivers
 * to them only between register() and unregister().
 */
package app.delivery.orders.presenter;

import com.belbeto.tracker.api.events.ancillaires.airport.orders.OrderDetailByOrderIdEvent;
import com.belbeto.tracker.api.events.ancillaires.airport.orders.OrderListByAirportCodeAndUserIdEvent;

import app.ui.base.BasePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public interface OrdersPresenter extends BasePresenter {

    void loadOrders(String airportCode, String userId);

    void loadOrderDetail(String orderId);

    void fetchOrder();

    @Subscribe(threadMode = ThreadMode.MAIN)
    void handleGetMyOrdersEvent(OrderListByAirportCodeAndUserIdEvent event);

    @Subscribe(threadMode = ThreadMode.MAIN)
    void handleOrderDetailByOrderIdEvent(OrderDetailByOrderIdEvent event);

    void unregister();

    void register();
}
