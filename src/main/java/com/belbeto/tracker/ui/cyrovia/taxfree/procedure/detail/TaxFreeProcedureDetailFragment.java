/*
 * Renders a tax-free procedure held by the presenter that the host activity injects. onViewReady
 * fills the id, status, name, passport, line and ticket, and departure texts, then wires three
 * buttons. The vouchers and documents buttons open their screens with the procedure id as an
 * extra. The documents button passes it under ARG_TAX_PROCESS_ID, the extra that
 * AttachDocumentActivity requires. The third button resends the confirmation email through
 * SendConfirmationClickListener.
 */
package com.belbeto.tracker.ui.cyrovia.taxfree.procedure.detail;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedure;
import com.belbeto.tracker.ui.cyrovia.taxfree.procedure.documents.AttachDocumentActivity;
import com.belbeto.tracker.ui.ancillaries.taxfree.procedure.voucher.TaxFreeProcedureVoucherActivity;

import app.util.ViewUtils;
import app.session.AppUtils;
import app.shared.core.ui.BaseFragment;
import app.shared.core.ui.ViewReadyListener;
import app.taxfree.procedure.detail.ProcedureDetailContract;
import app.taxfree.procedure.detail.ProcedureDetailPresenter;
import app.taxfree.procedure.detail.SendConfirmationClickListener;

public class TaxFreeProcedureDetailFragment extends BaseFragment {

    @BindView(R.id.procedure_id)
    public TextView procedureId;

    @BindView(R.id.procedure_status)
    public TextView procedureStatus;

    @BindView(R.id.full_name)
    public TextView fullName;

    @BindView(R.id.passport_number)
    public TextView passportNumber;

    @BindView(R.id.line_and_ticket_number)
    public TextView lineAndTicketNumber;

    @BindView(R.id.departure_place_and_date)
    public TextView departurePlaceAndDate;

    @BindView(R.id.procedure_vouchers_button)
    public View procedureVouchersButton;

    @BindView(R.id.procedure_documents_button)
    public View procedureDocumentsButton;

    @BindView(R.id.resend_email_button)
    public View resendEmailButton;

    /**
     * The host activity assigns this before the fragment is committed; it must be a
     * ProcedureDetailPresenter, since every use casts it to that class.
     */
    public ProcedureDetailContract presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tax_free_procedure_detail;
    }

    @Override
    public void onViewReady(ViewReadyListener listener) {
        ProcedureDetailPresenter detailPresenter = (ProcedureDetailPresenter) presenter;
        procedureId.setText(detailPresenter.getProcedureId());
        TaxFreeProcedure procedure = detailPresenter.procedure;
        // Status codes map "0" to pending and "1" to reviewed; a missing procedure, a null status
        // or any other code shows the not-available text instead.
        procedureStatus.setText(getString(R.string.state) + ": " +
                getString(procedure == null || procedure.status == null ? R.string.not_available_info : procedure.status.equals("0") ? R.string.pending : procedure.status.equals("1") ? R.string.reviewed : R.string.not_available_info));

        // Joins the available first and last name with a space
        String fullNameString = null;
        // Example: name "Ana" and last name "Ruiz" give "Ana Ruiz"; only "Ruiz" gives "Ruiz" with
        // no leading space; both empty leave null, so the not-available text is shown.
        if (procedure != null && (!AppUtils.isEmpty(procedure.name) || !AppUtils.isEmpty(procedure.lastName))) {
            fullNameString = "";
            if (!AppUtils.isEmpty(procedure.name)) {
                fullNameString = ViewUtils.newBuilder("").append(procedure.name).toString();
            }
            if (!AppUtils.isEmpty(procedure.lastName)) {
                fullNameString = ViewUtils.newBuilder(fullNameString)
                        .append(!fullNameString.isEmpty() ? ViewUtils.newBuilder(" ").append(procedure.lastName).toString() : procedure.lastName)
                        .toString();
            }
        }
        fullName.setText(fullNameString == null ? getString(R.string.not_available_info) : fullNameString);

        // From here on, the procedure, its line and the line's departure are dereferenced
        // directly, so all three must be present when the view becomes ready.
        passportNumber.setText(String.format("%s: %s", getString(R.string.passport_number), procedure.passport));

        lineAndTicketNumber.setText(String.format("%s / %s", procedure.line.name, procedure.ticket));
        // A null from formatDepartureDate means there is no departure date; the fallback text then
        // takes the date's place after the departure name.
        String date = detailPresenter.formatDepartureDate() == null ? getString(R.string.departure_date_not_availalbe) : detailPresenter.formatDepartureDate();
        departurePlaceAndDate.setText(String.format("%s / %s", procedure.line.departure.name, date));

        procedureVouchersButton.setOnClickListener(v -> openVouchers());
        procedureDocumentsButton.setOnClickListener(v -> openDocuments());
        // The listener gets this fragment, not the presenter, so it reaches the presenter through
        // the public field.
        resendEmailButton.setOnClickListener(new SendConfirmationClickListener(this));
    }

    /**
     * The vouchers screen receives the same procedure id that is shown in procedureId, under the
     * PROCEDURE_ID_DETAIL extra.
     */
    public final void openVouchers() {
        Intent intent = new Intent(getActivity(), TaxFreeProcedureVoucherActivity.class);
        intent.putExtra("PROCEDURE_ID_DETAIL", ((ProcedureDetailPresenter) presenter).getProcedureId());
        startActivity(intent, null);
    }

    public final void openDocuments() {
        Intent intent = new Intent(getActivity(), AttachDocumentActivity.class);
        intent.putExtra("ARG_TAX_PROCESS_ID", ((ProcedureDetailPresenter) presenter).getProcedureId());
        startActivity(intent, null);
    }
}
