/*
 * Image loader callback for the booking detail activity. Once the loader reports the image ready,
 * it puts the prepared TextDrawable into the activity's image view. The success callback does
 * nothing.
 */
package app.lounges.booking.presenter;

import com.amulyakhare.textdrawable.TextDrawable;
import images.loader.ImageLoadCallback;

import com.belbeto.tracker.ui.cyrovia.viplounges.booking.VipLoungesBookingDetailActivity;

public class LoungeImageLoadCallback implements ImageLoadCallback {

    public final VipLoungesBookingDetailActivity activity;
    public final TextDrawable drawable;

    public LoungeImageLoadCallback(VipLoungesBookingDetailActivity activity, TextDrawable drawable) {
        this.activity = activity;
        this.drawable = drawable;
    }

    @Override
    public void onSuccess() {
        //nothing to do
    }

    @Override
    public void onImageReady() {
        activity.image.setImageDrawable(drawable);
    }
}
