/*
 * Turns a list of Tracker objects into list rows showing the airline header, departure and arrival
 * airports with dates, times, terminals and gates, an unread-notification bubble, who shared the
 * tracker and the flight status. getView inflates R.layout.adapter_tracker only when no recycled
 * row is given. It keeps a ViewHolder in the row's tag so later calls skip the id lookups, then
 * refills every widget from the tracker at that position. The constructor reads the signed-in user
 * id and two owner strings once, and getView compares each tracker's owner with that id.
 * currentTracker and latestTimelog are overwritten on every getView call, so they only describe
 * the row bound last.
 */
package com.belbeto.tracker.ui.trackers.list;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.Flight;
import com.belbeto.tracker.model.Timelog;
import com.belbeto.tracker.model.Tracker;

import e.i.a.r.s.list.PositionClickListener;
import app.session.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;

public class TrackerArrayAdapter extends ArrayAdapter<Tracker> {

    /**
     * Callback for row clicks, read through getListener.
     */
    public ItemClickListener listener;

    public Context context;
    public Tracker currentTracker;
    public Timelog latestTimelog = null;
    /**
     * Signed-in user id. It stays 0 when the stored id is missing, empty or not a number, which
     * turns off the shared-by line in getView.
     */
    public int userId;
    /**
     * Prefix placed before the owner's first and last name. ownerLabel is shown alone when either
     * name is null.
     */
    public String ownerInfo;
    public String ownerLabel;

    public TrackerArrayAdapter(Context context) {

        super(context, R.layout.adapter_tracker);

        // Get the current user id
        String currentUserId = AppUtils.getUserId(context);
        if (currentUserId != null && !currentUserId.equals("")) {

            try {

                // A non-numeric id is reported to Crashlytics and leaves userId at 0 rather than
                // failing construction.
                userId = Integer.parseInt(currentUserId);
            } catch (NumberFormatException numberFormatException) {

                Crashlytics.logException(numberFormatException);
                numberFormatException.printStackTrace();
            }
        }

        ownerInfo = context.getString(R.string.tracker_owner_info);
        ownerLabel = context.getString(R.string.tracker_owner);

        this.context = context;
    }

