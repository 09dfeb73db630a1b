/*
 * Stores the id of the departure point picked in a search widget on the creation fragment's
 * presenter; unlike the airline and country listeners it takes any IdAndNameType without a
 * narrowing cast.
 */
package app.taxfree.procedure.creation;

import com.belbeto.tracker.model.cyrovia.taxfree.IdAndNameType;
import com.belbeto.tracker.ui.cyrovia.taxfree.procedure.creation.TaxFreeProcedureCreationFragment;

import taxfree.search.SearchWidget;

public class DepartureSelectedListener implements SearchWidget.SelectionListener<IdAndNameType> {

    public final TaxFreeProcedureCreationFragment fragment;

    public DepartureSelectedListener(TaxFreeProcedureCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(IdAndNameType data) {
        ProcedurePresenter presenter = TaxFreeProcedureCreationFragment.getPresenter(fragment);
        ((TaxFreeProcedurePresenter) presenter).setDepartureId(data.id);
    }

}
