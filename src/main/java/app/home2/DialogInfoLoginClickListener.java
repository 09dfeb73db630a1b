/*
 * Handles the login button of a DialogInfo. It closes the dialog and, when the dialog has a bound
 * login button, opens LoginActivity in add-account mode.
 */
package app.home2;

import android.content.Intent;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.home.home.DialogInfo;
import com.belbeto.tracker.ui.home.home.DialogInfo_ViewBinding;
import com.belbeto.tracker.ui.login.LoginActivity;

public class DialogInfoLoginClickListener extends DebouncingOnClickListener
{
    public final DialogInfo dialog;

    public DialogInfoLoginClickListener(DialogInfo_ViewBinding binding, DialogInfo dialog)
    {
        super();
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view)
    {
        dialog.dismissDialog();

        if(null != dialog.btnGoToLogin)
        {
            Intent intent = new Intent(dialog.getActivity(), LoginActivity.class);
            // The extras ask LoginActivity to add an account of type "com.belbeto". The intent is
            // started from the dialog fragment with no options bundle.
            intent.putExtra("ACCOUNT_TYPE", "com.belbeto");
            intent.putExtra("IS_ADDING_ACCOUNT", true);
            dialog.startActivity(intent, null);
        }
    }
}
