package com.belbeto.tracker.model.cyrovia.taxfree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Only create validates required fields; the public no-argument constructor and fields allow
 * building an unchecked request.
 */
public class TaxFreeProcedureRequest {

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("last_name")
    public String lastName;

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("phone")
    public String phone;

    @Expose
    @SerializedName("country")
    public String countryCode;

    @Expose
    @SerializedName("passport")
    public String passport;

    @Expose
    @SerializedName("line_id")
    public Long lineId;

    @Expose
    @SerializedName("ticket")
    public String ticket;

    @Expose
    @SerializedName("departure_date")
    public String departureDate;

    @Expose
    @SerializedName("departure_id")
    public Long departureId;

    /**
     * Create a new Tax Free procedure request. Note that some of the parameters are optional
     *
     * @param name          The person's name
     * @param lastName      The person's last name
     * @param email         The person's email, this is a required field
     * @param passport      The person's passport identifier
     * @param ticket        The ticket identifier
     * @param phone         The phone number of the person (if any)
     * @param countryCode   The country code
     * @param lineId        The ID of the airline or shipping line selected for the procedure
     * @param leaveInId     The ID of the Airport or Port where the traveler will depart
     * @param leaveDateInMs The date of departure in milliseconds
     */
    public static TaxFreeProcedureRequest create(final String name,
                                                 final String lastName,
                                                 final String email,
                                                 final String passport,
                                                 final String ticket,
                                                 final String phone,
                                                 final String countryCode,
                                                 final Long lineId,
                                                 final Long leaveInId,
                                                 final Long leaveDateInMs) throws RequiredFieldException {
        // Default locale and default time zone decide the formatted day; a locale with its own
        // digits can yield non-ASCII digits.
        SimpleDateFormat sdf =
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        TaxFreeProcedureRequest request = new TaxFreeProcedureRequest();

        // Checks run in this order and only the first missing field is reported; empty strings
        // count as missing, whitespace-only strings do not.
        if (name == null || name.isEmpty()) {
            throw new RequiredFieldException("personName");
        }

        if (lastName == null || lastName.isEmpty()) {
            throw new RequiredFieldException("personLastName");
        }

        if (email == null || email.isEmpty()) {
            throw new RequiredFieldException("emailAddress");
        }

        if (countryCode == null || countryCode.isEmpty()) {
            throw new RequiredFieldException("country");
        }

        if (passport == null || passport.isEmpty()) {
            throw new RequiredFieldException("passportNumber");
        }

        // Ids are only null-checked, so 0 or negative values pass.
        if (lineId == null) {
            throw new RequiredFieldException("airlineOrShippingLine");
        }

        if (ticket == null || ticket.isEmpty()) {
            throw new RequiredFieldException("ticketNumber");
        }

        if (leaveInId == null) {
            throw new RequiredFieldException("departurePlace");
        }

        if (leaveDateInMs == null) {
            throw new RequiredFieldException("departureDate");
        }

        request.name = name;
        request.lastName = lastName;
        request.email = email;
        request.countryCode = countryCode;
        request.passport = passport;
        request.lineId = lineId;
        request.ticket = ticket;
        request.departureId = leaveInId;
        // DateFormat accepts a Number as milliseconds; for example 0 gives "1970-01-01" in UTC but
        // "1969-12-31" in a zone west of UTC.
        request.departureDate = sdf.format(leaveDateInMs);
        // Phone is optional; an empty string is turned into null, which Gson leaves out of the
        // JSON by default.
        request.phone = (phone == null || phone.isEmpty()) ?
                null : phone;

        // The request is returned only after every check passes, so a half-filled request never
        // leaves this method.
        return request;
    }

    @Override
    public String toString() {
        return "TaxFreeProcedureRequest{" +
                "name='" + name + '\'' +
                ", lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", passport='" + passport + '\'' +
                ", lineId=" + lineId +
                ", ticket='" + ticket + '\'' +
                ", departureDate='" + departureDate + '\'' +
                ", departureId=" + departureId +
                '}';
    }
}
