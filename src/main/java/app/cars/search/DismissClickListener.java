/*
 * Negative button handler that only dismisses the dialog; the picker dialog passed in is not kept.
 */
package app.cars.search;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
  public DismissClickListener(HourNumberPickerDialog hourNumberPickerDialog) {
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
