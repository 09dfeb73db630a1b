/*
 * Dialog button handler that opens the onboarding screen through the permissions activity,
 * ignoring which button was pressed.
 */
package app.ui.base;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.PermissionsRequestActivity;

public class OpenSettingsDialogListener implements DialogInterface.OnClickListener {

  public final PermissionsRequestActivity activity;

  public OpenSettingsDialogListener(PermissionsRequestActivity activity) {
    this.activity = activity;
  }

@Override
public void onClick(DialogInterface dialogInterface, int i) {
  this.activity.openOnBoarding();
}
}
