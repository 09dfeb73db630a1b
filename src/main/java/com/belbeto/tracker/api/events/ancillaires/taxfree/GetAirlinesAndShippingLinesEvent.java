/*
 * Wraps the list of airlines and shipping lines for tax-free use as an event. On success it holds
 * the given list reference. On error the list is null, which is different from an empty list.
 */
package com.belbeto.tracker.api.events.ancillaires.taxfree;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.taxfree.AirlineAndShippingLine;

import java.util.List;

public class GetAirlinesAndShippingLinesEvent extends FCEvent {
    public final List<AirlineAndShippingLine> lines;

    public GetAirlinesAndShippingLinesEvent(List<AirlineAndShippingLine> airlineAndShippingLineList) {
        super(SUCCESS);
        lines = airlineAndShippingLineList;
    }

    public GetAirlinesAndShippingLinesEvent(int errorCode) {
        super(errorCode);
        lines = null;
    }
}
