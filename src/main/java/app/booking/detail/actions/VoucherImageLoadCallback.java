/*
 * Image load listener for the voucher picture. It puts a fixed text drawable into the activity's
 * image view whenever onImageReady fires, and onSuccess does nothing.
 */
package app.booking.detail.actions;

import com.belbeto.tracker.ui.cyrovia.booking.detail.BookingDetailActivity;

import com.amulyakhare.textdrawable.TextDrawable;
import images.loader.ImageLoadCallback;

public class VoucherImageLoadCallback implements ImageLoadCallback {

  public final BookingDetailActivity activity;
  /**
   * Fixed at construction and set on activity.image as is each time onImageReady runs.
   */
  public final TextDrawable drawable;

  public VoucherImageLoadCallback(BookingDetailActivity activity, TextDrawable drawable) {
    this.activity = activity;
    this.drawable = drawable;
  }

  @Override public void onSuccess() {

  }

  // Falls back to the given drawable when the image could not be loaded.
  @Override public void onImageReady() {
    activity.image.setImageDrawable(drawable);
  }
}
