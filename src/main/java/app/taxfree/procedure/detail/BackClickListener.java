/*
 * Click handler that forwards every click to the detail fragment's openVouchers method, using the
 * fragment instance passed at construction.
 */
package app.taxfree.procedure.detail;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.taxfree.procedure.detail.TaxFreeProcedureDetailFragment;

public class BackClickListener implements View.OnClickListener {

    public final TaxFreeProcedureDetailFragment fragment;

    public BackClickListener(TaxFreeProcedureDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openVouchers();
    }

}
