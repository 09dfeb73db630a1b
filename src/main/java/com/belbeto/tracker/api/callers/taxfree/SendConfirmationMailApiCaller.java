/*
 * Asks the tax-free service to send a confirmation mail for the procedure whose id is given to the
 * constructor. callApi passes that id to sendConfirmationMail with a new ConfirmationMailCallback.
 */
package com.belbeto.tracker.api.callers.taxfree;

import com.belbeto.tracker.api.callbacks.ancillaires.taxfree.ConfirmationMailCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.TaxFreeRestApi;

public class SendConfirmationMailApiCaller extends ApiCaller<TaxFreeRestApi> {

    //<editor-fold desc="Constructor">
    public SendConfirmationMailApiCaller(TaxFreeRestApi api, String procedureId) {
        super(api);
        this.procedureId = procedureId;
    }
    //</editor-fold>

    //<editor-fold desc="Variables">
    public final String procedureId;
    //</editor-fold>

    @Override
    public void callApi() {
        // procedureId is final and is not checked here, so a null id is forwarded as it is.
        API.sendConfirmationMail(procedureId, new ConfirmationMailCallback());
    }
}
