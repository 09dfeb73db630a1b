/*
 * Opens the stored address on click in whatever app handles geo URIs.
 */
package app.booking.detail.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belbeto.tracker.ui.cyrovia.booking.detail.BookingDetailActivity;

public class MapAddressClickListener implements View.OnClickListener {

  public final BookingDetailActivity activity;
  public final String address;

  public MapAddressClickListener(BookingDetailActivity activity, String address) {
    this.activity = activity;
    this.address = address;
  }

  @Override public void onClick(View v) {
    // The address is encoded into the query of a geo URI with zero coordinates, e.g. "1 Main St"
    // becomes geo:0,0?q=1%20Main%20St.
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address)));
    activity.startActivity(intent);
  }
}
