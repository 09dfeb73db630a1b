package app.tracker.dialog;

import android.content.DialogInterface;

/**
 * Confirm-button handler that reports true to the dialog's callback.
 */
public class PositiveClickListener implements DialogInterface.OnClickListener {
    //region Vars
    public final SimpleListDialog dialog;
    //endregion

    //region Constructor
    public PositiveClickListener(final SimpleListDialog dialog) {
        this.dialog = dialog;
    }
    //endregion

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The callback is optional. Without one, the click only reaches dismiss().
        if (SimpleListDialog.getCallback(dialog) != null)
            SimpleListDialog.getCallback(dialog).onConfirm(true);

        dialog.dismiss();
    }
}
