/*
 * Declares an empty interface with no methods; implementing it only tags a type.
 */
package app.delivery.orders.presenter;

public interface OrdersMarker {
}
