package com.belbeto.tracker.api.callers.activities;

import com.belbeto.tracker.api.callbacks.ancillaires.activity.PreBookAncillairesActivityRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.AncillairesActivitiesRestApi;

/**
 * Pre-books one option of an activity for a date. The ids and date are fixed at construction. The
 * number of each traveller type, the language and the listener are set through chained setters,
 * all before callApi, which sends them together.
 */
public class PreBookActivityApiCaller extends ApiCaller<AncillairesActivitiesRestApi> {
    /**
     * These are final, so a caller made for one activity option cannot be reused for another.
     */
    public final String requestId, activityId, date, optionId;
    public PreBookAncillairesActivityRequestCallback.Listener listener;
    /**
     * The counts are held as strings and stay null unless set. Unset counts are sent as null, not
     * as zero.
     */
    public String numOfAdults, numOfChildren, numOfUnits, language, numOfInfants, numOfYouths, numOfSeniors;

    public PreBookActivityApiCaller(AncillairesActivitiesRestApi api, String requestId, String activityId, String date, String optionId) {
        super(api);
        this.requestId = requestId;
        this.activityId = activityId;
        this.date = date;
        this.optionId = optionId;
    }

    @Override
    public void callApi() {
        // The argument order differs from the field order: infants, youths and seniors come after
        // units, and language comes last. Keep this order if the API signature changes. The
        // listener is read here.
        API.preBookActivity(requestId, activityId, date, optionId, numOfAdults, numOfChildren, numOfUnits, numOfInfants, numOfYouths, numOfSeniors,
                language, new PreBookAncillairesActivityRequestCallback(listener));
    }

    public PreBookActivityApiCaller language(String language) {
        this.language = language;
        return this;
    }

    /**
     * Must be called before callApi, because the callback captures the listener at call time.
     */
    public PreBookActivityApiCaller listener(PreBookAncillairesActivityRequestCallback.Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Each count setter stores the raw string, for example numOfAdults("2"), and returns this.
     */
    public PreBookActivityApiCaller numOfAdults(String numOfAdults) {
        this.numOfAdults = numOfAdults;
        return this;
    }

    public PreBookActivityApiCaller numOfChildren(String numOfChildren) {
        this.numOfChildren = numOfChildren;
        return this;
    }

    public PreBookActivityApiCaller numOfInfants(String numOfInfants) {
        this.numOfInfants = numOfInfants;
        return this;
    }

    public PreBookActivityApiCaller numOfSeniors(String numOfSeniors) {
        this.numOfSeniors = numOfSeniors;
        return this;
    }

    public PreBookActivityApiCaller numOfUnits(String numOfUnits) {
        this.numOfUnits = numOfUnits;
        return this;
    }

    public PreBookActivityApiCaller numOfYouths(String numOfYouths) {
        this.numOfYouths = numOfYouths;
        return this;
    }
}
