/*
 * Connects each view field of the adapter's row holder to its view in the row layout, and
 * disconnects them again. The constructor looks up each id under the root view and casts it to the
 * field's type, so all of these views must exist in the inflated layout. unbind sets every field
 * and the stored holder to null, and a second call throws because the holder is already gone.
 */
package com.belbeto.tracker.ui.trackers.search;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class TrackerSearchResultArrayAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    public TrackerSearchResultArrayAdapter.ViewHolder holder;

    public TrackerSearchResultArrayAdapter$ViewHolder_ViewBinding(TrackerSearchResultArrayAdapter.ViewHolder holder, View rootView) {
        this.holder = holder;
        // findRequiredViewAsType throws if the id is missing under rootView, using the quoted
        // field description in its message.
        holder.airline = Utils.findRequiredViewAsType(rootView, R.id.airline, "field 'airline'", TextView.class);
        holder.bubble_notificacions = Utils.findRequiredViewAsType(rootView, R.id.bubble_notifications, "field 'bubble_notificacions'", Button.class);
        holder.origin_airport_code = Utils.findRequiredViewAsType(rootView, R.id.origin_airport_code, "field 'origin_airport_code'", TextView.class);
        holder.from_city = Utils.findRequiredViewAsType(rootView, R.id.from_city, "field 'from_city'", TextView.class);
        holder.departs_date = Utils.findRequiredViewAsType(rootView, R.id.departs_date, "field 'departs_date'", TextView.class);
        holder.departs_time = Utils.findRequiredViewAsType(rootView, R.id.departs_time, "field 'departs_time'", TextView.class);
        holder.departs_terminal = Utils.findRequiredViewAsType(rootView, R.id.departs_terminal, "field 'departs_terminal'", TextView.class);
        holder.departs_gate = Utils.findRequiredViewAsType(rootView, R.id.departs_gate, "field 'departs_gate'", TextView.class);
        holder.destination_airport_code = Utils.findRequiredViewAsType(rootView, R.id.destination_airport_code, "field 'destination_airport_code'", TextView.class);
        holder.to_city = Utils.findRequiredViewAsType(rootView, R.id.to_city, "field 'to_city'", TextView.class);
        holder.arrives_date = Utils.findRequiredViewAsType(rootView, R.id.arrives_date, "field 'arrives_date'", TextView.class);
        holder.arrives_time = Utils.findRequiredViewAsType(rootView, R.id.arrives_time, "field 'arrives_time'", TextView.class);
        holder.arrives_terminal = Utils.findRequiredViewAsType(rootView, R.id.arrives_terminal, "field 'arrives_terminal'", TextView.class);
        holder.arrives_gate = Utils.findRequiredViewAsType(rootView, R.id.arrives_gate, "field 'arrives_gate'", TextView.class);
        holder.shared_by = Utils.findRequiredViewAsType(rootView, R.id.shared_by, "field 'shared_by'", TextView.class);
        holder.status = Utils.findRequiredViewAsType(rootView, R.id.status, "field 'status'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read into a local so the field can be cleared before the views are released.
        TrackerSearchResultArrayAdapter.ViewHolder holder = this.holder;
        if (holder != null) {
            // Cleared first, so any later call finds null and reaches the exception below.
            this.holder = null;
            holder.airline = null;
            holder.bubble_notificacions = null;
            holder.origin_airport_code = null;
            holder.from_city = null;
            holder.departs_date = null;
            holder.departs_time = null;
            holder.departs_terminal = null;
            holder.departs_gate = null;
            holder.destination_airport_code = null;
            holder.to_city = null;
            holder.arrives_date = null;
            holder.arrives_time = null;
            holder.arrives_terminal = null;
            holder.arrives_gate = null;
            holder.shared_by = null;
            holder.status = null;
            return;
        }
        // Reached only when unbind was already called on this binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
