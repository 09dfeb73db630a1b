package app.dialogs;

import android.content.DialogInterface;

/**
 * Submits the email of {@link AskFacebookEmailDialog} and closes the dialog.
 */
public class AskFacebookEmailOkListener implements DialogInterface.OnClickListener {

    public final AskFacebookEmailDialog dialog;

    public AskFacebookEmailOkListener( AskFacebookEmailDialog dialog ) {
        this.dialog = dialog;
    }

    @Override
    public void onClick( DialogInterface dialogInterface, int i ) {
        // The field is read when the button is pressed, so the typed text is posted before
        // dismiss() runs.
        String email = AskFacebookEmailDialog.getEmailField(dialog).getText().toString();
        AskFacebookEmailDialog.submitEmail( dialog , email );
        dialog.dismiss();
    }
}
