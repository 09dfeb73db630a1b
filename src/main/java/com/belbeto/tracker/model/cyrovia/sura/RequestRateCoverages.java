/*
 * Plain holder for request data: provider, request id and city code. It has no Gson annotations,
 * so a Gson that requires @Expose would serialize none of its fields.
 */
package com.belbeto.tracker.model.cyrovia.sura;

public class RequestRateCoverages {
    public String CodeCity;

    public void setCodeCity(String codeCity) {
        CodeCity = codeCity;
    }

    public String provider;
    public long requestId;

    public String getProvider() {
        return provider;
    }

    public long getRequestId() {
        return requestId;
    }

    public String getCodeCity() {
        return CodeCity;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }


}
