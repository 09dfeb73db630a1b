/*
 * Receives an item picked in a search widget, casts it to an airline or shipping line, and stores
 * its id on the creation fragment's presenter so a later submission includes it.
 */
package app.taxfree.procedure.creation;

import com.belbeto.tracker.model.cyrovia.taxfree.AirlineAndShippingLine;
import com.belbeto.tracker.model.cyrovia.taxfree.IdAndNameType;
import com.belbeto.tracker.ui.cyrovia.taxfree.procedure.creation.TaxFreeProcedureCreationFragment;

import taxfree.search.SearchWidget;

public class AirlineSelectedListener implements SearchWidget.SelectionListener {

    public final TaxFreeProcedureCreationFragment fragment;

    public AirlineSelectedListener(TaxFreeProcedureCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(IdAndNameType data) {
        // Any other IdAndNameType handed over by the widget makes this cast throw
        // ClassCastException.
        AirlineAndShippingLine selected = (AirlineAndShippingLine) data;
        ProcedurePresenter presenter = TaxFreeProcedureCreationFragment.getPresenter(fragment);
        ((TaxFreeProcedurePresenter) presenter).setAirlineId(selected.id);
    }

}
