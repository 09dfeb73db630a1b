/*
 * Contract the create-order presenter calls to update its screen with the loaded item, the
 * formatted price and quantity text, and error codes.
 */
package create_order;

import com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem;

import app.ui.base.BaseView2;

/**
 * view's interface for CreateOrder screen
 */
public interface CreateOrderView extends BaseView2 {
    void showItem(GastronomyItem selectedItem);

    void showPrice(String valueOf);

    void showQuantity(String valueOf);

    /**
     * Receives both response status codes from item events and the presenter's own codes, such as
     * 1, 2, 898 and 899.
     */
    void showError(int responseType );

}
