/*
 * Search-button handler for the pick-up dates dialog. It reads the from and to dates out of the
 * fragment's hidden text views and reports both through the fragment's result listener. Only after
 * that call does it disable the fragment's updateDates button.
 */
package app.activities.details.listeners;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.activities.detail.fragment.PickUpDatesDetailDialogFragment;

import app.util.ViewUtils;

public class PickUpDatesSearchClickListener implements View.OnClickListener{

    private final PickUpDatesDetailDialogFragment fragment;

    public PickUpDatesSearchClickListener(final PickUpDatesDetailDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String fromDate = ViewUtils.getText(fragment.fromDateTextViewHidden);
        String toDate = ViewUtils.getText(fragment.toDateTextViewHidden);
        PickUpDatesDetailDialogFragment.getListener(fragment).onResult(fromDate, toDate);
        fragment.updateDates.setEnabled(false);
    }
}
