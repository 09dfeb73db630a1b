/*
 * Opens a yes/no dialog before cancelling a booking. Yes goes to CancelBookingConfirmListener,
 * which reads this listener's holder and reservation to call the holder's primary callback, and no
 * cancels the dialog.
 */
package app.booking.reservations.list;

import android.app.AlertDialog;
import android.view.View;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import com.belbeto.tracker.ui.ancillaries.booking.list.CyroviaReservationViewHolder;

/**
 * Listener object for Reservation cancel click
 */
public class CancelBookingClickListener implements View.OnClickListener {
    
    public final CyroviaReservationViewHolder holder;
    public final CyroviaReservation reservation;
    
    public CancelBookingClickListener(CyroviaReservationViewHolder holder,
                               CyroviaReservation reservation) {
        this.holder = holder;
        this.reservation = reservation;
    }
    
    @Override
    public void onClick(View v) {
        // The dialog and all its text are built from the holder's context on every tap, so each
        // tap opens a new dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(CyroviaReservationViewHolder.getContext(holder));
        builder.setTitle(CyroviaReservationViewHolder.getContext(holder).getString(R.string.cancel_booking));
        builder.setMessage(CyroviaReservationViewHolder.getContext(holder).getString(R.string.booking_warning_message));
        // The listener passes itself so the confirm handler reads the holder and reservation it
        // captured at bind time.
        builder.setPositiveButton(CyroviaReservationViewHolder.getContext(holder).getString(R.string.yes), new CancelBookingConfirmListener(CancelBookingClickListener.this));
        builder.setNegativeButton(CyroviaReservationViewHolder.getContext(holder).getString(R.string.no), new CancelBookingDismissListener(CancelBookingClickListener.this));
        
        builder.show();
    }
}
