/*
 * Handles a pick from the country search widget by writing the chosen country's code straight into
 * the presenter's countryCode field, which createProcedure later passes into the request.
 */
package app.taxfree.procedure.creation;

import com.belbeto.tracker.model.cyrovia.taxfree.Country;
import com.belbeto.tracker.model.cyrovia.taxfree.IdAndNameType;
import com.belbeto.tracker.ui.cyrovia.taxfree.procedure.creation.TaxFreeProcedureCreationFragment;

import taxfree.search.SearchWidget;

public class CountrySelectedListener implements SearchWidget.SelectionListener {

    public final TaxFreeProcedureCreationFragment fragment;

    public CountrySelectedListener(TaxFreeProcedureCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(IdAndNameType data) {
        // Any item that is not a Country makes this cast throw ClassCastException.
        Country selected = (Country) data;
        ProcedurePresenter presenter = TaxFreeProcedureCreationFragment.getPresenter(fragment);
        ((TaxFreeProcedurePresenter) presenter).countryCode = selected.code;

    }

}
