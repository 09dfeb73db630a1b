/*
 * Backs a RecyclerView timeline of itinerary items held in the items list, which callers assign
 * directly. getItemViewType records whether a row is a flight or lounge and adds 100 to that row's
 * timeline line type. onCreateViewHolder reads that offset back to choose an airport or services
 * holder and strips it before creating the holder. onBindViewHolder then dispatches on the
 * holder's class. Both bind methods fill the date, title and marker icon, then wire delete and row
 * clicks to the holder classes' static handlers, passing the listener.
 */
package app.itinerary.list.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.trips.enums.TransportType;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.ItemsItineraryData;
import com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.adapter.TimeLineAirportViewHolder;
import com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.adapter.TimeLineServicesViewHolder;
import com.github.vipulasri.timelineview.TimelineView;

import java.util.List;

public class ItineraryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Log tag for the adapter itself; the services binder logs with the holder's own tag instead.
     */
    public String tag = ItineraryAdapter.class.getSimpleName();
    public Context context;

    /**
     * Handed unchanged to the holders' static click handlers; the interface declares no methods of
     * its own here.
     */
    public ItemClickListener listener;

    public interface ItemClickListener {
    }

    // 1 for flight and lounge items, -1 for the other services; set by getItemViewType
    public int itemViewType;

    // Added to the timeline line type for flight and lounge rows so their holders are kept apart
    private static final int AIRPORT_VIEW_TYPE_OFFSET = 100;

    /**
     * Assigned from outside, as ItineraryLoadCallback does; while it is null the adapter reports
     * zero rows.
     */
    public List<ItemsItineraryData> items;

    public ItineraryAdapter(Context context, ItemClickListener itemClickListener) {
        this.context = context;
        this.listener = itemClickListener;

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Stores the row kind in itemViewType as a side effect, and returns the timeline line type for
     * the position and item count, offset by AIRPORT_VIEW_TYPE_OFFSET for flight and lounge rows.
     */
    @Override
    public int getItemViewType(int position) {
        // When items is null, itemViewType keeps whatever value the previous call left in it.
        if (items != null) {
            Log.i(tag, "getItemViewType:--->" + items.get(position).getType());
            if (items.get(position).getType().equals("flight")
                    || items.get(position).getType().equals("lounge")
            ) {
                itemViewType = 1;
            } else {
                itemViewType = -1;
            }
        }

        // Example: a flight at position 0 of 5 rows gets the library's begin-line type plus 100,
        // and onCreateViewHolder subtracts the 100 again. This works only while the library's line
        // types stay below 100, so the two ranges cannot overlap.
        int lineType = TimelineView.getTimeLineViewType(position, getItemCount());
        return itemViewType == 1 ? lineType + AIRPORT_VIEW_TYPE_OFFSET : lineType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Any exception while binding is logged and swallowed, so the row keeps whatever the
        // recycled holder last showed.
        try {
            // The holder kind comes from the holder's own class, which follows the view type of
            // this position.
            if (holder instanceof TimeLineAirportViewHolder) {
                bindAirportHolder((TimeLineAirportViewHolder) holder);
            } else {
                // Every holder that is not an airport holder is cast to the services holder; any
                // other holder class would throw ClassCastException, which the catch below logs.
                bindServicesHolder((TimeLineServicesViewHolder) holder);
            }

        } catch (Exception e) {
            Log.e(tag, "onBindViewHolder: error -->" + e.getMessage());
        }
    }

    public final void bindServicesHolder(TimeLineServicesViewHolder holder) {
        // The row is looked up by the holder's layout position rather than by the bind argument,
        // and that same position is captured for the delete handler.
        ItemsItineraryData item = items.get(holder.getLayoutPosition());
        int position = holder.getLayoutPosition();
        ItemClickListener listener = this.listener;

        Log.i(holder.tag, "bindViewHolder: fecha --->" + item.isShowDateItem());
        Log.i(holder.tag, "bindViewHolder: fecha --->" + item.getInitialDate());
        // When the flag is false, the date view is cleared.
        if (item.isShowDateItem()) {
            holder.tvDateItem.setText(item.getInitialDate());
        } else {
            holder.tvDateItem.setText("");
        }
        holder.tvTitleServicesItinerary.setText(item.getTitle());
        holder.tvDescriptionItinerary.setText(item.getDescription());
        // Types not listed here leave the marker as it was, which on a recycled holder is the
        // previous row's icon. The same holds for transport items whose transport type matches
        // none of the three labels.
        switch (item.getType()) {
            case "hotel":
                holder.timeLine.setMarker(holder.iconoAlojamiento);
                break;
            case "activity":
                Log.i(holder.tag, "bindViewHolder: getActivityType --> " + item.getActivityType());
                // A transfer-labelled activity leaves the switch early with the transfer icon;
                // every other activity type gets the generic activity icon.
                if (item.getActivityType().equals(TransportType.TRANSFER.label)) {
                    Log.i(holder.tag, "bindViewHolder: TRASTALADO");
                    holder.timeLine.setMarker(holder.iconoTraslado);
                    break;
                }
                holder.timeLine.setMarker(holder.iconoActividad);
                break;
            case "restaurant":
                holder.timeLine.setMarker(holder.iconoRestaurante);
                break;
            case "transport":
                Log.i(holder.tag, "bindViewHolder: getTransportType -->" + item.getTransportType()
                        + "-->" + TransportType.CRUISER.label);
                Log.i(holder.tag, "bindViewHolder: getTransportType -->" + item.getTransportType()
                        + "-->" + TransportType.TRAIN.label);
                Log.i(holder.tag, "bindViewHolder: getTransportType -->" + item.getTransportType()
                        + "-->" + TransportType.TRANSPORT.label);
                // The three checks are independent ifs rather than else-ifs; while the labels
                // differ, at most one of them matches.
                if (item.getTransportType().equals(TransportType.CRUISER.label)) {
                    Log.i(holder.tag, "bindViewHolder: CRUSERO");
                    holder.timeLine.setMarker(holder.iconoCrucero);
                }
                if (item.getTransportType().equals(TransportType.TRAIN.label)) {
                    Log.i(holder.tag, "bindViewHolder: TREN");
                    holder.timeLine.setMarker(holder.iconoTren);
                }
                if (item.getTransportType().equals(TransportType.TRANSPORT.label)) {
                    Log.i(holder.tag, "bindViewHolder: TERRESTRE");
                    holder.timeLine.setMarker(holder.iconoTransporte);
                }
                break;
            case "car":
                holder.timeLine.setMarker(holder.iconoAlquilerCar);
                break;
            case "meeting":
                holder.timeLine.setMarker(holder.iconoReunion);
                break;
            case "note":
                holder.timeLine.setMarker(holder.iconoNotas);
                break;
            default:
                break;
        }
        // The lambdas capture item and position at bind time, so a click that comes after the list
        // changes but before a rebind reports the old values.
        holder.btDelete.setOnClickListener(view -> TimeLineServicesViewHolder.onDeleteClicked(listener, item, position, view));
        holder.itemView.setOnClickListener(view -> TimeLineServicesViewHolder.onItemClicked(listener, item, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout follows the viewType argument; the offset is removed before passing it on.
        if (viewType >= AIRPORT_VIEW_TYPE_OFFSET) {
            // Example: view type 101 becomes line type 1 for an airport holder; values below 100
            // go to the services holder unchanged.
            return TimeLineAirportViewHolder.newInstance(parent, context, viewType - AIRPORT_VIEW_TYPE_OFFSET);
        }
        return TimeLineServicesViewHolder.newInstance(parent, context, viewType);
    }

    public final void bindAirportHolder(TimeLineAirportViewHolder holder) {
        Log.i(tag, "configureAirportViewHolder: ");
        // Uses the same layout-position lookup as bindServicesHolder, with the position captured
        // for the delete handler.
        ItemsItineraryData item = items.get(holder.getLayoutPosition());
        int position = holder.getLayoutPosition();
        ItemClickListener listener = this.listener;

        if (item.isShowDateItem()) {
            holder.tvDateItem.setText(item.getInitialDate());
        } else {
            holder.tvDateItem.setText("");
        }
        holder.tvTitle.setText(item.getTitle());
        // Lounge rows are recognised by comparing the item type with the holder's loungeType; any
        // other type is drawn as a flight.
        if (item.getType().equals(holder.loungeType)) {
            // Both branches set all three visibilities because holders are reused between lounge
            // and flight rows. Setting only one side would carry over the other row's layout.
            holder.llContentFlyLatout.setVisibility(View.GONE);
            holder.tvAirportDestiny.setVisibility(View.GONE);
            holder.tvIdenticationCyvaLor.setVisibility(View.VISIBLE);
            // A lounge row puts its single airport in the origin view and its description in the
            // identification view.
            holder.tvAirportOrigin.setText(item.getAirport());
            holder.tvIdenticationCyvaLor.setText(item.getDescription());
            holder.timeLine.setMarker(holder.iconoVip);
        } else {
            holder.llContentFlyLatout.setVisibility(View.VISIBLE);
            holder.tvAirportDestiny.setVisibility(View.VISIBLE);
            holder.tvIdenticationCyvaLor.setVisibility(View.GONE);
            holder.tvAirportOrigin.setText(item.getOriginAirport());
            holder.tvAirportDestiny.setText(item.getDestinationAirport());
            holder.timeLine.setMarker(holder.iconoVuelo);
        }
        holder.btDelete.setOnClickListener(view -> TimeLineAirportViewHolder.onDeleteClicked(listener, item, position, view));
        holder.itemView.setOnClickListener(view -> TimeLineAirportViewHolder.onItemClicked(listener, item, view));
    }


}
