package app.dialogs;

import android.content.DialogInterface;

/**
 * Closes {@link AskFacebookEmailDialog} without submitting an email.
 */
public class AskFacebookEmailCancelListener implements DialogInterface.OnClickListener {

    public final AskFacebookEmailDialog dialog;

    public AskFacebookEmailCancelListener( AskFacebookEmailDialog dialog ) {
        this.dialog = dialog;
    }

    @Override
    public void onClick( DialogInterface dialogInterface, int i ) {
        // hide the dialog
        dialog.dismiss();
    }
}
