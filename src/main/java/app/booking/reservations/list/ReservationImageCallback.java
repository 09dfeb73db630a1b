/*
 * Shows a prepared TextDrawable in the holder's image view when the image loader calls
 * onImageReady; onSuccess does nothing, so the drawable appears only through onImageReady.
 */
package app.booking.reservations.list;

import com.belbeto.tracker.ui.ancillaries.booking.list.CyroviaReservationViewHolder;

import com.amulyakhare.textdrawable.TextDrawable;
import images.loader.ImageLoadCallback;

public class ReservationImageCallback implements ImageLoadCallback {
    
    
    public final CyroviaReservationViewHolder holder;
    public final TextDrawable image;
    
    public ReservationImageCallback(CyroviaReservationViewHolder holder, TextDrawable image) {
        this.holder = holder;
        this.image = image;
    }
    
    @Override
    public void onImageReady() {
        holder.image.setImageDrawable(image);
    }
    
    @Override
    public void onSuccess() {
    
    }
}
