/*
 * Passes the chosen date range from the parameters dialog to its callback, then closes the dialog.
 */
package app.cyvalor.detail.listeners;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.viplounges.detail.fragment.UpdateParamsDialogFragment;

import app.lounge.details.DialogCallback;
import app.util.ViewUtils;

public class SearchClickListener implements View.OnClickListener {
    public final UpdateParamsDialogFragment fragment;

    public SearchClickListener(UpdateParamsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The start date is read from a hidden text view on the fragment; the end date comes from
        // a static accessor.
        final String dateFrom = ViewUtils.textOf(fragment.dateTextViewHidden);
        final DialogCallback listener = UpdateParamsDialogFragment.getListener(fragment);
        final String dateTo = UpdateParamsDialogFragment.getDateTo(fragment);
        listener.showDialog(dateFrom, dateTo);
        // Dismissal comes only after the callback has been given both dates.
        fragment.dismiss();
    }
}
