/*
 * Shows the itinerary of one trip destination. It reads the trip, destination and editing flag
 * from the launching intent, fills the header with the city and date range, and adds
 * ListItineraryFragment to the container. As the fragment's ItineraryListener, it turns item
 * events into either a launch of the item form or a details fragment stacked over the list. A new
 * intent restarts the activity with the new extras.
 */
package com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse;
import com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.ItemsItineraryData;
import app.ui.base.BaseProgressActivity;
import app.trips.enums.TripArgKey;
import com.belbeto.tracker.ui.cyrovia.trips.itinerary.details.view.OtherServicesDetailsFragment;
import com.belbeto.tracker.ui.cyrovia.trips.itinerary.details.view.ServicesAirportDetailsFragment;
import com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.view.fragment.ListItineraryFragment;
import com.belbeto.tracker.ui.ancillaries.trips.itinerary.newItem.view.FormNewItemItinerarioActivity;

import org.parceler.Parcels;

public class ListItineraryActivity extends BaseProgressActivity implements ListItineraryFragment.ItineraryListener
{
    /**
     * These are the localized item type labels, filled at bind time; onItemChanged compares
     * incoming types against them.
     */
    @BindString(R.string.item_itinerary_flight)        public String textFly;
    @BindString(R.string.item_itinerary_hotel)         public String textAlojamiento;
    @BindString(R.string.item_itinerary_car_rental)    public String textAlquiler;
    @BindString(R.string.item_itinerary_activity)      public String textActivity;
    @BindString(R.string.item_itinerary_transport)     public String textTransporte;
    @BindString(R.string.item_itinerary_transfer)      public String textTraslado;
    @BindString(R.string.item_itinerary_vip_lounge)    public String textVip;
    @BindString(R.string.item_itinerary_restaurant)    public String textRestaurant;
    @BindString(R.string.item_itinerary_cruise)        public String textCrucero;
    @BindString(R.string.item_itinerary_train)         public String textTren;
    @BindString(R.string.item_itinerary_meeting)       public String textReunion;
    @BindString(R.string.item_itinerary_notes)         public String textNotas;

    @BindView(R.id.tvNombreTrip)     public TextView tvNombreTrip;
    @BindView(R.id.tvFechaTrip)      public TextView tvFechaTrip;
    @BindView(R.id.toolbar_detail_trip)  public Toolbar toolbar;

