package com.belbeto.tracker.api.events.ancillaires.taxfree;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeInstructions;

/**
 * Wraps tax-free instructions as an event. It reports SUCCESS and holds the instructions, or keeps
 * an error code with the instructions set to null.
 */
public class GetInstructionsEvent extends FCEvent {
    public final TaxFreeInstructions instructions;

    public GetInstructionsEvent(TaxFreeInstructions t) {
        super(SUCCESS);
        instructions = t;
    }

    public GetInstructionsEvent(int errorCode) {
        super(errorCode);
        instructions = null;
    }
}
