/*
 * Unpacks a RulesAndRestrictionsSearchResponse into its rules and search id with SUCCESS status,
 * or carries another status with null rules and a sentinel id.
 */
package com.belbeto.tracker.api.events.ancillaires.car;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictions;
import com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictionsSearchResponse;

public class RulesAndRestrictionsSearchEvent extends FCEvent
{

    /**
     * A status value -1, the same number CarSearchEvent uses for its own constant.
     */
    public static final int CANT_SEARCH_RULES_AND_RESTRICTIONS = -1;

    public final RulesAndRestrictions rulesAndRestrictions;
    public final long searchId;

    /**
     * Response must not be null, since both fields are read from it directly.
     */
    public RulesAndRestrictionsSearchEvent(final RulesAndRestrictionsSearchResponse response)
    {
        super(SUCCESS);
        rulesAndRestrictions = response.rulesAndRestrictions;
        searchId = response.id;
    }

    public RulesAndRestrictionsSearchEvent(final int status)
    {
        super(status);
        rulesAndRestrictions = null;
        // Long.MIN_VALUE signals that no search id was received, matching the car search events.
        this.searchId = Long.MIN_VALUE;
    }
}
