/*
 * Display operations the presenter drives on the order detail screen: cart, tenant location and
 * image, total, order result, errors and loading.
 */
package orderdetail;

import app.ui.base.BaseView2;

import com.belbeto.tracker.model.cyrovia.airport.orders.Order;

import java.util.HashMap;

public interface OrderDetailView extends BaseView2 {

    void showOrders(HashMap<Integer, Order> orders);
    void showLocation(String location);
    void showImage(String imageMap);
    void showTotal(String total);
    void onOrderCreated();
    /**
     * The int is a code chosen by the presenter, for example 100, 889 or an HTTP status.
     */
    void showError(int error);
    void showErrorMessage(String message);
    void hideLoading();

}
