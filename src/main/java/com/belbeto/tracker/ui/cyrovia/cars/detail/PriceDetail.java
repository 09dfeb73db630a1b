package com.belbeto.tracker.ui.cyrovia.cars.detail;

/**
 * All six values are kept as strings and none are parsed here. The order they go into a parcel is
 * set in PriceDetail$$Parcelable, not here.
 */
public class PriceDetail {

  public String priceCurrency;
  public String priceTotalDaysWithTax; // Price for rental days including taxes.
  public String priceTotalDays; // Price for total rental days.
  public String totalPriceTax; // Price of Taxes only
  public String numberOfDays;
  public String pricePerDay;
}
