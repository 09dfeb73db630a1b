/*
 * Accept-button handler of ShareMessageDialog; it hands the dialog to shareMessage, which
 * validates, saves and shares the text.
 */
package app.dialogs;

import android.content.DialogInterface;

/**
 * message to share dialog
 */
public class ShareMessageOkListener implements DialogInterface.OnClickListener {

    public final ShareMessageDialog dialog;


    public ShareMessageOkListener( ShareMessageDialog dialog ) {
        this.dialog = dialog;
    }

    @Override
    public void onClick( DialogInterface dialogInterface, int i ) {
        ShareMessageDialog.shareMessage(dialog);
    }
}
