/*
 * Fills a RecyclerView with reservation rows that all use one layout and one holder class. Each
 * bind calls a bind method chosen by the reservation's type. It then sets the status label, the
 * colours and which of the cancel, delete and confirm buttons show, all from the reservation's
 * status. Button taps go to click listeners that capture the row's reservation or booking id and
 * reach the holder's callbacks. The callback fields reach a holder only when it is created, so
 * they must be set before the list first lays out; updateReservations swaps the whole list and
 * rebinds every row.
 */
package app.booking.reservations.list;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemClickListener;
import app.util.ViewUtils;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import com.belbeto.tracker.ui.ancillaries.booking.list.CyroviaReservationViewHolder;

import java.util.List;

/**
 * Adapter for the booking reservation list
 */
public class BookingListAdapter  extends RecyclerView.Adapter  {
    

    /**
     * Passed to each new holder in onCreateViewHolder; changing these fields later reaches only
     * holders created afterwards.
     */
    public BookingListCallbacks cancelListener = null;
    public BookingListCallbacks deleteListener = null;
    public BookingListCallbacks confirmListener = null;
    public BookingListCallbacks actionListener = null;
    public ItemClickListener headerListener = null;
    /**
     * Stored as given by the constructor and updateReservations, not copied; a null list is
     * allowed and shows as zero rows.
     */
    public List<CyroviaReservation> reservations;
    public BookingListAdapter(List<CyroviaReservation> reservations) {
        
        this.reservations = reservations;
    }

