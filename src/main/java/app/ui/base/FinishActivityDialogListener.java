/*
 * Dialog button handler that ends the permissions activity by calling finish on it, for any
 * button.
 */
package app.ui.base;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.PermissionsRequestActivity;

public class FinishActivityDialogListener implements DialogInterface.OnClickListener {

  public final PermissionsRequestActivity activity;

  public FinishActivityDialogListener(PermissionsRequestActivity activity) {
    this.activity = activity;
  }

@Override
public void onClick(DialogInterface dialogInterface, int i) {
  activity.finish();
}
}
