package de.evlabex.paymentsdk.api.models.xml.helpers;

import org.simpleframework.xml.Element;

/**
 * Device element of a Pay by Bank app request.
 */
public class Device {

    @Element(name = "fingerprint", required = false)
    public String fingerprint;

    public Device(String fingerprint) {
        this.fingerprint = fingerprint;
    }
}
