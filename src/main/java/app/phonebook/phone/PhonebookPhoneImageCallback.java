/*
 * Picasso Target for the banner image of PhonebookPhoneActivity. A loaded bitmap is stored on the
 * activity before loadBannerFrom runs, and a failed load goes straight to loadBannerFrom, so that
 * step runs in both outcomes.
 */
package app.phonebook.phone;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.belbeto.tracker.ui.phonebook.phone.PhonebookPhoneActivity;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class PhonebookPhoneImageCallback implements Target {

    public final PhonebookPhoneActivity activity;

    public PhonebookPhoneImageCallback(PhonebookPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        PhonebookPhoneActivity.setBannerBitmap(activity, bitmap);
        PhonebookPhoneActivity.loadBannerFrom(activity);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        // Nothing is stored on failure, so the activity keeps whatever banner bitmap it held
        // before.
        PhonebookPhoneActivity.loadBannerFrom(activity);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {}
}