    /**
     * Read from ARG_EDITION_FLAG. When true, item taps open the form instead of details, and the
     * fragment is told to hide its add button.
     */
    public boolean editing;
    /**
     * trip and destination stay null unless the intent carries both extras.
     */
    public TripDetailResponse trip;
    public TripDetailDestinationResponse destination;
    public final String TAG = ListItineraryActivity.class.getSimpleName();

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail_itinerary);
        // Binding must follow setContentView so the toolbar and header views exist.
        // setSupportActionBar below needs toolbar to be set.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        Log.i(TAG, "getIntentParameter: ARG_OBJECT_DESTINATION -->" + getIntent().hasExtra(TripArgKey.ARG_OBJECT_DESTINATION.label));
        Log.i(TAG, "getIntentParameter: ARG_ID_TRIP -->" + getIntent().hasExtra(TripArgKey.ARG_ID_TRIP.label));

        // Both extras are needed together. If either is missing, neither object is unwrapped and
        // editing stays false.
        if (getIntent().hasExtra(TripArgKey.ARG_OBJECT_TRIP.label) && getIntent().hasExtra(TripArgKey.ARG_OBJECT_DESTINATION.label))
        {
            this.destination    = (TripDetailDestinationResponse) Parcels.unwrap(getIntent().getParcelableExtra(TripArgKey.ARG_OBJECT_DESTINATION.label));
            this.trip           = (TripDetailResponse) Parcels.unwrap(getIntent().getParcelableExtra(TripArgKey.ARG_OBJECT_TRIP.label));
            this.editing        = getIntent().getBooleanExtra(TripArgKey.ARG_EDITION_FLAG.label, false);

            Log.i(TAG, "getIntentParameter: ARG_OBJECT_DESTINATION -->" + this.destination.toString());
            Log.i(TAG, "getIntentParameter: ARG_ID_TRIP -->" + this.trip.id);
        }

        // destination must have been unwrapped above, because its fields feed the header.
        tvNombreTrip.setText(destination.city);

        final String from = destination.from;
        final String to = destination.to;

        // from fills the format's first placeholder and to fills the second. For example, with a
        // pattern "%s - %s", from "X" and to "Y" give "X - Y".
        final String dateHeader = String.format(getResources().getString(R.string.date_header_itinerary_list), from, to);

        tvFechaTrip.setText(dateHeader);

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment receives the trip, the destination id as tripPage, and the editing
        // flag.
        final TripDetailResponse trip = this.trip; final int page = this.destination.id; final boolean hideAddButton = this.editing;
        final ListItineraryFragment fragment = new ListItineraryFragment();
        fragment.tripDetail = trip;
        fragment.tripPage = page;
        fragment.hideAddButton = hideAddButton;
        // The list fragment is added with no tag and no back stack entry, so it stays the
        // container's base content.
        transaction.add(R.id.container_list_itinerary, fragment, null);
        transaction.commit();

        final Bundle bundle = new Bundle();
    }

    @Override
    public void onNewIntent(final Intent intent){
        super.onNewIntent(intent);
        final Bundle extras = intent.getExtras();

        final Intent refresh = new Intent(this, ListItineraryActivity.class);
        refresh.putExtras(extras);
        startActivity(refresh);

        finish();
    }

    @Override
    public boolean onSupportNavigateUp() { onBackPressed(); return true;  }

    @Override
    public void onItemChanged(final String type, final ItemsItineraryData node)
    {
        Log.i(TAG, "gotoForm: -->"+ type);
        final Bundle bundle = new Bundle();

        // The checks are independent ifs, so if two labels were equal the last match would win.
        if (type.equals(textFly))           bundle.putString(TripArgKey.ARG_TYPE_FORM.label, getResources().getString(R.string.item_itinerary_flight));
        if (type.equals(textAlojamiento))   bundle.putString(TripArgKey.ARG_TYPE_FORM.label, getResources().getString(R.string.item_itinerary_hotel));
        if (type.equals(textAlquiler))      bundle.putString(TripArgKey.ARG_TYPE_FORM.label, getResources().getString(R.string.item_itinerary_car_rental));
        if (type.equals(textActivity))      bundle.putString(TripArgKey.ARG_TYPE_FORM.label, getResources().getString(R.string.item_itinerary_activity));
        if (type.equals(textTransporte))    bundle.putString(TripArgKey.ARG_TYPE_FORM.label, getResources().getString(R.string.item_itinerary_transport));
        if (type.equals(textTraslado))      bundle.putString(TripArgKey.ARG_TYPE_FORM.label, getResources().getString(R.string.item_itinerary_transfer));
        if (type.equals(textVip))           bundle.putString(TripArgKey.ARG_TYPE_FORM.label, getResources().getString(R.string.item_itinerary_vip_lounge));
        if (type.equals(textRestaurant))    bundle.putString(TripArgKey.ARG_TYPE_FORM.label, getResources().getString(R.string.item_itinerary_restaurant));
        if (type.equals(textCrucero))       bundle.putString(TripArgKey.ARG_TYPE_FORM.label, getResources().getString(R.string.item_itinerary_cruise));
        if (type.equals(textTren))          bundle.putString(TripArgKey.ARG_TYPE_FORM.label, getResources().getString(R.string.item_itinerary_train));
        if (type.equals(textReunion))       bundle.putString(TripArgKey.ARG_TYPE_FORM.label, getResources().getString(R.string.item_itinerary_meeting));
        if (type.equals(textNotas))         bundle.putString(TripArgKey.ARG_TYPE_FORM.label, getResources().getString(R.string.item_itinerary_notes));

        // The node and the flag are added only while editing and with a non-null node. Otherwise
        // the form gets just the type, trip and destination.
        if (editing && node != null){
            Log.e(TAG, "gotoForm: isEditing condition");
            bundle.putParcelable(TripArgKey.ARG_DATA_ITINERARY_NODE.label, Parcels.wrap(node));
            bundle.putBoolean(TripArgKey.ARG_EDITION_FLAG.label, editing);
        }

        // trip and destination are always passed, wrapped with Parceler the same way onCreate
        // unwraps them.
        bundle.putParcelable(TripArgKey.ARG_OBJECT_DESTINATION.label, Parcels.wrap(destination));
        bundle.putParcelable(TripArgKey.ARG_OBJECT_TRIP.label, Parcels.wrap(trip));

        final Intent intent = new Intent(this, FormNewItemItinerarioActivity.class);
        intent.putExtras(bundle);
        // With CLEAR_TOP, if the form activity is already in the task, the activities above it are
        // closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onItemRemoved(final ItemsItineraryData node)
    {
        if (editing)
        {
            Log.e(TAG, "gotoDetails: condition isEditing");
            onItemChanged(node.getTitle(), node);
        }
        else
            {
            Log.i(TAG, "gotoDetails: type --->" + node.getType() + " -->" + textFly);
            Log.i(TAG, "gotoDetails: type --->" + node.getType() + " -->" + textVip);

            Fragment fragment;
            // The branch tests the raw type codes "lounge" and "flight", not the localized labels
            // logged above. For example, type "flight" opens ServicesAirportDetailsFragment, while
            // any other type opens OtherServicesDetailsFragment.
            if (!node.getType().equals("lounge") && !node.getType().equals("flight")) {
                OtherServicesDetailsFragment otherFragment = new OtherServicesDetailsFragment();
                fragment = otherFragment;
                otherFragment.itineraryData = node;
            } else {
                ServicesAirportDetailsFragment airportFragment = new ServicesAirportDetailsFragment();
                fragment = airportFragment;
                airportFragment.itineraryData = node;
            }
            // The details fragment is added over the list in the same container and put on the
            // back stack, so Back removes it and shows the list again.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container_list_itinerary, fragment, null);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }
}
