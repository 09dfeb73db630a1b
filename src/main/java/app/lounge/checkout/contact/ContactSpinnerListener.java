/*
 * Keeps the contact-info fragment's selectedCountryCode in step with the country spinner, using
 * the code of the country at the selected position.
 */
package app.lounge.checkout.contact;

import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.ui.cyrovia.viplounges.checkout.fragment.CyvaLorCheckoutContactInfoFragment;

public class ContactSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final CyvaLorCheckoutContactInfoFragment fragment;

    public ContactSpinnerListener(CyvaLorCheckoutContactInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Assumes the spinner positions line up one-to-one with fragment.countries.
        fragment.selectedCountryCode = this.fragment.countries.get(position).code;
    }

    /**
     * When the selection is cleared, the last chosen code stays in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
