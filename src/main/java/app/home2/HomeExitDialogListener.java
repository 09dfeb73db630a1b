/*
 * Exit-confirmation button handler: it dismisses the dialog, then finishes the home activity and
 * removes its task from the recent-apps list.
 */
package app.home2;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.home.home.HomeActivity;

public class HomeExitDialogListener implements DialogInterface.OnClickListener
{
    public final HomeActivity activity;

    public HomeExitDialogListener(HomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
        activity.finishAndRemoveTask();
    }
}
