/*
 * Dialog button handler that closes the permissions activity by calling finish, whichever button
 * index it receives.
 */
package app.ui.base;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.PermissionsRequestActivity;

public class CloseActivityDialogListener implements DialogInterface.OnClickListener {

  public final PermissionsRequestActivity activity;

  public CloseActivityDialogListener(PermissionsRequestActivity activity) {
    this.activity = activity;
  }

@Override
public void onClick(DialogInterface dialogInterface, int i) {
  this.activity.finish();
}
}
