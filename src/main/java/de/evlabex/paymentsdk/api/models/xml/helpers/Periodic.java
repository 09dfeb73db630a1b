/*
 * Converts the model Periodic into its XML element, storing each of its two enums as its
 * getValue() text.
 */
package de.evlabex.paymentsdk.api.models.xml.helpers;

import org.simpleframework.xml.Element;

/**
 * Periodic element of a payment request.
 */
public class Periodic {

    @Element(name = "periodic-type", required = false)
    public String periodicType;

    @Element(name = "sequence-type", required = false)
    public String sequenceType;

    public Periodic(de.evlabex.paymentsdk.models.Periodic periodic) {
        // Each enum may be null. The null check avoids calling getValue() on it and leaves that
        // element out of the XML.
        this.periodicType = periodic.getPeriodicType() != null ? periodic.getPeriodicType().getValue() : null;
        this.sequenceType = periodic.getSequenceType() != null ? periodic.getSequenceType().getValue() : null;
    }
}
