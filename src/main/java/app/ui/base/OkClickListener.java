package app.ui.base;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.AirportAlertsActivity;

/**
 * "OK" of the sign-in-first dialog: closes the alerts screen, which cannot load without an
 * account.
 */
public class OkClickListener implements DialogInterface.OnClickListener {

    public final AirportAlertsActivity activity;

    public OkClickListener(AirportAlertsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
