/*
 * Screen callbacks for orders: the presenter calls showOrders or showOrderDetail on a 200
 * response, and the matching error method on any other status or on missing arguments.
 */
package app.delivery.orders.presenter;

import com.belbeto.tracker.model.cyrovia.airport.orders.OrderDetail;
import com.belbeto.tracker.model.cyrovia.airport.orders.Orders;

import app.ui.base.BaseView2;

public interface OrdersView extends BaseView2 {

    void showOrders(Orders orders);

    void showOrderDetail(OrderDetail orderDetail);

    void showOrdersError();

    void showDetailError();
}
