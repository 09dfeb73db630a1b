/*
 * Shows one flight tracker's details. onCreateView unwraps a Tracker from the "tracker" argument
 * and fills the bound views with airline, origin and destination airports, dates, times,
 * terminals, gates, status, flight progress, baggage and last-update time. While doing so it
 * stores the chosen departure and arrival times, the durations and the elapsed percentage in
 * fields that the getters and public static helpers expose. The public static helpers
 * (showProgress, togglePassenger, openRecipients, getTracker) take the fragment as an argument.
 * The fragment is on the application event bus only between onAttach and onDetach. Its two
 * handlers dismiss the progress dialog and then either adopt the updated tracker or report the
 * failure and undo the passenger flip, so they rely on onCreateView having set context and bound
 * the passenger switch.
 */
package com.belbeto.tracker.ui.trackers.detail;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.utils.Event;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.Flight;
import com.belbeto.tracker.model.Timelog;
import com.belbeto.tracker.model.Tracker;
import com.belbeto.tracker.model.User;
import com.belbeto.tracker.ui.trackers.recipients.SelectedRecipientsActivity;

import app.session.AppUtils;
import app.util.ViewUtils;
import e.i.a.contacts.ContactRepository;
import e.i.a.r.s.detail.ArrivalAirportClickListener;
import e.i.a.r.s.detail.DepartureAirportClickListener;
import e.i.a.r.s.detail.RefreshTrackerClickListener;
import e.i.a.r.s.detail.ReloadClickListener;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Duration;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TrackerDetailFragment extends Fragment {

    /**
     * First entry of the carrier's timelog, or null when that list is empty. A "landed" or
     * "arrived" type overrides the shown status, and its created_at replaces tracker.updated as
     * the last-update stamp.
     */
    public Timelog timelog = null;
    /**
     * Cached numeric id of the signed-in user. 0 means not loaded yet, so isSharedByOther reads
     * the saved id again on each call while nothing is saved or the saved value fails to parse.
     */
    public int currentUserId = 0;
    /**
     * Departure and arrival are set in onCreateView from the best available operational time. They
     * keep the fields as parsed, without the airport zone applied; the zoned copies exist only as
     * local variables there.
     */
    public DateTime arrivalTime;
    public DateTime departureTime;
    /**
     * Total runs from zoned departure to zoned arrival, elapsed from zoned departure to now, and
     * remaining from now to zoned arrival. Each can be negative; for example, before departure the
     * elapsed duration is negative.
     */
    public Duration totalDuration, elapsedDuration, remainingDuration;
    /**
     * UTC offset of the airport the flight is shown as landing at (the diverted one when that case
     * applies), used to zone the arrival time.
     */
    public String arrivalUtcOffset;
    public String destinationCountryCode;
    /**
     * Holds the host activity, assigned only when the fragment has arguments. It stays null
     * otherwise, and isSharedByOther and the success handler pass it to AppUtils as is.
     */
    public Context context;
    /**
     * Created lazily by showProgress and dismissed by both event handlers.
     */
    public ProgressDialog progressDialog;
    public Tracker tracker;
    /**
     * Flight progress from 0 to 100, shown both in the disabled seek bar and in the percent label.
     */
    public int elapsedPercent;

    /**
     * Keeps one dialog per fragment, created against the current activity on the first call. Later
     * calls only replace the message and show the dialog again.
     */
    public static void showProgress(TrackerDetailFragment detailFragment, String message) {

        if (detailFragment.progressDialog == null) {
            detailFragment.progressDialog = new ProgressDialog(detailFragment.getActivity());

        }
        detailFragment.progressDialog.setMessage(message);
        detailFragment.progressDialog.show();
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        // Paired with the unregister in onDetach, so the @Subscribe handlers only receive events
        // while the fragment is attached.
        Application.getEventBus().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Application.getEventBus().unregister(this);
    }

    /**
     * The views below are bound by ButterKnife.bind in onCreateView and are null until then.
     */
    @BindView(R.id.airline)
    public TextView airline;

    @BindView(R.id.shared_by)
    public TextView shared_by;

    @BindView(R.id.passenger)
    public Switch passenger;

    @BindView(R.id.recipients)
    public TextView recipients;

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

    @BindView(R.id.status)
    public TextView status;

    @BindView(R.id.durationPercent)
    public TextView durationPercent;

    @BindView(R.id.durationSeekBar)
    public SeekBar durationSeekBar;

    @BindView(R.id.durationText)
    public TextView durationText;

    @BindView(R.id.statusText)
    public TextView statusText;

    @BindView(R.id.last_update_text)
    public TextView last_update_text;

    @BindView(R.id.baggageValue)
    public TextView baggageValue;

    @BindView(R.id.baggageContainer)
    public View baggageContainer;


    /**
     * These static accessors let code that holds a fragment reference read its tracker and stored
     * context.
     */
    public static Tracker getTracker(TrackerDetailFragment trackerDetailFragment) {
        return trackerDetailFragment.tracker;
    }

    public static Context getFragmentContext(TrackerDetailFragment trackerDetailFragment) {
        return trackerDetailFragment.context;
    }

    /**
     * Flips the tracker's passenger flag and mirrors it in the switch. The failure handler flips
     * it back, so a toggle followed by TrackerFailedUpdateEvent leaves the flag as it was before.
     */
    public static void togglePassenger(TrackerDetailFragment trackerDetailFragment) {

        trackerDetailFragment.tracker.isPassenger = !trackerDetailFragment.tracker.isPassenger;
        trackerDetailFragment.passenger.setChecked(trackerDetailFragment.tracker.isPassenger);
    }

    /**
     * Starts SelectedRecipientsActivity from the host activity with request code 901, so the
     * result comes back to that activity's onActivityResult. The intent carries the tracker
     * wrapped with Parceler and an edition flag set to true.
     */
    public static void openRecipients(TrackerDetailFragment detailFragment) {
        FragmentActivity activity = detailFragment.getActivity();
        Log.e("call from","TrackerDetailFragment");

        Intent intent = new Intent(activity, SelectedRecipientsActivity.class);
        intent.putExtra("ARG_TRACKER", Parcels.wrap(detailFragment.tracker));
        intent.putExtra("ARG_IS_EDITION", true);
        activity.startActivityForResult(intent, 901);
    }

    public void setDepartureTime(DateTime departureTime) {
        this.departureTime = departureTime;
    }

    public void setArrivalTime(DateTime arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public DateTime getArrivalTime(){
        return arrivalTime;
    }

    public DateTime getDepartureTime(){
        return departureTime;
    }

    public int getElapsedPercent() {
        return  elapsedPercent;
    }

    /**
     * Returns true only when the tracker has an owner with a non-zero id that differs from
     * currentUserId. Example: a saved id of "42" and tracker.user.id of 7 gives true, while a null
     * owner or an owner id of 0 gives false. If the saved id is empty or not a number,
     * currentUserId stays 0, and any non-zero owner id then counts as another user's.
     */
    public final boolean isSharedByOther() {

        if (currentUserId == 0) {
            String user_string = AppUtils.getSavedUserId(context);
            if (!TextUtils.isEmpty(user_string)) {
                try {
                    currentUserId = Integer.parseInt(user_string);
                } catch (NumberFormatException nfe) {
                    // A malformed saved id is reported and printed, not rethrown, and the method
                    // goes on with currentUserId still 0.
                    Crashlytics.logException(nfe);
                    nfe.printStackTrace();
                }
            }
        }
        boolean isOtherShared = false;
        if (tracker != null) {
            User user = tracker.user;
            if (user != null && user.id != 0) {
                isOtherShared = user.id != currentUserId;
            }
        }
        return isOtherShared;
    }

    /**
     * Counts the tracker's recipients that ContactRepository matches and shows the count followed
     * by a label. For trackers shared by someone else, the label is set to normal weight, its
     * compound drawables are cleared, and that flag is passed on to the click listener.
     */
    public void setupRecipients() {
        boolean isOtherShared = isSharedByOther();
        int recipientCount = new ContactRepository().matchRecipients(tracker.recipients).size();

        // Only counts above 1 use the plural string, so both 0 and 1 show the singular label, for
        // example "0 recipient".
        String recipientsText = getString(recipientCount > 1 ? R.string.title_recipients : R.string.recipient);
        recipients.setText(String.format(Locale.getDefault(), "%1$d %2$s", recipientCount, recipientsText));

        if (isOtherShared) {
            Typeface typeface = recipients.getTypeface();
            recipients.setTypeface(Typeface.create(typeface, Typeface.NORMAL));
            recipients.setCompoundDrawables(null, null, null, null);
        }
        recipients.setOnClickListener(new ReloadClickListener(this, isOtherShared));
    }

    public TrackerDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View layout = inflater.inflate(R.layout.fragment_tracker_detail, container, false);
        ButterKnife.bind(this, layout);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Everything below runs only when arguments exist and unwrap to a non-null tracker.
            // Otherwise the bare layout is returned with none of the views filled.
            tracker = (Tracker) Parcels.unwrap(arguments.getParcelable("tracker"));
            context = getActivity();
            if (tracker != null) {

                // The last-update stamp defaults to tracker.updated and is replaced below by the
                // first timelog's created_at when there is one.
                DateTime fromServer = new DateTime(tracker.updated);

              if (tracker.carrier.timelog.size() > 0)
              timelog = tracker.carrier.timelog.get(0);


              // A missing timelog type becomes the localized "unknown" string, so the type is
              // non-null from here on.
              if(timelog != null)
              if(timelog.type == null)
                    timelog.type = getString(R.string.unknown);

              if (timelog != null) {
                    if (timelog.created_at != null) {
                        fromServer = new DateTime(timelog.created_at);
                    }
              }

                airline.setText(Tracker.getTrackerHeader(tracker));
                passenger.setChecked(tracker.isPassenger);
                passenger.setOnClickListener(new RefreshTrackerClickListener(this));

                setupRecipients();

                // Unless the tracker is shared by another user, shared_by keeps whatever
                // visibility the layout gives it.
                boolean isOtherShared = isSharedByOther();

                if (isOtherShared) {
                    String sharedByText = getString(R.string.tracker_owner_info);
                    String sharer = getString(R.string.tracker_owner);
                    User user = tracker.user;
                    shared_by.setVisibility(View.VISIBLE);

                    // The name is appended only when both first and last name exist; otherwise the
                    // generic owner label is shown.
                    if (user.firstName != null && user.lastName != null) {
                        ViewUtils.appendAndSetText(ViewUtils.newBuilder(sharedByText, " ")
                                .append(user.firstName).append(" "), user.lastName, shared_by);
                    } else {
                        shared_by.setText(sharer);
                    }
                }

                Flight flightApi = tracker.carrier.flight;

                /** Origin info **/
                Airport airport = flightApi.departure_airport;
                origin_airport_code.setText(airport.code);
                origin_airport_code.setOnClickListener(new DepartureAirportClickListener(this, airport));

                ViewUtils.appendAndSetText(new StringBuilder().append(airport.city).append(", "),
                        airport.country_code, from_city);

                // The date uses the app's short pattern through Android's DateFormat. The time
                // uses the app's time pattern followed by "HS", the country code and a "T"; with
                // pattern "HH:mm" and country code "AR" it reads "14:30 HS ART".
                departs_date.setText(DateFormat.format(Application.getShortDatePattern(), new DateTime(flightApi.departure).toDate()));

                SimpleDateFormat timeFormat = new SimpleDateFormat(Application.getTimePattern(), Locale.getDefault());

                departs_time.setText(String.format("%s HS %sT", timeFormat.format(flightApi.departure), airport.country_code));
                String tbd = getString(R.string.tbd);
                // A null or empty terminal or gate shows the localized TBD text instead.
                departs_terminal.setText(flightApi.departure_terminal != null && !flightApi.departure_terminal.isEmpty() ? flightApi.departure_terminal : tbd);
                departs_gate.setText(flightApi.departure_gate != null && !flightApi.departure_gate.isEmpty() ? flightApi.departure_gate : tbd);

                /** Destination info **/
                Airport destinationAirport = tracker.carrier.flight.arrivalAirport;
                String city, country_code, arr_code, arr_utcOffset;

                // For status "diverted" or "redirected" with a diverted airport present, city,
                // country, code and offset come from that airport; in every other case they come
                // from the scheduled arrival airport. The code's click listener and the
                // arrival-time suffix still use the scheduled arrival airport.
                if ((tracker.carrier.flight.status.equals("diverted") || tracker.carrier.flight.status.equals("redirected"))
                        && tracker.carrier.flight.diverted_airport != null) {

                    Airport divertedAirport = tracker.carrier.flight.diverted_airport;
                    city = divertedAirport.city;
                    country_code = divertedAirport.country_code;
                    arr_code = divertedAirport.code;
                    arr_utcOffset = divertedAirport.utc_offset;
                } else {
                    city = destinationAirport.city;
                    country_code = destinationAirport.country_code;
                    arr_code = destinationAirport.code;
                    arr_utcOffset = destinationAirport.utc_offset;
                }

                arrivalUtcOffset = arr_utcOffset;

                // The chosen country code is kept for the "landed" status line built further down.
                setDestinationCountryCode(country_code);

                destination_airport_code.setText(arr_code);
                destination_airport_code.setOnClickListener(new ArrivalAirportClickListener(this,
                        tracker.carrier.flight, destinationAirport));
                to_city.setText(city + ", " + country_code);

                arrives_date.setText(DateFormat.format(Application.getShortDatePattern(),
                        new DateTime(tracker.carrier.flight.arrival).toDate()));

                SimpleDateFormat timeArrivalFormat = new SimpleDateFormat(Application.getTimePattern(), Locale.getDefault());
                arrives_time.setText(String.format("%s HS %sT", timeArrivalFormat
                        .format(tracker.carrier.flight.arrival), destinationAirport.country_code));

                String tbd1 = getString(R.string.tbd);
                arrives_terminal.setText(tracker.carrier.flight.arrival_terminal != null
                        && !tracker.carrier.flight.arrival_terminal.isEmpty() ? tracker.carrier.flight.arrival_terminal : tbd1);

                String tbd2 = getString(R.string.tbd);
                arrives_gate.setText(tracker.carrier.flight.arrival_gate != null
                        && !tracker.carrier.flight.arrival_gate.isEmpty() ? tracker.carrier.flight.arrival_gate : tbd2);

                /** Status info **/
                // Prefer gate times, then runway times, then the scheduled time (actual before estimated)
                DateTime nowTime = new DateTime();
                // A candidate is taken only when operational_times, the entry and its date_local
                // are all non-null. The chosen value is parsed in the device's default zone.
                DateTime flightDepartureTime = null;
                DateTime flightDepartureTimeTz = null;
                if (tracker.carrier.flight.operational_times != null && tracker.carrier.flight.operational_times.actual_gate_departure != null
                        && tracker.carrier.flight.operational_times.actual_gate_departure.date_local != null) {
                    flightDepartureTime = new DateTime(tracker.carrier.flight.operational_times.actual_gate_departure.date_local);
                } else {
                    if (tracker.carrier.flight.operational_times != null && tracker.carrier.flight.operational_times.estimated_gate_departure != null
                            && tracker.carrier.flight.operational_times.estimated_gate_departure.date_local != null) {
                        flightDepartureTime = new DateTime(tracker.carrier.flight.operational_times.estimated_gate_departure.date_local);
                    } else {
                        if (tracker.carrier.flight.operational_times != null && tracker.carrier.flight.operational_times.actual_runway_departure != null
                                && tracker.carrier.flight.operational_times.actual_runway_departure.date_local != null) {
                            flightDepartureTime = new DateTime(tracker.carrier.flight.operational_times.actual_runway_departure.date_local);
                        } else {
                            if (tracker.carrier.flight.operational_times != null && tracker.carrier.flight.operational_times.estimated_runway_departure != null
                                    && tracker.carrier.flight.operational_times.estimated_runway_departure.date_local != null) {
                                flightDepartureTime = new DateTime(tracker.carrier.flight.operational_times.estimated_runway_departure.date_local);
                            } else {
                                flightDepartureTime = new DateTime(tracker.carrier.flight.departure);
                            }
                        }
                    }
                }


                setDepartureTime(flightDepartureTime);
                // withZoneRetainFields keeps the wall-clock fields and reinterprets them in the
                // zone AppUtils derives from the departure airport's offset. If the device runs at
                // UTC+1 and that zone is UTC-3, 10:00 stays 10:00, but the instant moves four
                // hours later.
                flightDepartureTimeTz = flightDepartureTime.withZoneRetainFields(
                        DateTimeZone.forID(AppUtils.getTimeZoneId(tracker.carrier.flight.departure_airport.utc_offset)));

                DateTime flightArrivalTime = null;
                DateTime flightArrivalTimeTz = null;
                // Same fallback order as for departure, using the arrival entries and finally the
                // scheduled arrival.
                if (tracker.carrier.flight.operational_times != null && tracker.carrier.flight.operational_times.actual_gate_arrival != null
                        && tracker.carrier.flight.operational_times.actual_gate_arrival.date_local != null) {
                    flightArrivalTime = new DateTime(tracker.carrier.flight.operational_times.actual_gate_arrival.date_local);
                } else {
                    if (tracker.carrier.flight.operational_times != null && tracker.carrier.flight.operational_times.estimated_gate_arrival != null
                            && tracker.carrier.flight.operational_times.estimated_gate_arrival.date_local != null) {
                        flightArrivalTime = new DateTime(tracker.carrier.flight.operational_times.estimated_gate_arrival.date_local);
                    } else {
                        if (tracker.carrier.flight.operational_times != null && tracker.carrier.flight.operational_times.actual_runway_arrival != null
                                && tracker.carrier.flight.operational_times.actual_runway_arrival.date_local != null) {
                            flightArrivalTime = new DateTime(tracker.carrier.flight.operational_times.actual_runway_arrival.date_local);
                        } else {
                            if (tracker.carrier.flight.operational_times != null && tracker.carrier.flight.operational_times.estimated_runway_arrival != null
                                    && tracker.carrier.flight.operational_times.estimated_runway_arrival.date_local != null) {
                                flightArrivalTime = new DateTime(tracker.carrier.flight.operational_times.estimated_runway_arrival.date_local);
                            } else {
                                flightArrivalTime = new DateTime(tracker.carrier.flight.arrival);
                            }
                        }
                    }
                }

                setArrivalTime(flightArrivalTime);
                // Zoned with the offset chosen above, so a diverted flight's arrival uses the
                // diverted airport's offset.
                flightArrivalTimeTz = flightArrivalTime.withZoneRetainFields(
                        DateTimeZone.forID(AppUtils.getTimeZoneId(arrivalUtcOffset)));

                // nowTime is an instant, so it needs no zone adjustment to be compared with the
                // zoned times.
                totalDuration = new Duration(flightDepartureTimeTz, flightArrivalTimeTz);
                elapsedDuration = new Duration(flightDepartureTimeTz, nowTime);
                remainingDuration = new Duration(nowTime, flightArrivalTimeTz);

                // The seek bar is only a progress display; disabling it stops the user from
                // dragging it.
                durationSeekBar.setEnabled(false);

                // Canceled and scheduled flights show 0 and landed flights show 100; any other
                // status uses elapsed over total. Example: total 7200 s and elapsed 1800 s gives
                // 1800*100/7200 = 25. The long division runs before Math.round, so fractions are
                // cut off, and 1799 s gives 24.
                switch (tracker.carrier.flight.status) {
                    case "canceled":
                        elapsedPercent = 0;
                        break;
                    case "scheduled":
                        elapsedPercent = 0;
                        break;
                    case "landed":
                        elapsedPercent = 100;
                        break;
                    default:
                        // A total of zero or less (arrival not after departure) gives 0 without
                        // dividing.
                        if (totalDuration.getStandardSeconds() > 0) {
                            elapsedPercent = Math.round((elapsedDuration.getStandardSeconds() * 100) / totalDuration.getStandardSeconds());
                        } else {
                            elapsedPercent = 0;
                        }

                        // Clamps values from before departure (negative elapsed) or after the
                        // expected arrival (over 100) into 0..100.
                        if (elapsedPercent > 100) {
                            elapsedPercent = 100;
                        } else if (elapsedPercent < 0) {
                            elapsedPercent = 0;
                        }
                        break;
                }
                durationSeekBar.getProgressDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
                durationSeekBar.setProgress(elapsedPercent);

                // Example: a total of 2 h 5 min gives hours "02" and minutes 125 - 120 = "05", so
                // the label reads "... 02:05 HS". Totals of 100 hours or more print more digits.
                String hours = new DecimalFormat("00").format(totalDuration.getStandardHours());
                String minutes = new DecimalFormat("00").format(totalDuration.getStandardMinutes() -
                        (totalDuration.getStandardHours() * 60));

                durationText.setText(getText(R.string.duration) + " " + hours + ":" + minutes + " HS");

                durationPercent.setText(elapsedPercent + "%");

                CharSequence statusValue;
                /** Status Value **/
                if (timelog != null && timelog.type != null
                        && (timelog.type.equals("landed") || timelog.type.equals("arrived"))) {
                    statusValue = getText(this.getResources().getIdentifier(timelog.type, "string", context.getPackageName()));
                } else {
                    statusValue = getText(this.getResources().getIdentifier(tracker.carrier.flight.status, "string", context.getPackageName()));
                }
                    status.setText(statusValue);

                /** Status Text **/

                DateTimeFormatter fmt = DateTimeFormat.forPattern("kk:mm");

                switch (tracker.carrier.flight.status) {
                    case "delayed":

                        statusText.setText(getString(R.string.flight) + " " + getString(R.string.delayed));
                        break;

                    case "canceled":

                            statusText.setText(getString(R.string.flight) + " " + getString(R.string.canceled));
                        break;

                    case "scheduled":

                        // Uses the unzoned departure field set above, followed by the departure
                        // airport's country code and "T".
                        statusText.setText(getString(R.string.departure) + " " +
                                fmt.print(new DateTime(getDepartureTime())) + " " + tracker.carrier.flight.departure_airport.country_code + "T");
                        break;


                    case "landed":

                        // Uses the unzoned arrival field and the stored destination country code,
                        // which belongs to the diverted airport when that case applied.
                        ViewUtils.appendAndSetText(new StringBuilder().append(getString(R.string.landed)).append(" ")
                                .append(getString(R.string.at)).append(" ")
                                .append(fmt.print(new DateTime(getArrivalTime()))).append(" ")
                                .append(getDestinationCountryCode()), "T", statusText);

                        break;

                    default:
                        if (elapsedPercent == 100 && timelog != null && timelog.type != null
                                && (!timelog.type.equals("landed") || !timelog.type.equals("arrived"))) {
                            statusText.setText(getString(R.string.arrival_time) + " " + getString(R.string.unknown));
                        } else {

                            // Example: a remaining time of 1 h 30 min gives "01:30". Minutes are
                            // taken modulo the hour in the same way as for the total.
                            String hoursRemaining = new DecimalFormat("00").format(remainingDuration.getStandardHours());
                            String minutesRemaining = new DecimalFormat("00").format(remainingDuration.getStandardMinutes() -
                                    (remainingDuration.getStandardHours() * 60));

                            // When less than a full minute remains, or the arrival has passed,
                            // both values are 0 or negative and the arrival time shows as unknown;
                            // 40 seconds left, for example, counts as 0 minutes.
                            if (remainingDuration.getStandardHours() > 0 || remainingDuration.getStandardMinutes() > 0) {
                                statusText.setText(getString(R.string.arrival) + " " + getString(R.string.in) + " " + hoursRemaining + ":" + minutesRemaining);
                            } else {
                                statusText.setText(getString(R.string.arrival_time) + " " + getString(R.string.unknown));
                            }
                        }
                        break;
                }

                /**  Baggage Allowance **/

                if (tracker.carrier.flight.baggage != null && !tracker.carrier.flight.baggage.isEmpty()) {

                    baggageValue.setText(tracker.carrier.flight.baggage);
                    baggageContainer.setVisibility(View.VISIBLE);
                    baggageValue.setVisibility(View.VISIBLE);

                } else {

                    baggageContainer.setVisibility(View.GONE);
                    baggageValue.setVisibility(View.GONE);
                }

                // The stamp is shifted into the device's default zone, formatted with the app's
                // date-time pattern and shown after the localized label.
                DateTime dateTime = fromServer.withZone(DateTimeZone.forTimeZone(TimeZone.getDefault()));

                java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(Application.getDateTimePattern(), Locale.getDefault());
                String updatedAt = sdf.format(dateTime.toDate());

                String format = String.format("%s: %s", getString(R.string.last_update_text), updatedAt);
                last_update_text.setText(format);
            }
        }
        return layout;
    }

    /**
     * Stores the code used by the "landed" status text.
     */
    public void setDestinationCountryCode(String arr_date) {
        destinationCountryCode = arr_date;
    }

    public String getDestinationCountryCode() {
        return destinationCountryCode;
    }

    /**
     * Dismisses any open dialog and adopts the tracker carried by the event; the views are not
     * refilled here. It then writes IS_PASSENGER_UPDATED as true through the AppUtils editor and
     * commits it.
     */
    @Subscribe
    public void onEvent(Event.TrackerUpdatedEvent trackerUpdatedEvent) {

        if (progressDialog != null)
            progressDialog.dismiss();

        tracker = trackerUpdatedEvent.object;

        AppUtils.getEditor(context).
                putBoolean("IS_PASSENGER_UPDATED",true).commit();

    }


    /**
     * Builds the toast from the localized base message, adding the error's message or, failing
     * that, its error field; for example "<base>: timeout". It then reverses the passenger flag
     * and the switch, undoing a togglePassenger flip.
     */
    @Subscribe
    public void onEvent(Event.TrackerFailedUpdateEvent trackerFailedUpdateEvent) {

        if (progressDialog != null)
            progressDialog.dismiss();

        String message = getString(R.string.error_updating_tracker);
        if (trackerFailedUpdateEvent != null && trackerFailedUpdateEvent.object != null) {
            com.belbeto.tracker.api.utils.Error error =
                    trackerFailedUpdateEvent.object;

            if (error.message != null) {
                message = String.format("%s: %s", message, error.message);
            } else if (error.error != null) {
                message = String.format("%s: %s", message, error.error);
            }
        }

        // Uses getContext() rather than the stored context field.
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();

        tracker.isPassenger = !tracker.isPassenger;

        passenger.setChecked(tracker.isPassenger);
    }
}
