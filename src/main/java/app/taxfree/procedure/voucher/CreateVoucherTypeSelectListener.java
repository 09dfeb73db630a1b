/*
 * When the user picks a voucher type in the search widget, its id is stored on the fragment's
 * presenter as createVoucherTypeId. SubmitVoucherClickListener later rejects the value -1 and
 * sends this id in the request.
 */
package app.taxfree.procedure.voucher;

import com.belbeto.tracker.model.cyrovia.taxfree.IdAndNameType;
import com.belbeto.tracker.ui.ancillaries.taxfree.procedure.voucher.TaxFreeProcedureVoucherFragment;

import taxfree.search.SearchWidget;

public class CreateVoucherTypeSelectListener implements SearchWidget.SelectionListener<IdAndNameType> {

    public final TaxFreeProcedureVoucherFragment fragment;

    public CreateVoucherTypeSelectListener(TaxFreeProcedureVoucherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(IdAndNameType type) {
        // The cast assumes the fragment's presenter is a VoucherPresenter.
        VoucherCallback presenter = TaxFreeProcedureVoucherFragment.getPresenter(fragment);
        Long id = type.id;
        ((VoucherPresenter) presenter).createVoucherTypeId = id;
    }
}
