/*
 * Builds tax-free request objects around the cached TaxFreeRestApi proxy from ApiClient; getApi
 * and getService return the same proxy. Requests cover defaults, status, a procedure by id, a
 * refund by code, procedure submission, document upload and voucher creation.
 */
package app.api.client;

import com.belbeto.tracker.api2.definitions.TaxFreeRestApi;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedureRequest;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeVoucherRequest;
import e.i.a.a.a.taxfree.TaxFreeCodeRequest;
import e.i.a.a.a.taxfree.TaxFreeDefaultRequest;
import e.i.a.a.a.taxfree.TaxFreeIdRequest;
import e.i.a.a.a.taxfree.TaxFreeProcedureCreateRequest;
import e.i.a.a.a.taxfree.TaxFreeStatusRequest;
import e.i.a.a.a.taxfree.TaxFreeUploadRequest;
import e.i.a.a.a.taxfree.TaxFreeVoucherCreateRequest;

import app.api.base.ApiClient;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the tax-free refund calls (TaxFreeRestApi).
 */
public class TaxFreeClient {

    public TaxFreeRestApi getService() {
        return ApiClient.create(TaxFreeRestApi.class);
    }

    public TaxFreeRestApi getApi() {
        return getService();
    }

    /**
     * The default and status requests take no arguments beyond the proxy.
     */
    public TaxFreeDefaultRequest createRatesService() {
        return new TaxFreeDefaultRequest(getService());
    }

    public TaxFreeStatusRequest createStatusService() {
        return new TaxFreeStatusRequest(getService());
    }

    /**
     * Request keyed by the procedure id string.
     */
    public TaxFreeIdRequest createVoucherService(String procedureId) {
        return new TaxFreeIdRequest(getService(), procedureId);
    }

    public TaxFreeCodeRequest getRefund(String code, String documentId) {
        return new TaxFreeCodeRequest(getService(), code);
    }

    public TaxFreeProcedureCreateRequest submitProcedure(TaxFreeProcedureRequest procedure) {
        return new TaxFreeProcedureCreateRequest(getService(), procedure);
    }

    public TaxFreeUploadRequest createDocumentRequest(MultipartBody.Part file, RequestBody procedureId, RequestBody typeId) {
        // Multipart upload: the file part is sent with the procedure id and type id, which the
        // caller has already wrapped as RequestBody parts.
        return new TaxFreeUploadRequest(getService(), file, procedureId, typeId);
    }

    /**
     * Voucher creation sends the voucher body along with the token.
     */
    public TaxFreeVoucherCreateRequest createVoucher(TaxFreeVoucherRequest voucher, String token) {
        return new TaxFreeVoucherCreateRequest(getService(), token, voucher);
    }
}
