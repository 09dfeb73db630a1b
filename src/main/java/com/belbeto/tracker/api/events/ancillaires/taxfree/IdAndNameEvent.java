package com.belbeto.tracker.api.events.ancillaires.taxfree;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.taxfree.IdAndNameType;

import java.util.List;

/**
 * Wraps a list of id-and-name values as a tax-free event. It reports SUCCESS and holds the list,
 * or keeps an error code with the list set to null.
 */
public class IdAndNameEvent extends FCEvent {

    public final List<IdAndNameType> values;

    public IdAndNameEvent(int errorCode) {
        super(errorCode);
        values = null;
    }

    public IdAndNameEvent(List<IdAndNameType> values) {
        super(SUCCESS);
        this.values = values;
    }
}
