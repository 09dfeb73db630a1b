/*
 * Presents a user's delivery orders and the details of a single order. The load methods check
 * their arguments and start REST calls tagged with requestTag. The event handlers take the
 * responses from EventBus, keep the last successful result in orders or orderDetail, and pass it
 * to the view. Responses reach the handlers only while the presenter is registered, so register()
 * must come before loading; unregister() stops delivery.
 */
package app.delivery.orders.presenter;

import com.belbeto.tracker.api.events.ancillaires.airport.orders.OrderDetailByOrderIdEvent;
import com.belbeto.tracker.api.events.ancillaires.airport.orders.OrderListByAirportCodeAndUserIdEvent;
import com.belbeto.tracker.api.services.CyroviaAirportDeliveryOrdersRestService;
import com.belbeto.tracker.model.cyrovia.airport.orders.OrderDetail;
import com.belbeto.tracker.model.cyrovia.airport.orders.Orders;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrdersPresenterImpl implements OrdersPresenter {

    public OrdersView view;
    public EventBus eventBus;
    public CyroviaAirportDeliveryOrdersRestService ordersService;
    public String requestTag;

    public Orders orders;
    public OrderDetail orderDetail;

    public OrdersPresenterImpl(OrdersView view, EventBus eventBus, CyroviaAirportDeliveryOrdersRestService ordersService, String requestTag) {
        this.view = view;
        this.eventBus = eventBus;
        this.ordersService = ordersService;
        this.requestTag = requestTag;
    }

    @Override
    public void loadOrders(String airportCode, String userId) {
        // Both values must be non-null and non-empty. Otherwise no request is sent and the view
        // shows the orders error at once.
        if (airportCode != null && !airportCode.isEmpty() && userId != null && !userId.isEmpty()) {
            ordersService.getOrderListByAirportCodeAndUserIdApiCaller(airportCode, userId, requestTag).callApi();
        } else {
            view.showOrdersError();
        }
    }

    @Override
    public void loadOrderDetail(String orderId) {
        // An empty or null id sends nothing and shows the detail error straight away.
        if (orderId != null && !orderId.isEmpty()) {
            ordersService.getOrderDetailByOrderIdApiCaller(orderId, requestTag).callApi();
        } else {
            view.showDetailError();
        }
    }

    @Override
    public void fetchOrder() {
        // Unlike the load methods, it checks nothing and passes only requestTag.
        ordersService.getOrderByOrderApiCaller(requestTag).callApi();
    }

    @Override
    @Subscribe
    public void handleGetMyOrdersEvent(OrderListByAirportCodeAndUserIdEvent event) {
        int errorCode = event.responseType;

        // Any status other than 200 counts as failure. For example, 404 or 500 shows the error and
        // leaves the stored orders unchanged.
        if (errorCode != 200) {
            view.showOrdersError();
        } else {
            orders = event.orders;
            view.showOrders(orders);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleOrderDetailByOrderIdEvent(OrderDetailByOrderIdEvent event) {
        int errorCode = event.responseType;

        // As for the list, only a 200 status stores and shows the detail.
        if (errorCode != 200) {
            view.showDetailError();
        } else {
            orderDetail = event.getOrderDetail();
            view.showOrderDetail(orderDetail);
        }
    }

    @Override
    public void register() {
        // EventBus refuses to register the same subscriber twice, so this check lets register() be
        // called repeatedly; a null bus is skipped.
        if (eventBus != null && !eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void unregister() {
        // Skipping an unregister when not registered makes a second unregister() call harmless.
        if (eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }
}
