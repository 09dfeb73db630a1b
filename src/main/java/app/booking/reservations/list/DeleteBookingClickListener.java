/*
 * Opens a yes/no dialog before deleting a booking. Yes reaches DeleteBookingConfirmListener, which
 * passes the stored booking id to the holder's secondary callback, and no cancels the dialog.
 */
package app.booking.reservations.list;

import android.app.AlertDialog;
import android.view.View;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.ancillaries.booking.list.CyroviaReservationViewHolder;

public class DeleteBookingClickListener implements View.OnClickListener {
    
    public final CyroviaReservationViewHolder holder;
    /**
     * Only the id is kept, since deletion needs nothing else from the reservation.
     */
    public final long bookingId;
    
    public DeleteBookingClickListener(CyroviaReservationViewHolder holder,
                               long bookingId) {
        
        this.holder = holder;
        this.bookingId = bookingId;
    }
    
    @Override
    public void onClick(View v) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(CyroviaReservationViewHolder.getContext(holder));
        // Title and message are fixed English text, while the button labels come from resources.
        builder.setTitle("Delete Reservation");
        builder.setMessage("Do you want to Delete this reservation?");
        builder.setPositiveButton(CyroviaReservationViewHolder.getContext(holder).getString(R.string.yes),
                new DeleteBookingConfirmListener(DeleteBookingClickListener.this));
        builder.setNegativeButton(CyroviaReservationViewHolder.getContext(holder).getString(R.string.no),
                new DeleteBookingDismissListener(DeleteBookingClickListener.this));
        
        builder.show();
    }
}
