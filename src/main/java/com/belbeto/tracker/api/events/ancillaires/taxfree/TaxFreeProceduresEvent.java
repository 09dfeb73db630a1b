package com.belbeto.tracker.api.events.ancillaires.taxfree;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedure;

import java.util.List;

/**
 * Wraps a list of tax-free procedures as an event. It reports SUCCESS and holds the list
 * reference, or keeps an error code with the list null, as opposed to empty.
 */
public class TaxFreeProceduresEvent extends FCEvent {
    public final  List<TaxFreeProcedure> procedures;

    public TaxFreeProceduresEvent(int errorCode) {
        super(errorCode);
        procedures = null;
    }

    public TaxFreeProceduresEvent(List<TaxFreeProcedure> procedures) {
        super(SUCCESS);
        this.procedures = procedures;
    }
}
