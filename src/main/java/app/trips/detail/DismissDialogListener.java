package app.trips.detail;

import android.view.View;

import b.c.a.m;

import com.belbeto.tracker.ui.cyrovia.trips.detail.TripDetailActivity;

/**
 * Closes the dialog it was constructed with on any click.
 */
public class DismissDialogListener implements View.OnClickListener {

    public final m dialog;

    public DismissDialogListener(TripDetailActivity activity, m dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
