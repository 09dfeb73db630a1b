/*
 * Declares the tax-free refund calls: catalog lists (countries, lines, departures, voucher,
 * document and payment types), procedures with their documents and vouchers, a confirmation mail
 * and instructions. The catalog methods exist twice, a Sync-suffixed set and a plain set. Both
 * sets return Call against the same endpoints, so the suffix does not change the request; the
 * caller's choice of execute() or enqueue() does. Documents are uploaded as a multipart form: a
 * prebuilt MultipartBody.Part that carries its own part name holds the file, beside procedure_id
 * and type_id text parts.
 */
package com.belbeto.tracker.api2.definitions;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.taxfree.AirlineAndShippingLine;
import com.belbeto.tracker.model.cyrovia.taxfree.ConfirmationEmailResponse;
import com.belbeto.tracker.model.cyrovia.taxfree.Country;
import com.belbeto.tracker.model.cyrovia.taxfree.IdAndNameType;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeDocument;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeInstructions;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedure;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedureRequest;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeVoucher;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeVoucherRequest;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Catalog lists come in Call form, for blocking use (execute) and for callback use (enqueue).
 * Procedures, documents and vouchers use the Observable type.
 */
public interface TaxFreeRestApi {

    //Synchronous

    @GET("taxfree/countries/")
    Call<ResultSet<Country>> getCountriesSync();

    /**
     * Each Call object runs once; a second execute() or enqueue() throws unless the Call is cloned
     * first.
     */
    @GET("taxfree/lines/")
    Call<ResultSet<AirlineAndShippingLine>> getAirlinesAndShippingLinesSync();

    @GET("taxfree/departures/")
    Call<ResultSet<IdAndNameType>> getDeparturesSync();

    @GET("taxfree/voucher_types/")
    Call<ResultSet<IdAndNameType>> getVoucherTypesSync();

    @GET("taxfree/document_types/")
    Call<ResultSet<IdAndNameType>> getDocumentTypesSync();

    @GET("taxfree/payment_types/")
    Call<ResultSet<IdAndNameType>> getPaymentTypesSync();

    //Asynchronous

    @GET("taxfree/countries/")
    Call<ResultSet<Country>> getCountries();

    /**
     * Same endpoint as getAirlinesAndShippingLinesSync; only the method name differs.
     */
    @GET("taxfree/lines/")
    Call<ResultSet<AirlineAndShippingLine>> getAirlinesAndShippingLines();

    @GET("taxfree/departures/")
    Call<ResultSet<IdAndNameType>> getDepartures();

    @GET("taxfree/voucher_types/")
    Call<ResultSet<IdAndNameType>> getVoucherTypes();

    @GET("taxfree/document_types/")
    Call<ResultSet<IdAndNameType>> getDocumentTypes();

    @GET("taxfree/payment_types/")
    Call<ResultSet<IdAndNameType>> getPaymentTypes();


    //Rx

    @GET("taxfree/procedure/{procedure_id}/")
    Observable<TaxFreeProcedure> getProcedure(@Path("procedure_id") String procedureId);

    /**
     * Documents are scoped by the procedure id in the path; a single document needs both ids, as
     * in the call below.
     */
    @GET("taxfree/documents/{procedure_id}/")
    Observable<ResultSet<TaxFreeDocument>> getProcedureDocuments(@Path("procedure_id") String procedureId);

    @GET("taxfree/documents/{procedure_id}/{document_id}/")
    Observable<TaxFreeDocument> getProcedureDocument(@Path("procedure_id") String procedureId, @Path("document_id") String documentId);

    /**
     * Lists every procedure in a result set, while creating or fetching one returns a single
     * TaxFreeProcedure.
     */
    @GET("taxfree/procedure")
    Observable<ResultSet<TaxFreeProcedure>> getProcedures();

    @POST("taxfree/procedure/create/")
    Observable<TaxFreeProcedure> createProcedure(@Body TaxFreeProcedureRequest procedureRequest);

    /**
     * FILE UPLOAD
     *
     * @param file
     * @param type_id
     */
    @Multipart
    @POST("taxfree/document/create/")
    Observable<TaxFreeDocument> createDocument(
            @Part MultipartBody.Part file,
            @Part("procedure_id") RequestBody procedure_id,
            @Part("type_id") RequestBody type_id);

    /**
     * Sending the confirmation mail is a GET with only the procedure id in the path.
     */
    @GET("taxfree/send_confirm_mail/{procedure_id}/")
    Observable<ConfirmationEmailResponse> sendConfirmationMail(@Path("procedure_id") String procedureId);

    /**
     * Passing null as language drops the query key, so this sends the same request as the overload
     * below.
     */
    @POST("taxfree/voucher/create/")
    Observable<TaxFreeVoucher> createVoucher(@Body TaxFreeVoucherRequest voucherRequest, @Query("language") String language);

    @POST("taxfree/voucher/create/")
    Observable<TaxFreeVoucher> createVoucher(@Body TaxFreeVoucherRequest voucherRequest);

    /**
     * Vouchers, like documents, are nested under the procedure id, so both path values are
     * required.
     */
    @GET("taxfree/voucher/{procedure_id}/{voucher_id}/")
    Observable<TaxFreeVoucher> getProcedureVoucher(@Path("procedure_id") String procedureId, @Path("voucher_id") String voucherId);

    @GET("taxfree/vouchers/{procedure_id}/")
    Observable<ResultSet<TaxFreeVoucher>> getProcedureVouchers(@Path("procedure_id") String procedureId);


    @GET("taxfree/instructions/")
    Observable<ResultSet<TaxFreeInstructions>> getInstructions();

}
