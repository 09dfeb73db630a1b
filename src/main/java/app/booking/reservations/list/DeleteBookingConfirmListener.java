/*
 * Runs on the delete dialog's yes button and calls deleteBooking on the holder's secondary
 * callback with the booking id the click listener captured.
 */
package app.booking.reservations.list;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.ancillaries.booking.list.CyroviaReservationViewHolder;

public class DeleteBookingConfirmListener implements DialogInterface.OnClickListener {
    
    public final DeleteBookingClickListener clickListener;
    
    public DeleteBookingConfirmListener(DeleteBookingClickListener clickListener) {
        this.clickListener = clickListener;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        CyroviaReservationViewHolder.getSecondaryCallback(clickListener.holder).deleteBooking(clickListener.bookingId);
    
    }
}
