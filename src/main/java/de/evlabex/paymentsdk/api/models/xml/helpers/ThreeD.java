package de.evlabex.paymentsdk.api.models.xml.helpers;

import org.simpleframework.xml.Element;

/**
 * Whether the gateway should attempt 3-D Secure.
 */
public class ThreeD {

    @Element(name = "attempt-three-d")
    public boolean attemptThreeD;

    public ThreeD(boolean attemptThreeD) {
        this.attemptThreeD = attemptThreeD;
    }
}
