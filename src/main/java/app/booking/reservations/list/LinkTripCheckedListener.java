/*
 * Reports a checkbox change on a reservation row to the holder's quaternary callback, with the
 * row's current adapter position, the trip id and the new checked state; nothing happens when that
 * callback is null.
 */
package app.booking.reservations.list;

import android.widget.CompoundButton;

import com.belbeto.tracker.model.cyrovia.Trips.LinkTrip;
import com.belbeto.tracker.ui.ancillaries.booking.list.CyroviaReservationViewHolder;

public class LinkTripCheckedListener implements  CompoundButton.OnCheckedChangeListener {
    
    
    public final CyroviaReservationViewHolder holder;
    public final LinkTrip trip;
    
    public LinkTripCheckedListener(CyroviaReservationViewHolder holder, LinkTrip trip) {
        this.holder = holder;
        this.trip =trip;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (CyroviaReservationViewHolder.getQuaternaryCallback(holder) != null) {
            if (isChecked){
                // The position is read when the event fires, so it follows moves;
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not
                // bound to an item.
                CyroviaReservationViewHolder.getQuaternaryCallback(holder).setReservationChecked(holder.getAdapterPosition(), trip.id, true);
            }else {
                CyroviaReservationViewHolder.getQuaternaryCallback(holder).setReservationChecked(holder.getAdapterPosition(), trip.id, false);
            }
        }
        
    }
}
