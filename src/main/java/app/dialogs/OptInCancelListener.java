package app.dialogs;

import android.content.DialogInterface;

/**
 * Unchecks the checkbox of {@link ShareDialog} and closes the dialog.
 */
public class OptInCancelListener implements DialogInterface.OnClickListener {

    public final ShareDialog dialog;

    public OptInCancelListener( ShareDialog dialog ) {
        this.dialog = dialog;
    }

    @Override
    public void onClick( DialogInterface dialogInterface, int i ) {
        // uncheck the checkbox
        if ( ShareDialog.getCheckBox(dialog) != null ) {
            ShareDialog.getCheckBox(dialog).setChecked( false );
        }
        // dismiss() runs whether or not getCheckBox returned a check box.
        dialog.dismiss();
    }
}
