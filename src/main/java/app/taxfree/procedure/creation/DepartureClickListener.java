/*
 * On a click on the departure field, hides the soft keyboard from that field's window and then
 * opens the fragment's date picker.
 */
package app.taxfree.procedure.creation;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.belbeto.tracker.ui.cyrovia.taxfree.procedure.creation.TaxFreeProcedureCreationFragment;

public class DepartureClickListener implements View.OnClickListener {

    public final TaxFreeProcedureCreationFragment fragment;

    public DepartureClickListener(TaxFreeProcedureCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Assumes the fragment is attached, since getActivity() is dereferenced without a null
        // check.
        InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The departureDate view's window token picks the window to hide the keyboard from;
            // flag 0 asks for no special behavior.
            imm.hideSoftInputFromWindow(fragment.departureDate.getWindowToken(), 0);
        }

        TaxFreeProcedureCreationFragment.showDatePicker(fragment);
    }

}
