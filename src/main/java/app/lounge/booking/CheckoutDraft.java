/*
 * Plain holder of public, mutable fields that gathers the service, lounge, date values, contact
 * id, currency, origin and lounge id for one booking.
 */
package app.lounge.booking;

import app.api.client.LoungesService;

import com.belbeto.tracker.model.cyrovia.lounge.Lounge;
import com.belbeto.tracker.model.bubble.VipDateValues;

public class CheckoutDraft {
    public LoungesService request;
    public Lounge lounge;
    public VipDateValues dateValues;
    public String contactId;
    public String currency;
    public String origin;
    public String loungeId;
}
