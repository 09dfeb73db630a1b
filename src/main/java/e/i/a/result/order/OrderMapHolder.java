/*
 * Pairs a String key given at construction with an Integer-to-Order map held in the inherited
 * value.
 */
package e.i.a.result.order;

import com.belbeto.tracker.model.cyrovia.airport.orders.Order;

import e.i.a.result.ResultHolder;

import java.util.HashMap;

public class OrderMapHolder extends ResultHolder<HashMap<Integer, Order>> {
	
	public String key;
	
	/**
	 * Sets only the key, so the inherited value stays null until assigned.
	 */
	public OrderMapHolder (String key) {
		this.key = key;
	}
	
}
