/*
 * Binds the list of trip destinations to rows built by ItemDestinationViewHolder. Each bound row
 * gets its destination item and date pickers seeded from the previous destination's end date, or
 * today for the first row. It also gets a numbered title, a delayed display of any saved
 * autocomplete text, and an erase handler that reports to the removal listener. The Places client,
 * location and bounds fields are handed to each holder when rows are created, so values set later
 * reach only rows created afterward.
 */
package app.trips.create.adapter;

import android.content.Context;
import android.location.Location;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.createTrips.DestinationsItem;
import com.belbeto.tracker.ui.cyrovia.trips.create.adapter.ItemDestinationViewHolder;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLngBounds;

import app.session.AppUtils;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class DestinationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ItemRemoveListener itemListener;
    public List<DestinationsItem> destinations;
    public GoogleApiClient apiClient;
    public LatLngBounds bounds;
    public Location location;
    public String TAG = DestinationsAdapter.class.getSimpleName();

    public DestinationsAdapter(Context context, ItemRemoveListener itemListener,
                               List<DestinationsItem> destinations) {
        this.context = context;
        this.itemListener = itemListener;
        this.destinations = destinations;
    }


    @Override
    public int getItemCount() {
        return destinations != null ? destinations.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, int position) {
        ItemDestinationViewHolder holder = (ItemDestinationViewHolder) holder_;

        // The item is taken by adapter position rather than the position argument; that same
        // position drives the date seeding and the row number below.
        final DestinationsItem destinationItem = destinations.get(holder.getAdapterPosition());
        ItemRemoveListener itemRemoveListener = itemListener;
        List<DestinationsItem> destinationsItems = destinations;
        Log.i(holder.tag, "bindItem: getAdapterPosition " + holder.getAdapterPosition());
        Log.i(holder.tag, "bindItem: getLayoutPosition " + holder.getLayoutPosition());

        holder.destinationItem = destinationItem;
        Calendar myCalendar = Calendar.getInstance(TimeZone.getDefault());
        // Row 0 has no predecessor and starts from the current date; later rows rely on the
        // previous item's to string being a yyyy-MM-dd date.
        if (holder.getAdapterPosition() != 0) {
            // las fechas son la ultima del item previo
            holder.initCheckinPicker(holder.context, AppUtils.parseDate(destinationsItems.get(holder.getAdapterPosition() - 1).to, "yyyy-MM-dd"));
            holder.initCheckoutPicker(holder.context, AppUtils.parseDate(destinationsItems.get(holder.getAdapterPosition() - 1).to, "yyyy-MM-dd"));
        } else {
            holder.initCheckinPicker(holder.context, myCalendar.getTime());
            holder.initCheckoutPicker(holder.context, myCalendar.getTime());
        }

        // Numbering is one-based: position 0 shows the destiny label followed by 1.
        holder.tv_destination.setText(holder.destiny + " " + (holder.getAdapterPosition() + 1));

        if (destinationItem.fullDestinationAutoComplete != null && !destinationItem.fullDestinationAutoComplete.isEmpty()) {
            // A saved destination is shown 300 ms later through the text field's message queue,
            // not during binding itself.
            holder.atv_destination.postDelayed(() -> {
                holder.showDestination(destinationItem);
            }, 300);
        }

        holder.tv_erase_destination.setOnClickListener(v -> {
            holder.onEraseClicked(itemRemoveListener, v);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_trip_destination, parent, false);
        return new ItemDestinationViewHolder(view, context, apiClient, location, bounds);
    }
}
