/*
 * Feeds a RecyclerView that lists airports as near, tracked or plain rows, plus an optional loader
 * row at the end. Every count, type and bind call reads filteredAirports, which starts as the full
 * airports list and is replaced through setFilteredAirports; getFilter hands this adapter to an
 * AirportFilter. getItemViewType picks a layout code per position, onCreateViewHolder inflates it,
 * and onBindViewHolder fills the text, tracked header, separator and notification bubble.
 * showTrackedTitle and trackedTitlePosition are updated while rows bind, so which row shows the
 * header depends on the order rows are bound.
 */
package com.belbeto.tracker.ui.airports.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.Timelog;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import airport.list.presenter.AirportAlertClickListener;
import airport.list.presenter.AirportFilter;
import airport.list.presenter.AirportFilterSource;
import airport.list.presenter.AirportItemListener;
import airport.list.presenter.NearAndTrackedAlertClickListener;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

public class AirportRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FastScrollRecyclerView.SectionedAdapter, Filterable {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder;
     * UNKNOWN_VIEW_TYPE marks a position that has no airport.
     */
    private static final int NEAR_AIRPORT_VIEW_TYPE = 0;
    private static final int TRACKED_AIRPORT_VIEW_TYPE = 1;
    private static final int ALL_AIRPORT_VIEW_TYPE = 2;
    private static final int UNKNOWN_VIEW_TYPE = 3;
    private static final int LOADER_VIEW_TYPE = 4;

    public Context context;
    /**
     * Unfiltered list; the constructor also stores it as filteredAirports, so both fields hold the
     * same list until one is replaced.
     */
    public List<Airport> airports;
    /**
     * The list actually shown; null counts as empty, leaving zero rows, or only the loader row.
     */
    public List<Airport> filteredAirports;
    public AirportFilterSource callback;
    public AirportItemListener clickListener = null;
    public boolean showTrackedTitle = true;
    /**
     * -1 means no row has claimed the tracked header yet, and no real position can match it.
     */
    public int trackedTitlePosition = -1;
    public int separatorPosition = 0;
    /**
     * When true, one extra row after the last airport holds the loader; getItemCount and
     * getItemViewType both add it.
     */
    public boolean showLoader;
    public boolean separatorAfterLast = false;

