/*
 * Serializable pair of a periodic type and a sequence type, both set in the constructor and read
 * through getters. Their public fields can still be reassigned directly.
 */
package de.evlabex.paymentsdk.models;

import de.evlabex.paymentsdk.EvlabexPeriodicType;
import de.evlabex.paymentsdk.EvlabexSequenceType;

import java.io.Serializable;

/**
 * Periodic payment data: its kind and its place in the sequence.
 */
public class Periodic implements Serializable {

    public EvlabexPeriodicType periodicType;
    public EvlabexSequenceType sequenceType;

    public Periodic(EvlabexPeriodicType periodicType, EvlabexSequenceType sequenceType) {
        this.periodicType = periodicType;
        this.sequenceType = sequenceType;
    }

    public EvlabexPeriodicType getPeriodicType() {
        return periodicType;
    }

    public EvlabexSequenceType getSequenceType() {
        return sequenceType;
    }
}
