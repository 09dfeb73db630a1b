/*
 * Fetches one of four tax-free id-and-name lists, selected by a string key fixed at construction.
 * callApi switches on that key to call getDepartures, getDocumentTypes, getVoucherTypes or
 * getPaymentTypes. Each result goes to a new IdAndNameCallback, so the same callback type serves
 * all four lists.
 */
package com.belbeto.tracker.api.callers.taxfree;

import com.belbeto.tracker.api.callbacks.ancillaires.taxfree.IdAndNameCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.TaxFreeRestApi;

public class GetIdAndNameApiCaller extends ApiCaller<TaxFreeRestApi> {

    //<editor-fold desc="Constants">
    public static final String CALL_DEPARTURE = "CALL_DEPARTURE";
    public static final String CALL_PAYMENT_TYPES = "CALL_PAYMENT_TYPES";
    public static final String CALL_VOUCHER_TYPES = "CALL_VOUCHER_TYPES";
    public static final String CALL_DOCUMENT_TYPES = "CALL_DOCUMENT_TYPES";
    //</editor-fold>

    //<editor-fold desc="Constructor">
    public GetIdAndNameApiCaller(TaxFreeRestApi api, String typeOfCall) {
        super(api);
        this.typeOfCall = typeOfCall;
    }
    //</editor-fold>

    //<editor-fold desc="Variables">
    public final String typeOfCall;
    //</editor-fold>

    @Override
    public void callApi() {
        // typeOfCall must not be null, because a switch on a null String throws
        // NullPointerException. An unknown key reaches default and sends no request. For example,
        // CALL_VOUCHER_TYPES calls getVoucherTypes.
        switch (typeOfCall) {
            case CALL_DEPARTURE:
                API.getDepartures(new IdAndNameCallback());
                break;
            case CALL_DOCUMENT_TYPES:
                API.getDocumentTypes(new IdAndNameCallback());
                break;
            case CALL_VOUCHER_TYPES:
                API.getVoucherTypes(new IdAndNameCallback());
                break;
            case CALL_PAYMENT_TYPES:
                API.getPaymentTypes(new IdAndNameCallback());
                break;
            default:
                break;
        }
    }
}
