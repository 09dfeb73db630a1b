package com.belbeto.tracker.api.events.ancillaires.taxfree;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedure;

/**
 * Wraps one tax-free procedure as an event. It reports SUCCESS and holds the procedure, or keeps
 * an error code with the procedure set to null.
 */
public class TaxFreeProcedureEvent extends FCEvent {
    public final TaxFreeProcedure procedure;

    public TaxFreeProcedureEvent(int errorCode) {
        super(errorCode);
        procedure = null;
    }

    public TaxFreeProcedureEvent(TaxFreeProcedure procedure) {
        super(SUCCESS);
        this.procedure = procedure;
    }
}
