/*
 * Closes a DialogInfo when its bound view is clicked. The butterknife base class filters out rapid
 * repeat clicks before it calls doClick.
 */
package app.home2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.home.home.DialogInfo;
import com.belbeto.tracker.ui.home.home.DialogInfo_ViewBinding;

public class DialogInfoDismissClickListener extends DebouncingOnClickListener
{
    public final DialogInfo dialog;

    public DialogInfoDismissClickListener(DialogInfo_ViewBinding binding, DialogInfo dialog)
    {
        super();
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view)
    {
        dialog.dismissDialog();
    }
}
