/*
 * Gson target for the reply to cancelling a car reservation, carrying its numeric id and a
 * CancelCar payload.
 */
package com.belbeto.tracker.model.cyrovia.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReservationCancellationResponse {

    /**
     * This is a primitive long with no sentinel, so a reply lacking id reads as 0.
     */
    @SerializedName("id")
    @Expose
    public long id;

    @SerializedName("cancel_car")
    @Expose
    public CancelCar cancelCar;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ReservationCancellationResponse{id=");
        sb.append(id);
        sb.append(", cancelCar=").append(cancelCar);
        sb.append('}');
        return sb.toString();
    }
}
