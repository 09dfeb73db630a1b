/*
 * Contract through which the create-order screen drives its presenter: loading an item, changing
 * the quantity, setting the comment, placing the order and registering with the event bus.
 */
package create_order;

import app.ui.base.BasePresenter;

/**
 * presenter's interface for CreateOrder screen
 */
public interface CreateOrderPresenter extends BasePresenter {


    /**
     * Returns whether the order was accepted and stored.
     */
    boolean placeOrder();

    void changeQuantity(boolean increase);

    void loadDeliveryItem(String tenantCode, String deliveryItemId);

    void register();

    void unregister();

    void setComment(String comment);

}
