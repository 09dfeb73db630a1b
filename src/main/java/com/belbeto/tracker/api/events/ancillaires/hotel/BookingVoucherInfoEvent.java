/*
 * Event carrying a booking's voucher info on success (HTTP_OK), or just a code with voucherInfo
 * left null.
 */
package com.belbeto.tracker.api.events.ancillaires.hotel;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.hotels.BookingVoucherInfo;

import java.net.HttpURLConnection;

public class BookingVoucherInfoEvent extends FCEvent {

    /**
     * Not final, so handlers can replace it after construction.
     */
    public BookingVoucherInfo voucherInfo;
    /**
     * Negative code, outside the HTTP status range, that callers can pass to the int constructor
     * to report that no voucher info exists.
     */
    public static final int NO_VOUCHER_INFO = -1001;


    public BookingVoucherInfoEvent(int httpURL){
        super(httpURL);
        voucherInfo=null;
    }

    public BookingVoucherInfoEvent(BookingVoucherInfo voucherInfo) {
        super(HttpURLConnection.HTTP_OK);
        this.voucherInfo = voucherInfo;
    }
}
