/*
 * Opens a date picker dialog when a view is clicked. The dialog comes in already built, so its
 * starting date and its date-set callback are whatever the caller set up.
 */
package app.availability.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.belbeto.tracker.ui.cyrovia.activities.availability.fragment.ActivitiesDetailBuyFragment;

public class DatePickerClickListener implements View.OnClickListener {

    public final DatePickerDialog dialog;

    public DatePickerClickListener(ActivitiesDetailBuyFragment activitiesDetailBuyFragment, DatePickerDialog datePickerDialog) {
        dialog = datePickerDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.show();
    }
}
