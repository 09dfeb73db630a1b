/*
 * Dialog button handler that only dismisses the dialog it belongs to.
 */
package app.home2;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.home.home.HomeActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener
{
    public DismissDialogListener(HomeActivity homeActivity)
    {

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
