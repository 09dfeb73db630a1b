/*
 * Click listener that shows the caller's DatePickerDialog for the return date. The fragment
 * argument is not kept, so each click calls show() on that same dialog instance.
 */
package app.activities.details.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.belbeto.tracker.ui.cyrovia.activities.detail.fragment.PickUpDatesDetailDialogFragment;

public class ReturnDialogShowClickListener implements View.OnClickListener{

    private final DatePickerDialog dialog;

    public ReturnDialogShowClickListener(final PickUpDatesDetailDialogFragment fragment, final DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.show();
    }
}
