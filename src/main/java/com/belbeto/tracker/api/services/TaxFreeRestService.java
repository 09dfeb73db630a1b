package com.belbeto.tracker.api.services;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.definitions.TaxFreeRestApi;
import com.belbeto.tracker.api.utils.SessionRequestInterceptorAncillairesMultipart;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.taxfree.IdAndNameType;

/**
 * The tax-free calls of the v1 API (document uploads are multipart).
 */
public class TaxFreeRestService {

    public static TaxFreeRestApi getService() {
        return RestServices.create(TaxFreeRestApi.class, new SessionRequestInterceptorAncillairesMultipart(Application.getApiKey(), Application.getSavedUserId(), Application.getApiKey()));
    }

    /**
     * Blocking: must run off the main thread.
     */
    public ResultSet<IdAndNameType> getDocumentTypesSync() {
        return getService().getDocumentTypesSync();
    }
}
