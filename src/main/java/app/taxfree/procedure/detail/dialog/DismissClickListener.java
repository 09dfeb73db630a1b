/*
 * Click handler that closes the AlertDialog it was built with by calling dismiss on it.
 */
package app.taxfree.procedure.detail.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class DismissClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissClickListener(ProcedureCreatedDialog procedureCreatedDialog, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
