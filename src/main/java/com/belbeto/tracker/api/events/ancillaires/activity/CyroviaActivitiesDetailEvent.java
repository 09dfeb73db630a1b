/*
 * Carries activity details in one of two success shapes, a detail list or a single detail
 * response. Failure constructors leave both payloads null, optionally adding an error message.
 * Each constructor sets at most one of the three reference fields, so consumers tell the cases
 * apart by which field is non-null.
 */
package com.belbeto.tracker.api.events.ancillaires.activity;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetail;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetailResponse;

import java.util.List;

public class CyroviaActivitiesDetailEvent extends FCEvent {
    /**
     * Negative failure code for detail loads; it has the same value as CANT_GET_ACTIVITIES in the
     * search event.
     */
    public static final int CANT_GET_DETAILS = -500;

    public final List<CyroviaActivityDetail> activitiesDetail;
    public final String errorMessage;
    public final CyroviaActivityDetailResponse activityDetailResponse;

    public CyroviaActivitiesDetailEvent(List<CyroviaActivityDetail> activitiesDetail) {
        super(SUCCESS);
        this.activitiesDetail = activitiesDetail;
        errorMessage = null;
        activityDetailResponse = null;
    }

    /**
     * Used when a whole detail response is available instead of a list; activitiesDetail stays
     * null, so readers must check both payload fields.
     */
    public  CyroviaActivitiesDetailEvent(CyroviaActivityDetailResponse activityDetailResponse) {
        super(SUCCESS);
        this.activitiesDetail = null;
        this.errorMessage = null;
        this.activityDetailResponse = activityDetailResponse;
    }

    public CyroviaActivitiesDetailEvent(int responseType) {
        super(responseType);
        this.activitiesDetail = null;
        this.errorMessage = null;
        this.activityDetailResponse = null;

    }

    /**
     * Failure with a reason; both payloads stay null and only errorMessage is filled.
     */
    public CyroviaActivitiesDetailEvent(int responseType, String errorMessage) {
        super(responseType);
        this.errorMessage = errorMessage;
        this.activitiesDetail = null;
        this.activityDetailResponse = null;
    }
}
