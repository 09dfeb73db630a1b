/*
 * On a submit click, runs the fragment's form validation and submits the form only when it passes;
 * an invalid form sends nothing from here.
 */
package app.taxfree.procedure.creation;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.taxfree.procedure.creation.TaxFreeProcedureCreationFragment;

public class SubmitClickListener implements View.OnClickListener {

    public final TaxFreeProcedureCreationFragment fragment;

    public SubmitClickListener(TaxFreeProcedureCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        boolean isValid = TaxFreeProcedureCreationFragment.validateForm(fragment);
        if (isValid) {
            TaxFreeProcedureCreationFragment.submitForm(fragment);
        }
    }

}
