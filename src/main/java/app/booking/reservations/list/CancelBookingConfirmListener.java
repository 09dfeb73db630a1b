/*
 * Runs on the cancel dialog's yes button and passes the reservation captured by the click listener
 * to cancelReservation on the holder's primary callback.
 */
package app.booking.reservations.list;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.ancillaries.booking.list.CyroviaReservationViewHolder;

public class CancelBookingConfirmListener implements DialogInterface.OnClickListener {
    
    public final CancelBookingClickListener clickListener;
    
    public CancelBookingConfirmListener(CancelBookingClickListener clickListener) {
        this.clickListener = clickListener;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        CyroviaReservationViewHolder.getPrimaryCallback(clickListener.holder).cancelReservation(clickListener.reservation);
    }
}
