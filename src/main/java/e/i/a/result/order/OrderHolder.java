package e.i.a.result.order;

import com.belbeto.tracker.model.cyrovia.airport.orders.Order;

import e.i.a.result.ResultHolder;

/**
 * Holds the Boolean result of an operation on an {@link Order}.
 */
public class OrderHolder extends ResultHolder<Boolean> {
	
	/**
	 * The order this Boolean result refers to, fixed at construction.
	 */
	public Order order;
	
// Constructors
	public OrderHolder (Order order) {
		this.order = order;
	}
	
}