    /**
     * Replaces the list and rebinds all rows with notifyDataSetChanged, since no item-level change
     * is worked out; passing null empties the list.
     */
    public void updateReservations(List<CyroviaReservation> reservations) {
        Log.e("***changeDataSet","entro");
        this.reservations = reservations;

       notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return reservations == null ? 0 : reservations.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds CyroviaReservationViewHolder
        // instances.
        final CyroviaReservationViewHolder viewHolder = (CyroviaReservationViewHolder) holder;
        
        if (this.reservations != null) {
            
            // position comes from the layout manager and stays below getItemCount, which reads
            // this same list.
            final CyroviaReservation reservation = reservations.get(position);
    
            if (reservation != null) {
                // A switch on a String throws NullPointerException for null, so type must be set;
                // a type outside these four skips every type-specific bind.
                switch (reservation.type) {
                    case "hotel": {
                        viewHolder.bindHotelReservation(reservation);
                    }
                    break;
                    case "activity": {
                        viewHolder.bindActivityReservation(reservation);
                    }
                    break;
                    case "car": {
                        viewHolder.bindCarReservation(reservation);
                    }
                    break;
                    case "lounge": {
                        viewHolder.bindLoungeReservation(reservation);
                    }
                    break;
                }
                
                // Only the id goes to the delete listener, while cancel and confirm receive the
                // whole reservation.
                final long id = reservation.bookingId;
                final Resources resources = viewHolder.context.getResources();
    
                // Each status shows only the buttons it offers; a recycled row starts with none.
                viewHolder.cancelBookingButton.setVisibility(View.GONE);
                viewHolder.confirmBookingButton.setVisibility(View.GONE);
                viewHolder.deleteBookingButton.setVisibility(View.GONE);
                // status must be non-null for the same reason; a status not listed here keeps all
                // three buttons hidden and leaves the status text and colours as this holder last
                // had them.
                switch (reservation.status) {
                    case "confirmed": {
                        viewHolder.cancelBookingButton.setVisibility(View.VISIBLE);
                        viewHolder.bookingStatus.setText(R.string.confirmed);
                        viewHolder.bookingStatus.setTextColor(resources.getColor(R.color.bottom_separator_blue));
                        viewHolder.bookingStatusSeparator.setBackgroundColor(resources.getColor(R.color.bottom_separator_blue));
                        viewHolder.bookingItemActionButtonsContainer.setBackgroundColor(resources.getColor(R.color.bottom_separator_light_blue));
                    }
                    break;
                    // For example, status created with type car shows only delete, while created
                    // with type hotel also shows confirm.
                    case "canceled":
                    case "created":
                    case "obsolete":
                    case "finished": {
                        viewHolder.deleteBookingButton.setVisibility(View.VISIBLE);
                        // A created hotel booking is still to be paid: confirm opens its payment.
                        if ("created".equals(reservation.status) && "hotel".equals(reservation.type)) {
                            viewHolder.confirmBookingButton.setVisibility(View.VISIBLE);
                        }
                        viewHolder.cancelBookingButton.setVisibility(View.GONE);
                        viewHolder.bookingStatus.setText(R.string.canceled);
                        viewHolder.bookingStatus.setTextColor(resources.getColor(R.color.booking_status_cancelled));
                        viewHolder.bookingStatusSeparator.setBackgroundColor(resources.getColor(R.color.booking_status_cancelled));
                        viewHolder.bookingItemActionButtonsContainer.setBackgroundColor(resources.getColor(R.color.booking_status_cancelled_light));
                    }
                    break;
                    // Incomplete uses the cancelled colours and offers no button.
                    case "incomplete": {
                        viewHolder.bookingStatus.setText(R.string.incomplete);
                        viewHolder.bookingStatus.setTextColor(resources.getColor(R.color.booking_status_cancelled));
                        viewHolder.bookingStatusSeparator.setBackgroundColor(resources.getColor(R.color.booking_status_cancelled));
                        viewHolder.bookingItemActionButtonsContainer.setBackgroundColor(resources.getColor(R.color.booking_status_cancelled_light));
                    }
                    break;
                    case "pending": {
                        viewHolder.cancelBookingButton.setVisibility(View.GONE);
                        viewHolder.bookingStatus.setText(R.string.pending);
                        viewHolder.bookingStatus.setTextColor(resources.getColor(R.color.material_grey));
                        viewHolder.bookingStatusSeparator.setBackgroundColor(resources.getColor(R.color.material_grey));
                        viewHolder.bookingItemActionButtonsContainer.setBackgroundColor(resources.getColor(R.color.gray_line));
                    }
                    break;
                    case "rejected": {
                        viewHolder.cancelBookingButton.setVisibility(View.GONE);
                        viewHolder.bookingStatus.setText(R.string.pending);
                        viewHolder.bookingStatus.setTextColor(resources.getColor(R.color.booking_status_cancelled));
                        viewHolder.bookingStatusSeparator.setBackgroundColor(resources.getColor(R.color.booking_status_cancelled));
                        viewHolder.bookingItemActionButtonsContainer.setBackgroundColor(resources.getColor(R.color.booking_status_cancelled_light));
                    }
                    break;
                }
    
                // Listeners are set only when the holder has the matching callback; each new
                // listener captures this bind's reservation or id, so a tap acts on the data the
                // row now shows.
                if (viewHolder.primaryCallback != null) {
                    viewHolder.cancelBookingButton.setOnClickListener(new CancelBookingClickListener(viewHolder, reservation));
                }
    
                if (viewHolder.secondaryCallback != null) {
                    viewHolder.deleteBookingButton.setOnClickListener(new DeleteBookingClickListener(viewHolder, id));
                }
    
                if (viewHolder.tertiaryCallback != null) {
                    viewHolder.confirmBookingButton.setOnClickListener(new ConfirmBookingClickListener(viewHolder, reservation));
                }
            }
        }
    }
    
    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    
        // One layout serves every row whatever the viewType, since the differences between types
        // are applied in onBindViewHolder.
        final View boardBase = ViewUtils.inflate(parent, R.layout.item_recyclerview_booking_hotel, parent, false);
        
        // The five listener fields are read here, at creation time, and handed to the holder.
        return new CyroviaReservationViewHolder(boardBase, headerListener, cancelListener, deleteListener, confirmListener, actionListener);
    }
}
