/*
 * Butter Knife binding for TaxFreeProcedureDetailFragment. The constructor looks up each of the
 * fragment's nine bound views in the inflated layout and stores them in its public fields. unbind
 * nulls them again. The lookups use the "Required" helpers, which throw when an id is absent or,
 * for the text views, has the wrong type; the message names the field.
 */
package com.belbeto.tracker.ui.cyrovia.taxfree.procedure.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class TaxFreeProcedureDetailFragment_ViewBinding implements Unbinder {
    public TaxFreeProcedureDetailFragment target;

    /**
     * Must be given the root view that contains every id below, and must run before the fragment
     * reads any of these fields.
     */
    public TaxFreeProcedureDetailFragment_ViewBinding(TaxFreeProcedureDetailFragment target, View source) {
        this.target = target;

        target.procedureId = Utils.findRequiredViewAsType(source, R.id.procedure_id, "field 'procedureId'", TextView.class);
        target.procedureStatus = Utils.findRequiredViewAsType(source, R.id.procedure_status, "field 'procedureStatus'", TextView.class);
        target.fullName = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'fullName'", TextView.class);
        target.passportNumber = Utils.findRequiredViewAsType(source, R.id.passport_number, "field 'passportNumber'", TextView.class);
        target.lineAndTicketNumber = Utils.findRequiredViewAsType(source, R.id.line_and_ticket_number, "field 'lineAndTicketNumber'", TextView.class);
        target.departurePlaceAndDate = Utils.findRequiredViewAsType(source, R.id.departure_place_and_date, "field 'departurePlaceAndDate'", TextView.class);
        target.procedureVouchersButton = Utils.findRequiredView(source, R.id.procedure_vouchers_button, "field 'procedureVouchersButton'");
        target.procedureDocumentsButton = Utils.findRequiredView(source, R.id.procedure_documents_button, "field 'procedureDocumentsButton'");
        target.resendEmailButton = Utils.findRequiredView(source, R.id.resend_email_button, "field 'resendEmailButton'");
    }

    @Override
    public void unbind() {
        TaxFreeProcedureDetailFragment target = this.target;
        // A second unbind fails here, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.procedureId = null;
        target.procedureStatus = null;
        target.fullName = null;
        target.passportNumber = null;
        target.lineAndTicketNumber = null;
        target.departurePlaceAndDate = null;
        target.procedureVouchersButton = null;
        target.procedureDocumentsButton = null;
        target.resendEmailButton = null;
    }
}
