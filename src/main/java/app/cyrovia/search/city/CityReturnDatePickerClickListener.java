/*
 * Shows a DatePickerDialog built elsewhere each time the bound view is clicked, so the dialog's
 * own date listener decides what happens with the chosen date.
 */
package app.cyrovia.search.city;

import android.app.DatePickerDialog;
import android.view.View;

import com.belbeto.tracker.ui.cyrovia.activities.search.fragment.ActivitiesSearchByCityFragment;

public class CityReturnDatePickerClickListener implements View.OnClickListener {

    public final DatePickerDialog dialog;

    public CityReturnDatePickerClickListener(ActivitiesSearchByCityFragment fragment, DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.show();
    }
}
