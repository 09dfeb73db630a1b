/*
 * Applies a date picked in the dialog to the search presenter's calendar, then refreshes the
 * derived date fields and the display.
 */
package app.lounge.search;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belbeto.tracker.ui.cyrovia.viplounges.search.LoungeSearchActivity;

public class DateSetListener implements DatePickerDialog.OnDateSetListener {

    private final LoungeSearchActivity activity;

    public DateSetListener(LoungeSearchActivity act) {
        this.activity = act;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Ignored unless the picker view is shown; monthOfYear is zero-based, which matches what
        // Calendar.set expects.
        if (view.isShown()) {
            LoungeSearchPresenter presenter = (LoungeSearchPresenter) LoungeSearchActivity.getPresenter(activity);
            presenter.calendar.set(year, monthOfYear, dayOfMonth);
            presenter.updateDate();
        }
    }
}
