/*
 * Carries the outcome of cancelling a car reservation; result is read from the JSON key
 * cancel_reservation_result and stays false when that key is missing.
 */
package com.belbeto.tracker.model.cyrovia.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelCar
{


    @Expose
    @SerializedName( "cancel_reservation_result" )
    public boolean result;

    @Override
    public String toString()
    {
        return "ReservationCancellationResponse{"
                + "result=" + result
                + '}';
    }

}
