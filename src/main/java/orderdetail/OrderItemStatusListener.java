/*
 * Callback for reporting that a cart item was selected or deselected.
 */
package orderdetail;

public interface OrderItemStatusListener {

    void onItemStatusChanged(int itemPosition, boolean status);

}
