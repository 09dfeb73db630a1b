/*
 * Dialog button handler that routes the user to the app settings screen via the permissions
 * activity, for any button.
 */
package app.ui.base;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.PermissionsRequestActivity;

public class RequestPermissionRetryListener implements DialogInterface.OnClickListener {

  public final PermissionsRequestActivity activity;

  public RequestPermissionRetryListener(PermissionsRequestActivity activity) {
    this.activity = activity;
  }
@Override
public void onClick(DialogInterface dialogInterface, int i) {
  this.activity.openAppSettings();
}
}
