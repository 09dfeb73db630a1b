/*
 * Opens the flight tapped in the search results. The tapped item is stored on the activity as its
 * current carrier and looked up among existing trackers by flight id. An existing tracker opens in
 * the detail screen as a Parcels-wrapped extra. Otherwise a new tracker is built from the carrier.
 * If its type is free, it opens through the activity's own open method. Any other type sends the
 * user to the login screen and closes the results.
 */
package app.ui.search;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.model.Tracker;
import com.belbeto.tracker.ui.login.LoginActivity;
import com.belbeto.tracker.ui.trackers.detail.TrackerDetailActivity;
import com.belbeto.tracker.ui.trackers.search.TrackerSearchResultActivity;

import app.util.ViewUtils;

import org.parceler.Parcels;

public class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
    public final TrackerSearchResultActivity activity;

    public SearchResultItemClickListener(TrackerSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        // The carrier is stored on the activity first, so every later step reads it back from
        // there.
        TrackerSearchResultActivity.setCarrier(activity, TrackerSearchResultActivity.getAdapter(activity).getItem(position));

        Tracker tracker = null;
        if (TrackerSearchResultActivity.getCarrier(activity) != null) {
            Log.e("entro", "****");
            // The lookup is keyed by the flight id of the stored carrier.
            tracker = TrackerSearchResultActivity.findTrackerByFlightId(activity, TrackerSearchResultActivity.getCarrier(activity).flight.id);
        }


        if (tracker == null) {
            tracker = new Tracker(TrackerSearchResultActivity.getCarrier(activity));

            // Free trackers open directly; any other type asks the user to sign in first
            if (tracker.type.equals("free")) {

                ViewUtils.appendAndLog(ViewUtils.newBuilder("airline")
                        .append(tracker.carrier.airline.code)
                        .append(" iata: ").append(tracker.carrier.airline.iata).append(" icao: ").append(tracker.carrier.airline.icao).append(" name: "),
                        tracker.carrier.airline.name, "infoCarrier->");

                // Opening is delegated to the activity, so this path does not build an intent
                // itself.
                TrackerSearchResultActivity.openTrackerFor(activity, tracker);
            } else {
                Intent intent = new Intent(TrackerSearchResultActivity.getContext(activity), LoginActivity.class);

                intent.putExtra("ACCOUNT_TYPE", "com.belbeto");
                intent.putExtra("IS_ADDING_ACCOUNT", true);


                activity.startActivity(intent);
                // Finishing removes the results screen, so leaving the login screen does not
                // return here.
                activity.finish();

            }
        } else {

            Log.e("tracker->", "exite tracker creado");
            // This path keeps the results screen open, unlike the login path.
            Intent intent = new Intent(activity.getApplication(), TrackerDetailActivity.class);
            intent.putExtra("tracker", Parcels.wrap(tracker));
            activity.startActivity(intent);

        }

    }
}
