/*
 * Dialog button handler that opens the hotel search screen through the permissions activity, for
 * any button.
 */
package app.ui.base;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.PermissionsRequestActivity;

public class ShowSettingsDialogListener implements DialogInterface.OnClickListener {

  public final PermissionsRequestActivity activity;

  public ShowSettingsDialogListener(PermissionsRequestActivity activity) {
    this.activity = activity;
  }
@Override
public void onClick(DialogInterface dialogInterface, int i) {
  activity.openHotelSearch();
}
}
