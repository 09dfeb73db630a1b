/*
 * A client-side order that pairs one GastronomyItem with a quantity, airport code and tenant code.
 * The four-argument constructor numbers each order from a class-wide counter, and isValidOrder
 * reports whether the item, quantity and tenant code pass its checks.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import app.session.AppUtils;

public class Order {

    public boolean status = true;
    /**
     * The counter is shared by every Order and never reset in this class. Only the four-argument
     * constructor advances it, so orders built with the empty constructor keep mOrderId 0.
     */
    public static int mOrderCounter = 1;

    public String mTenantCode;
    public String mAirportIataCode;
    public int mOrderId;
    public int mItemQuantity;
    public GastronomyItem mItem;
    public int orderNumberInList = 0;

    public int getOrderNumberInList() {
        return orderNumberInList;
    }

    public void setOrderNumberInList(int orderNumberInList) {
        this.orderNumberInList = orderNumberInList;
    }

    public Order()
    {
    }

    public GastronomyItem getmItem() {
        return mItem;
    }

    public int getmOrderId() {
        return mOrderId;
    }

    public String getmTenantCode() {
        return mTenantCode;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setmItem(GastronomyItem mItem) {
        this.mItem = mItem;
    }

    public void setmTenantCode(String mTenantCode) {
        this.mTenantCode = mTenantCode;
    }

    //constructor for order of 1 item
    public Order(GastronomyItem item, int quantity, String airportCode, String tenantCode)
    {
        this.mItem = item;
        this.mItemQuantity = quantity;
        this.mAirportIataCode = airportCode;
        this.mTenantCode = tenantCode;

        // The counter is incremented before it is assigned. With the counter at 1, the first such
        // order gets id 2 and the next gets 3.
        mOrderCounter ++;
        this.mOrderId = mOrderCounter;
    }

    public Boolean isValidOrder()
    {
        // All three checks run, and any single failure leaves the result false. The airport code
        // is not checked.
        Boolean validOrder = true;
        //check that there is an item and it is valid
        if(this.mItem == null || !this.mItem.isGastronomyItemValidForDetail())
        {
            validOrder = false;
        }
        if(this.mItemQuantity == 0)
        {
            validOrder = false;
        }
        if(AppUtils.isEmpty(this.mTenantCode))
        {
            validOrder = false;
        }
        return validOrder;
    }

}
