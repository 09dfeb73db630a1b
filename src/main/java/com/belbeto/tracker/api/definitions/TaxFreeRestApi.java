/*
 * Retrofit declarations for the tax-free refund flow: procedures, uploaded documents, a
 * confirmation mail, vouchers, instructions, and reference lists such as countries and payment
 * types. procedure_id identifies the procedure in the document, voucher-list and mail calls.
 * Documents are uploaded as multipart form parts: the file under _file, together with procedure_id
 * and type_id. Each of the six reference lists has an asynchronous callback method and a Sync twin
 * on the same endpoint.
 */
package com.belbeto.tracker.api.definitions;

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

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

public interface TaxFreeRestApi {

    /*
     * P R O C E D U R E
     */
    @GET("/taxfree/procedure")
    void getProcedures(Callback<ResultSet<TaxFreeProcedure>> cb);

    /**
     * procedure_id is a String path segment, so an id of 7 is passed as "7" and requests
     * /taxfree/procedure/7/.
     */
    @GET("/taxfree/procedure/{procedure_id}/")
    void getProcedure(@Path("procedure_id") String procedure_id, Callback<TaxFreeProcedure> cb);

    @POST("/taxfree/procedure/create/")
    void createProcedure(@Body TaxFreeProcedureRequest body, Callback<TaxFreeProcedure> cb);

    /*
     * D O C U M E N T
     */
    @Multipart
    @POST("/taxfree/document/create/")
    void createDocument(@Part("_file") TypedFile image, @Part("procedure_id") String procedureId, @Part("type_id") String typeId, Callback<TaxFreeDocument> cb);

    /**
     * Lists every document of one procedure; getProcedureDocument below fetches a single one, with
     * both ids placed in the path in procedure-then-document order.
     */
    @GET("/taxfree/documents/{procedure_id}/")
    void getProcedureDocuments(@Path("procedure_id") String procedureId, Callback<ResultSet<TaxFreeDocument>> cb);

    @GET("/taxfree/documents/{procedure_id}/{document_id}/")
    void getProcedureDocument(@Path("procedure_id") String procedureId, @Path("document_id") String documentId, Callback<TaxFreeDocument> cb);

    /*
     * S E N D    E M A I L
     */
    @GET("/taxfree/send_confirm_mail/{procedure_id}/")
    void sendConfirmationMail(@Path("procedure_id") String procedureId, Callback<ConfirmationEmailResponse> cb);

    /*
     * V O U C H E R
     */
    @POST("/taxfree/voucher/create/")
    void createVoucher(@Body TaxFreeVoucherRequest body, Callback<TaxFreeVoucher> cb);

    /**
     * Overload of createVoucher that adds a language query parameter; a null language omits it,
     * producing the same request as the first form.
     */
    @POST("/taxfree/voucher/create/")
    void createVoucher(@Body TaxFreeVoucherRequest body, @Query("language") String language, Callback<TaxFreeVoucher> cb);

    @GET("/taxfree/vouchers/{procedure_id}/")
    void getProcedureVouchers(@Path("procedure_id") String procedureId, Callback<ResultSet<TaxFreeVoucher>> cb);

    /**
     * A single voucher is read from /taxfree/voucher/, while the list above uses
     * /taxfree/vouchers/.
     */
    @GET("/taxfree/voucher/{procedure_id}/{voucher_id}/")
    void getProcedureVoucher(@Path("procedure_id") String procedureId, @Path("voucher_id") String voucherId, Callback<TaxFreeVoucher> cb);

    /*
     * I N S T R U C T I O N S
     */
    @GET("/taxfree/instructions/")
    void getInstructions(Callback<ResultSet<TaxFreeInstructions>> cb);

    /*
     * B O X E S
     */
    @GET("/taxfree/document_types/")
    void getDocumentTypes(Callback<ResultSet<IdAndNameType>> cb);

    /**
     * The Sync variants return the parsed list on the caller's thread and throw RetrofitError on a
     * network or HTTP failure, so they must run off the Android main thread.
     */
    @GET("/taxfree/document_types/")
    ResultSet<IdAndNameType> getDocumentTypesSync();

    @GET("/taxfree/voucher_types/")
    void getVoucherTypes(Callback<ResultSet<IdAndNameType>> cb);

    @GET("/taxfree/voucher_types/")
    ResultSet<IdAndNameType> getVoucherTypesSync();

    @GET("/taxfree/countries/")
    void getCountries(Callback<ResultSet<Country>> cb);

    @GET("/taxfree/countries/")
    ResultSet<Country> getCountriesSync();

    @GET("/taxfree/payment_types/")
    void getPaymentTypes(Callback<ResultSet<IdAndNameType>> cb);

    @GET("/taxfree/payment_types/")
    ResultSet<IdAndNameType> getPaymentTypesSync();

    @GET("/taxfree/lines/")
    void getAirlinesAndShippingLines(Callback<ResultSet<AirlineAndShippingLine>> cb);

    @GET("/taxfree/lines/")
    ResultSet<AirlineAndShippingLine> getAirlinesAndShippingLinesSync();

    @GET("/taxfree/departures/")
    void getDepartures(Callback<ResultSet<IdAndNameType>> cb);

    @GET("/taxfree/departures/")
    ResultSet<IdAndNameType> getDeparturesSync();
}
