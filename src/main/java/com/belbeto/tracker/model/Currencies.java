package com.belbeto.tracker.model;

/**
 * Names the currency code strings for the euro and the US dollar as constants.
 */
public interface Currencies {

	public static final String EURS = "EUR";
	public static final String US_DOLLAR = "USD";
}
