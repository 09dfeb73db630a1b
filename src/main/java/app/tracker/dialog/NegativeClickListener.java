package app.tracker.dialog;

import android.content.DialogInterface;

/**
 * Cancel-button handler that reports false to the dialog's callback.
 */
public class NegativeClickListener implements DialogInterface.OnClickListener {
    //region Vars
    public final SimpleListDialog dialog;
    //endregion

    //region Constructor
    public NegativeClickListener(final SimpleListDialog dialog) {
        this.dialog = dialog;
    }
    //endregion

    @Override
    public void onClick(DialogInterface dialogInterface, final int i) {
        // The callback is optional. Without one, the click only reaches dismiss().
        if (SimpleListDialog.getCallback(dialog) != null)
            SimpleListDialog.getCallback(dialog).onConfirm(false);

        dialog.dismiss();
    }
}
