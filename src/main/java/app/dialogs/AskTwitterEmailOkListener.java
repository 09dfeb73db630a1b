package app.dialogs;

import android.content.DialogInterface;

/**
 * Submits the email of {@link AskTwitterEmailDialog} and closes the dialog.
 */
public class AskTwitterEmailOkListener implements DialogInterface.OnClickListener {

    public final AskTwitterEmailDialog dialog;

    public AskTwitterEmailOkListener( AskTwitterEmailDialog dialog ) {
        this.dialog = dialog;
    }

    @Override
    public void onClick( DialogInterface dialogInterface, int i ) {
        // The field is read when the button is pressed, so the typed text is posted before
        // dismiss() runs.
        String email = AskTwitterEmailDialog.getEmailField(dialog).getText().toString();
        AskTwitterEmailDialog.submitEmail( dialog , email );
        dialog.dismiss();
    }
}
