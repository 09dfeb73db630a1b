/*
 * Holds one tracked flight as Gson maps it, with status, timestamps, share flags, carrier, user,
 * recipients and tags. Static helpers work over lists of trackers. One builds a shared, sorted
 * list of the distinct airports the trackers touch, and one formats a header from the carrier's
 * airline and flight number. Two more count or set the read flags on the carrier's timelog
 * entries.
 */
package com.belbeto.tracker.model;

import com.belbeto.tracker.model.contacts.Recipient;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Tracker {

    public static final String FINISHED_STATUS = "finished";
    public static final String ACTIVE_STATUS = "active";
    @Expose
    public static final String FREE = "free";

    @Expose
    public String status;
    @Expose
    public String updated;
    @Expose
    public String created;
    @Expose
    public boolean facebook;
    @Expose
    public boolean twitter;
    @Expose
    public ArrayList<Setting> settings;
    @Expose
    @SerializedName("public_link")
    public String publicLink;
    @Expose
    public Carrier carrier;
    @Expose
    public User user;
    @Expose
    @SerializedName("isPassenger")
    public boolean isPassenger;
    /**
     * New trackers start with type "free" until Gson or a parcel overwrites it.
     */
    @Expose
    public String type = FREE;
    @Expose
    public int id;
    @Expose
    public boolean sent;
    @Expose
    @SerializedName("recipients")
    public ArrayList<Recipient> recipients;
    @Expose
    public ArrayList<Tag> tags;

    public Tracker(Carrier carrier) {
        this.carrier = carrier;
    }
    public Tracker() {

    }

    /**
     * Matches names exactly and case-sensitively and skips null entries. An empty collection
     * returns false.
     */
    public static boolean containsAirport(final Collection<Airport> list, final String name){
        for (Airport output : list){
            if(output != null && output.name.equals(name)){
                return true;
            }
        }
        return false;
    }
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Tracker{");
        sb.append("status='").append(status).append('\'');
        sb.append(", updated='").append(updated).append('\'');
        sb.append(", created='").append(created).append('\'');
        sb.append(", twitter=").append(twitter);
        sb.append(", settings=").append(settings);
        sb.append(", publicLink='").append(publicLink).append('\'');
        sb.append(", carrier=").append(carrier);
        sb.append(", facebook=").append(facebook);
        sb.append(", user=").append(user);
        sb.append(", type='").append(type).append('\'');
        sb.append(", tags=").append(tags);
        sb.append(", id=").append(id);
        sb.append(", sent=").append(sent);
        sb.append(", isPassenger=").append(isPassenger);
        sb.append(", recipients=").append(recipients);
        sb.append('}');
        return sb.toString();
    }


    /**
     * Static state shared across the process. It stays null until setAirportsTracked runs, and
     * each call replaces it rather than appending to it.
     */
    public static List<Airport> airportsTracked;

    /**
     * For each tracker, adds its departure, arrival and diverted airports when they are present
     * and no airport of that name is already listed. It flags each added airport as tracked, then
     * sorts the list by name ignoring case. Each tracker needs a non-null carrier and flight.
     * Trackers A to B and B to C give A, B, C, and the second B is skipped and left unflagged.
     */
    public static void setAirportsTracked(List<Tracker> trackers) {
        airportsTracked = new ArrayList<>();
        for (Tracker t : trackers) {
            Airport departureAirport = t.carrier.flight.departure_airport;
            if(departureAirport != null && !containsAirport(airportsTracked, departureAirport.name)){
                departureAirport.isTrackedAirport = true;
                airportsTracked.add(departureAirport);
            }
            Airport arrivalAirport = t.carrier.flight.arrivalAirport;
            if(arrivalAirport != null && !containsAirport(airportsTracked, arrivalAirport.name)){
                arrivalAirport.isTrackedAirport = true;
                airportsTracked.add(arrivalAirport);
            }
            Airport divertedAirport = t.carrier.flight.diverted_airport;
            if(divertedAirport != null && !containsAirport(airportsTracked, divertedAirport.name)){
                divertedAirport.isTrackedAirport = true;
                airportsTracked.add(divertedAirport);
            }
        }
       Collections.sort(airportsTracked, new Comparator<Airport>() {
            @Override
            public int compare(Airport o1, Airport o2) {
                return o1.name.compareToIgnoreCase(o2.name);
            }
        });
    }

    public static List<Airport> getAirportsTracked() {
        return airportsTracked;
    }

    /**
     * Joins the airline name, a space, the airline code and the flight number, with no gap between
     * the last two.
     */
    public static String getTrackerHeader(Tracker tracker){
        return tracker.carrier.airline.name + " " + tracker.carrier.airline.getAirlineCode() + tracker.carrier.flight_number;
    }
    public static int getAllUnreadNotificationsFromAllTrackers(List<Tracker> allTrackers) {
        int totalAmountUnNotifications = 0;
        for (Tracker t:allTrackers) {
            totalAmountUnNotifications = totalAmountUnNotifications + Timelog.getUnreadNotifications(t);
        }
        return totalAmountUnNotifications;
    }

    /**
     * Sets read to true on every timelog entry of the tracker and returns that same instance. A
     * null tracker or carrier comes back unchanged.
     */
    public static Tracker setAllNotificationsUnreadFromTracker(Tracker trackerToMarkAsRead) {
        if (trackerToMarkAsRead != null && trackerToMarkAsRead.carrier != null && trackerToMarkAsRead.carrier.timelog.size() > 0) {
            for (Timelog timelogNotRead:trackerToMarkAsRead.carrier.timelog){
                timelogNotRead.read = true;
            }
        }
        return trackerToMarkAsRead;
    }
}