    public AirportRecyclerViewAdapter(Context context, List<Airport> airports, AirportFilterSource callback) {

        this.context = context;
        this.airports = airports;
        this.filteredAirports = airports;
        this.callback = callback;
        this.showLoader = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Near and tracked rows share one holder class but inflate different layouts; any code
        // other than the four handled ones throws, and the message names UNKNOWN_VIEW_TYPE when
        // that is the code.
        switch (viewType) {
            case NEAR_AIRPORT_VIEW_TYPE:
                View nearAirport = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_near_airport, parent, false);
                return new NearAndTrackedAirportViewHolder(nearAirport);
            case TRACKED_AIRPORT_VIEW_TYPE:
                View trackedAirport = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_tracked_airport, parent, false);
                return new NearAndTrackedAirportViewHolder(trackedAirport);
            case ALL_AIRPORT_VIEW_TYPE:
                View allAirportView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_airport, parent, false);
                return new AirportViewHolder(allAirportView);
            case LOADER_VIEW_TYPE:
                View loaderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_hotel_loader, parent, false);
                return new HotelLoaderViewHolder(loaderView);
            default:
                String error = "unexpected";
                if(viewType == UNKNOWN_VIEW_TYPE)
                    error = "UNKNOWN_TYPE";
                throw new InvalidParameterException("The viewType [" + error + "] is not a valid viewType");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // getAirport returns null past the end of the list, so the loader row returns here
        // unbound; e.g. with 3 airports and the loader on, position 3 gets null.
        Airport airport = getAirport(position);

        if (airport == null) return;

        if (holder instanceof NearAndTrackedAirportViewHolder) {
            NearAndTrackedAirportViewHolder nearAndTrackedAirportHolder = (NearAndTrackedAirportViewHolder) holder;
            if (filteredAirports != null) {
                nearAndTrackedAirportHolder.city.setText(airport.city);
                // Example: name "Central" and code "CEN" give "Central (CEN)".
                nearAndTrackedAirportHolder.fullName.setText(String.format("%1$s (%2$s)", airport.name, airport.code));
                if(airport.isTrackedAirport)
                {
                    // While showTrackedTitle is true, the first tracked row bound shows the header,
                    // keeps its position and clears the flag. Other tracked rows hide the header,
                    // and that row shows it again when bound again.
                    if(showTrackedTitle || position == trackedTitlePosition) {
                        nearAndTrackedAirportHolder.title.setText(R.string.tracked_airports);
                        nearAndTrackedAirportHolder.title.setVisibility(View.VISIBLE);
                        trackedTitlePosition = position;
                        showTrackedTitle = false;
                    }
                    else
                        nearAndTrackedAirportHolder.title.setVisibility(View.GONE);

                    // With separatorAfterLast false the separator goes on the row just before
                    // separatorPosition, otherwise on that index itself; e.g. separatorPosition 4
                    // marks row 3 or row 4.
                    if(separatorAfterLast)
                    {
                        if(position == separatorPosition)
                            nearAndTrackedAirportHolder.separator.setVisibility(View.VISIBLE);
                    }
                    else if(position == separatorPosition - 1)
                        nearAndTrackedAirportHolder.separator.setVisibility(View.VISIBLE);
                }
                nearAndTrackedAirportHolder.bubbleNotification.setOnClickListener(new NearAndTrackedAlertClickListener(nearAndTrackedAirportHolder));

                // get timelog from airport
                ArrayList<Timelog> timelog = airport.timelog;
                // The bubble text is the number of timelog entries, e.g. 3 entries show "3"; a
                // null or empty timelog hides it, which also clears a count left on a recycled
                // holder.
                if(timelog != null && timelog.size() > 0) {
                    // set notifications in bubble
                    nearAndTrackedAirportHolder.bubbleNotification.setText(String.valueOf(airport.timelog.size()));
                    // show bubble if there are notifications
                    nearAndTrackedAirportHolder.bubbleNotification.setVisibility(View.VISIBLE);
                }
                else
                    nearAndTrackedAirportHolder.bubbleNotification.setVisibility(View.GONE);
            }
        }
        else if (holder instanceof AirportViewHolder){
            AirportViewHolder airportHolder = (AirportViewHolder) holder;
            if (filteredAirports != null){
                airportHolder.city.setText(airport.city);
                airportHolder.fullName.setText(String.format("%1$s (%2$s)", airport.name, airport.code));
                // Plain rows get the same count bubble but no header or separator handling.
                airportHolder.bubbleNotification.setOnClickListener(new AirportAlertClickListener(airportHolder));

                // get timelog from airport
                ArrayList<Timelog> timelog = airport.timelog;
                if(timelog != null && timelog.size() > 0) {
                    // set notifications in bubble
                    airportHolder.bubbleNotification.setText(String.valueOf(airport.timelog.size()));
                    // show bubble if there are notifications
                    airportHolder.bubbleNotification.setVisibility(View.VISIBLE);
                }
                else
                    airportHolder.bubbleNotification.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty and the loader adds one, e.g. 5 airports with the loader
        // give 6 and a null list without it gives 0.
        if(showLoader) {
            if(filteredAirports == null)
                return 1;
            return filteredAirports.size() + 1;
        }
        else {
            if(filteredAirports == null)
                return 0;
            return filteredAirports.size();
        }
    }

    @Override
    public String getSectionName(int position) {

        Airport airport = getAirport(position);
        String name = null;
        if (airport != null)
            name = airport.name;
        // The fast-scroll label is the first character of the name, e.g. "Central" gives "C"; rows
        // with no airport or an empty name get "#".
        return TextUtils.isEmpty(name) ? "#" : name.substring(0, 1);
    }

    @Override
    public int getItemViewType(int position) {

        Airport airport = getAirport(position);
        int size;

        // Repeats the getItemCount arithmetic so the loader check below matches the last row the
        // list shows.
        if(showLoader) {
            if (filteredAirports == null)
                size = 1;
            else
                size = filteredAirports.size() + 1;
        }
        else {
            if (filteredAirports == null)
                size = 0;
            else
                size = filteredAirports.size();
        }

        // The loader check comes before the null check because the loader position never has an
        // airport; e.g. 5 airports with the loader give size 6, so position 5 is the loader.
        if(position == size - 1 && showLoader)
            return LOADER_VIEW_TYPE;

        if(airport == null)
            return UNKNOWN_VIEW_TYPE;

        // Tracked is tested before near, so an airport with both flags gets the tracked layout.
        if(airport.isTrackedAirport)
            return TRACKED_AIRPORT_VIEW_TYPE;

        if(airport.isNearAirport)
            return NEAR_AIRPORT_VIEW_TYPE;

        return ALL_AIRPORT_VIEW_TYPE;
    }

    // Returns null when the position has no airport (e.g. the loader row)
    public final Airport getAirport(int position) {
        // The catch covers a null filteredAirports as well as any index outside the list,
        // including the -1 that getAdapterPosition reports for a row with no position.
        try {
            System.out.println(filteredAirports.size());
            return filteredAirports.get(position);
        }
        catch (Exception e) {
            return null;
        }

    }

    @Override
    public Filter getFilter() {
        // Each call builds a new AirportFilter tied to this adapter.
        return new AirportFilter(this);
    }

    /**
     * These static accessors let code outside the class read or replace the adapter's lists,
     * filter source, title flag and context; they only touch fields and never call a notify
     * method, so the list is not redrawn by them.
     */
    public static List<Airport> getFilteredAirports(AirportRecyclerViewAdapter adapter) {
        return adapter.filteredAirports;
    }

    public static void setFilteredAirports(AirportRecyclerViewAdapter adapter, List<Airport> airports) {
        adapter.filteredAirports = airports;
    }

    public static List<Airport> getAirports(AirportRecyclerViewAdapter adapter) {
        return adapter.airports;
    }

    public static void setAirports(AirportRecyclerViewAdapter adapter, List<Airport> airports) {
        adapter.airports = airports;
    }

    public static AirportFilterSource getFilterSource(AirportRecyclerViewAdapter adapter) {
        return adapter.callback;
    }

    /**
     * Setting it true lets the next tracked row that binds take over the header and record its
     * position.
     */
    public static void setShowingTrackedTitle(AirportRecyclerViewAdapter adapter, boolean showTrackedTitle) {
        adapter.showTrackedTitle = showTrackedTitle;
    }

    public static Airport getAirportAt(AirportRecyclerViewAdapter adapter, int position) {
        return adapter.getAirport(position);
    }

    public static Context getContext(AirportRecyclerViewAdapter adapter) {
        return adapter.context;
    }

    /**
     * Holder shared by near and tracked rows; ButterKnife.bind requires all five ids in both
     * layouts, though only tracked airports change title and separator visibility while binding.
     */
    public class NearAndTrackedAirportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final AirportRecyclerViewAdapter adapter = AirportRecyclerViewAdapter.this;

        @BindView(R.id.separator)
        public View separator;

        @BindView(R.id.title)
        public TextView title;

        @BindView(R.id.city)
        public TextView city;

        @BindView(R.id.full_name)
        public TextView fullName;

        @BindView(R.id.bubble_notifications)
        public Button bubbleNotification;

        public NearAndTrackedAirportViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {

            if (clickListener != null) {
                // The position is read at click time, so a row that has moved since binding
                // reports its current index, and a position with no airport sends no click.
                int adapterPosition = getAdapterPosition();
                Airport airport = getAirport(adapterPosition);
                if (airport != null)
                    clickListener.onItemClick(v, adapterPosition, airport);
            }
        }
    }

    /**
     * Holder for plain airport rows; it handles clicks the same way but has no title or separator.
     */
    public class AirportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final AirportRecyclerViewAdapter adapter = AirportRecyclerViewAdapter.this;

        @BindView(R.id.city)
        public TextView city;

        @BindView(R.id.full_name)
        public TextView fullName;

        @BindView(R.id.bubble_notifications)
        public Button bubbleNotification;

        public AirportViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {

            if (clickListener != null) {
                int adapterPosition = getAdapterPosition();
                Airport airport = getAirport(adapterPosition);
                if (airport != null)
                    clickListener.onItemClick(v, adapterPosition, airport);
            }
        }
    }

    /**
     * The loader row has no fields, and onBindViewHolder returns before touching it because its
     * position has no airport.
     */
    private class HotelLoaderViewHolder extends RecyclerView.ViewHolder {
        HotelLoaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
