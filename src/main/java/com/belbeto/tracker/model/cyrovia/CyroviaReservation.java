/*
 * Gson model of a booking record whose kind is carried in type and whose state is carried in
 * status. The constants below give the string values defined for each. Every field is mapped to a
 * JSON key by @SerializedName and marked with @Expose, so a Gson instance set to skip unannotated
 * fields still reads and writes it. Nested objects such as transaction, reservation and
 * loungeDetail are separate models that Gson parses recursively. CyroviaReservation$$Parcelable
 * reads and writes these public fields directly, so a field added or renamed here must also change
 * in both its write and its read.
 */
package com.belbeto.tracker.model.cyrovia;

import com.belbeto.tracker.model.cyrovia.Trips.LinkTrip;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityRef;
import com.belbeto.tracker.model.cyrovia.activity.BookActivity;
import com.belbeto.tracker.model.cyrovia.car.CarBookingReservation;
import com.belbeto.tracker.model.cyrovia.car.SearchParameters;
import com.belbeto.tracker.model.cyrovia.hotels.Transaction;
import com.belbeto.tracker.model.cyrovia.lounge.Amount;
import com.belbeto.tracker.model.cyrovia.lounge.Code;
import com.belbeto.tracker.model.cyrovia.lounge.Lounge;
import com.belbeto.tracker.model.cyrovia.lounge.Passenger;
import com.belbeto.tracker.model.cyrovia.lounge.Payment;
import com.belbeto.tracker.model.cyrovia.lounge.Units;
import com.belbeto.tracker.model.cyrovia.lounge.User;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CyroviaReservation {

	/**
	 * Compare status values by content with equals. CANCELLED_STATUS holds the one-l spelling
	 * canceled, the same string as ConfirmationEmailStatus.CANCELED.
	 */
	public static final String PENDING_STATUS = "pending";
	public static final String CONFIRMED_STATUS = "confirmed";
	public static final String REJECTED_STATUS = "rejected";
	public static final String CANCELLED_STATUS = "canceled";
	public static final String CREATED_STATUS = "created";
    public static final String FINISHED_STATUS = "finished";
	public static final String OBSOLETE_STATUS = "obsolete";
    public static final String INCOMPLETE_STATUS = "incomplete";

	/**
	 * String values defined for the type field.
	 */
	public static final String HOTEL_TYPE = "hotel";
	public static final String CAR_TYPE = "car";
	public static final String ACTIVITY_TYPE = "activity";
	public static final String VIP_LOUNGE_TYPE = "lounge";

	/**
	 * Null when the JSON has no status key, since Gson leaves absent fields at their default.
	 */
	@Expose
	@SerializedName("status")
	public String status;

	@Expose
	@SerializedName("type")
	public String type;

    @Expose
    @SerializedName("reference_number")
	public String referenceNumber;

	@Expose
    @SerializedName("request_id")
	public String requestId;

	@Expose
    @SerializedName("cust")
	public String cust;

	/**
	 * Primitive fields such as this long stay 0 when the key is absent, so a missing id cannot be
	 * told apart from an id of 0.
	 */
	@Expose
    @SerializedName("booking_id")
	public long bookingId;

	@Expose
    @SerializedName("order_id")
	public long orderId;

	/**
	 * Several keys, such as reservationId, rgId and totalPrice, use camelCase in JSON while others
	 * use snake_case. The annotation string, not the field name, decides the key.
	 */
	@Expose
    @SerializedName("reservationId")
	public String reservationId;

	@Expose
	@SerializedName("rgId")
	public String rgId;

	@Expose
	@SerializedName("anixe")
	public String anixe;

	@Expose
    @SerializedName("transaction")
	public Transaction transaction;

	@Expose
    @SerializedName("ref")
    public CyroviaActivityRef ref;

    @Expose
    @SerializedName("book_activity")
    public BookActivity bookActivity;

	/**
	 * A missing isPackage key leaves the Java default of false.
	 */
	@Expose
	@SerializedName("isPackage")
	public boolean isPackage;

	@Expose
    @SerializedName("totalPrice")
    public String totalPrice;

    @Expose
    @SerializedName("requested_price")
    public String requestedPrice;

    @Expose
    @SerializedName("currency")
    public String currency;

    @Expose
    @SerializedName("totalTax")
    public String totalTax;

    @Expose
    @SerializedName("reservation")
    public CarBookingReservation reservation;

    @Expose
    @SerializedName("cust_id")
    public long custId;

    @Expose
    @SerializedName("tranNum")
    public String tranNum;

    /**
     * Gson fills these List fields with ArrayList instances. A missing key leaves null, which the
     * parcel wrapper writes as count -1.
     */
    @Expose
    @SerializedName("codes")
    public List<Code> codes;

    @Expose
    @SerializedName("confirmationId")
    public String confirmationId;

    @Expose
    @SerializedName("targetBookingDate")
    public String targetBookingDate;

    @Expose
    @SerializedName("inventoryId")
    public String inventoryId;

    @Expose
    @SerializedName("loungeId")
    public String loungeId;

    @Expose
    @SerializedName("amount")
    public Amount amount;

    @Expose
    @SerializedName("user")
    public User user;

    @Expose
    @SerializedName("units")
    public Units units;

    @Expose
    @SerializedName("provider_booking_id")
    public String providerBookingId;

    @Expose
    @SerializedName("provider_order_id")
    public String providerOrderId;

    @Expose
    @SerializedName("payment")
    public Payment payment;

    @Expose
    @SerializedName("lounge_detail")
    public Lounge loungeDetail;

	@Expose
	@SerializedName("search_parameters")
	public SearchParameters searchParameters;

	@Expose
	@SerializedName("passengers")
	public List<Passenger> passengers;

	@Expose
	@SerializedName("trip")
	public LinkTrip trip;

	@Expose
    @SerializedName("rooms")
    public int rooms;

	@Expose
    @SerializedName("is_cancelable")
    public boolean is_cancelable;

	/**
	 * Prints nested models through their own toString, and leaves out passengers, trip, rooms and
	 * is_cancelable.
	 */
	@Override
	public String toString() {
		return "CyroviaReservation{" +
				"status='" + status + '\'' +
				", type='" + type + '\'' +
				", referenceNumber='" + referenceNumber + '\'' +
				", requestId='" + requestId + '\'' +
				", cust='" + cust + '\'' +
				", bookingId=" + bookingId +
				", orderId=" + orderId +
				", reservationId='" + reservationId + '\'' +
				", rgId='" + rgId + '\'' +
				", anixe='" + anixe + '\'' +
				", transaction=" + transaction +
				", ref=" + ref +
				", bookActivity=" + bookActivity +
				", isPackage=" + isPackage +
				", totalPrice='" + totalPrice + '\'' +
				", requestedPrice='" + requestedPrice + '\'' +
				", currency='" + currency + '\'' +
				", totalTax='" + totalTax + '\'' +
				", reservation=" + reservation +
				", custId=" + custId +
				", tranNum='" + tranNum + '\'' +
				", codes=" + codes +
				", confirmationId='" + confirmationId + '\'' +
				", targetBookingDate='" + targetBookingDate + '\'' +
				", inventoryId='" + inventoryId + '\'' +
				", loungeId='" + loungeId + '\'' +
				", amount=" + amount +
				", user=" + user +
				", units=" + units +
				", providerBookingId='" + providerBookingId + '\'' +
				", providerOrderId='" + providerOrderId + '\'' +
				", payment=" + payment +
				", loungeDetail=" + loungeDetail +
				", searchParameters=" + searchParameters +
				'}';
	}
}
