package app.lounges.booking.presenter;

import images.drawable.ImageDrawable;
import images.loader.ImageLoadCallback;

import com.belbeto.tracker.ui.cyrovia.viplounges.booking.VipLoungesBookingDetailActivity;

public class LoungeImageLoadCallback implements ImageLoadCallback {

    public final VipLoungesBookingDetailActivity activity;
    public final ImageDrawable drawable;

    public LoungeImageLoadCallback(VipLoungesBookingDetailActivity activity, ImageDrawable drawable) {
        this.activity = activity;
        this.drawable = drawable;
    }

    @Override
    public void onSuccess() {
        //nothing to do
    }

    /**
     * When loading fails, the drawable given at construction is shown in the activity's image
     * view; success does nothing here.
     */
    @Override
    public void onError() {
        activity.image.setImageDrawable(drawable);
    }
}
