/*
 * Picasso Target for the logo image. On success the logo bitmap is stored first. In both outcomes
 * showCallNotificationFrom then receives the banner and logo bitmaps that PhonebookPhoneActivity
 * currently holds.
 */
package app.phonebook.phone;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.belbeto.tracker.ui.phonebook.phone.PhonebookPhoneActivity;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class PhonebookPhoneImageFallbackCallback implements Target {

    public final PhonebookPhoneActivity activity;

    public PhonebookPhoneImageFallbackCallback(PhonebookPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        // Stored before the call below so that getLogoBitmap returns this new bitmap.
        PhonebookPhoneActivity.setLogoBitmap(activity, bitmap);
        PhonebookPhoneActivity.showCallNotificationFrom(activity, PhonebookPhoneActivity.getBannerBitmap(activity), PhonebookPhoneActivity.getLogoBitmap(activity));
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        // The logo is not updated on failure, so the notification gets whatever logo the activity
        // already held.
        PhonebookPhoneActivity.showCallNotificationFrom(activity, PhonebookPhoneActivity.getBannerBitmap(activity), PhonebookPhoneActivity.getLogoBitmap(activity));
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {}
}
