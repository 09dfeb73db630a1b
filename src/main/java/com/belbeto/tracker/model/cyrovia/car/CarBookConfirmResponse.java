/*
 * Holds the reply to a car booking confirmation as parsed by Gson: the booking id and
 * confirmation, plus an error message, detail and code.
 */
package com.belbeto.tracker.model.cyrovia.car;

import com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarBookConfirmResponse
{

    /**
     * Sentinel kept in id when the JSON has no id key, so a missing id is not mistaken for 0.
     */
    public static final long NO_ID = Long.MIN_VALUE;

    @Expose
    @SerializedName( "id" )
    public long id = NO_ID;

    @Expose
    @SerializedName( "book_car_confirm" )
    public CarBookConfirmation confirmation;

    @Expose
    @SerializedName( "message" )
    public String errorMessage;

    @Expose
    @SerializedName( "detail" )
    public TouricoErrorDetail errorDetail;

    /**
     * Unlike id, error has no initializer, so it is 0 when the key is absent.
     */
    @Expose
    @SerializedName( "error" )
    public long error;

    @Override
    public String toString()
    {
        return "CarBookConfirmResponse{"
                + "id=" + id
                + ", confirmation=" + confirmation
                + ", errorMessage='" + errorMessage + '\''
                + ", errorDetail=" + errorDetail
                + ", error=" + error
                + '}';
    }

}
