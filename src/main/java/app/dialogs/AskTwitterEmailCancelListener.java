/*
 * Negative-button handler for AskTwitterEmailDialog: it dismisses the dialog without reading the
 * email field, so nothing is posted to the event bus.
 */
package app.dialogs;

import android.content.DialogInterface;

/**
 * Closes {@link AskTwitterEmailDialog} without submitting an email.
 */
public class AskTwitterEmailCancelListener implements DialogInterface.OnClickListener {

    public final AskTwitterEmailDialog dialog;

    public AskTwitterEmailCancelListener( AskTwitterEmailDialog dialog ) {
        this.dialog = dialog;
    }

    @Override
    public void onClick( DialogInterface dialogInterface, int i ) {
        dialog.dismiss();
    }
}