    public static ItemClickListener getListener(TrackerArrayAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Stored in a field, so it holds the tracker of the most recently bound row.
        currentTracker = getItem(position);

        ViewHolder viewHolder;
        // A recycled row already carries its ViewHolder in its tag, set in the else branch when it
        // was first inflated.
        if (convertView != null) {

            // If view holder already exists reuse it
            viewHolder = (ViewHolder) convertView.getTag();

        } else {

            LayoutInflater layoutInflater = LayoutInflater.from(context);

            // attachToRoot is false because the list adds the returned row itself.
            convertView = layoutInflater.inflate(R.layout.adapter_tracker, parent, false);

            // Create a view holder
            viewHolder = new ViewHolder(convertView);

            // Set the view holder on the view
            convertView.setTag(viewHolder);
        }

        if (currentTracker != null) {

            viewHolder.airline.setText(Tracker.getTrackerHeader(currentTracker));

            int pendingNotifications = Timelog.getUnreadNotifications(currentTracker);

            // With no unread notifications the bubble is hidden and its listener removed. This
            // keeps a recycled row from holding the listener of the tracker it showed before.
            if (pendingNotifications == 0) {

                viewHolder.bubble_notificacions.setVisibility(View.GONE);
                viewHolder.bubble_notificacions.setOnClickListener(null);
            } else {

                viewHolder.bubble_notificacions.setVisibility(View.VISIBLE);
                viewHolder.bubble_notificacions.setText(String.valueOf(pendingNotifications));

                PositionClickListener positionClickListener = new PositionClickListener(this, position);

                viewHolder.bubble_notificacions.setOnClickListener(positionClickListener);
            }

            Flight flight = currentTracker.carrier.flight;

            // Departure details
            Airport departureAirport = flight.departure_airport;

            viewHolder.origin_airport_code.setText(departureAirport.code);
            viewHolder.from_city.setText(departureAirport.city + ", " + departureAirport.country_code);

            // The date uses the short pattern from Application. The time below is formatted
            // separately, with the time pattern and the device locale.
            viewHolder.departs_date.setText(DateFormat.format(Application.getShortDatePattern(), new DateTime(flight.departure).toDate()));

            SimpleDateFormat dateFormat = new SimpleDateFormat(Application.getTimePattern(), Locale.getDefault());

            final String time = dateFormat.format(flight.departure);
            // For a time of 14:30 and country code AR this shows "14:30 HS ART".
            viewHolder.departs_time.setText(String.format("%s HS %sT", time, departureAirport.country_code));

            // A null or empty terminal shows the tbd string. The same rule repeats for the gate
            // and for both arrival fields.
            if (flight.departure_terminal == null || flight.departure_terminal.isEmpty()) {

                viewHolder.departs_terminal.setText(context.getString(R.string.tbd));
            } else {

                viewHolder.departs_terminal.setText(flight.departure_terminal);
            }

            if (flight.departure_gate == null || flight.departure_gate.isEmpty()) {

                viewHolder.departs_gate.setText(context.getString(R.string.tbd));
            } else {

                viewHolder.departs_gate.setText(flight.departure_gate);
            }

            // Arrival airport
            Flight airportFlight = currentTracker.carrier.flight;
            Airport arrivalAirport = airportFlight.arrivalAirport;

            String destinationCode;
            String destinationCity;
            String destinationCountryCode;

            // A flight whose status is diverted or redirected shows its diverted airport as the
            // destination, but only when one is set; otherwise the scheduled arrival airport is
            // used. status is compared with equals, so it must not be null here.
            if ((airportFlight.status.equals("diverted") || airportFlight.status.equals("redirected")) &&
                    airportFlight.diverted_airport != null) {

                destinationCode = airportFlight.diverted_airport.code;
                destinationCity = airportFlight.diverted_airport.city;
                destinationCountryCode = airportFlight.diverted_airport.country_code;
            } else {

                destinationCode = arrivalAirport.code;
                destinationCity = arrivalAirport.city;
                destinationCountryCode = arrivalAirport.country_code;
            }

            // Arrival details
            viewHolder.destination_airport_code.setText(destinationCode);
            viewHolder.to_city.setText(destinationCity + ", " + destinationCountryCode);

            viewHolder.arrives_date.setText(DateFormat.format(Application.getShortDatePattern(), new DateTime(airportFlight.arrival).toDate()));
            SimpleDateFormat arriveFormat = new SimpleDateFormat(Application.getTimePattern(), Locale.getDefault());

            String arrivalTime = arriveFormat.format(airportFlight.arrival);
            // The zone suffix comes from the scheduled arrival airport's country code, even when a
            // diverted destination was shown above.
            viewHolder.arrives_time.setText(String.format("%s HS %sT", arrivalTime, arrivalAirport.country_code));

            if (airportFlight.arrival_terminal == null || airportFlight.arrival_terminal.isEmpty()) {

                viewHolder.arrives_terminal.setText(context.getString(R.string.tbd));
            } else {

                viewHolder.arrives_terminal.setText(airportFlight.arrival_terminal);
            }

            if (airportFlight.arrival_gate == null || airportFlight.arrival_gate.isEmpty()) {

                viewHolder.arrives_gate.setText(context.getString(R.string.tbd));
            } else {

                viewHolder.arrives_gate.setText(airportFlight.arrival_gate);
            }

            // Shown only for trackers owned by another user. With userId 0 (unknown) the line is
            // hidden for every tracker.
            if (userId > 0 && currentTracker.user.id != userId) {

                viewHolder.shared_by.setVisibility(View.VISIBLE);
                if (currentTracker.user.firstName == null || currentTracker.user.lastName == null) {

                    viewHolder.shared_by.setText(ownerLabel);
                } else {

                    // Built as the prefix, first name and last name, separated by single spaces.
                    viewHolder.shared_by.setText(ownerInfo + " " + currentTracker.user.firstName + " " + currentTracker.user.lastName);
                }
            } else {

                viewHolder.shared_by.setVisibility(View.GONE);
            }

            Resources resources = context.getResources();

            // Only use the timelog of the tracker being bound
            latestTimelog = null;
            // Entry 0 of the carrier's timelog is taken as the latest. An empty timelog leaves the
            // value null.
            if (currentTracker.carrier.timelog.size() > 0) {

                latestTimelog = currentTracker.carrier.timelog.get(0);
            }

            CharSequence flightStatus;

            // Only landed, arrived and diverted timelog entries override the flight status. Any
            // other type, or no entry, falls back to flight.status.
            if (latestTimelog != null && latestTimelog.type != null && !latestTimelog.type.isEmpty() &&
                    (latestTimelog.type.equals("landed") || latestTimelog.type.equals("arrived") || latestTimelog.type.equals("diverted"))) {

                // The status text is a string resource whose name equals the type or status value.
                // getIdentifier returns 0 when no such resource exists, and getText then throws
                // Resources.NotFoundException.
                flightStatus = resources.getText(resources.getIdentifier(latestTimelog.type, "string", context.getPackageName()));
            } else {

                flightStatus = resources.getText(resources.getIdentifier(currentTracker.carrier.flight.status, "string", context.getPackageName()));
            }

            viewHolder.status.setText(flightStatus);
        }

        return convertView;
    }

    /**
     * Holds a row's widgets so they are looked up once per inflated row. ButterKnife fills its
     * fields through the generated binding class.
     */
    static class ViewHolder {

        @BindView(R.id.airline)
        public TextView airline;

        @BindView(R.id.bubble_notifications)
        public Button bubble_notificacions;

        @BindView(R.id.origin_airport_code)
        public TextView origin_airport_code;

        @BindView(R.id.from_city)
        public TextView from_city;

        @BindView(R.id.departs_date)
        public TextView departs_date;

        @BindView(R.id.departs_time)
        public TextView departs_time;

        @BindView(R.id.departs_terminal)
        public TextView departs_terminal;

        @BindView(R.id.departs_gate)
        public TextView departs_gate;

        @BindView(R.id.destination_airport_code)
        public TextView destination_airport_code;

        @BindView(R.id.to_city)
        public TextView to_city;

        @BindView(R.id.arrives_date)
        public TextView arrives_date;

        @BindView(R.id.arrives_time)
        public TextView arrives_time;

        @BindView(R.id.arrives_terminal)
        public TextView arrives_terminal;

        @BindView(R.id.arrives_gate)
        public TextView arrives_gate;

        @BindView(R.id.shared_by)
        public TextView shared_by;

        @BindView(R.id.status)
        public TextView status;

        public ViewHolder(View view) {

            // Assigns every @BindView field from view and fails if any id is missing.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the position of a clicked row.
     */
    public interface ItemClickListener {

        void onItemClick(int position);
    }
}
