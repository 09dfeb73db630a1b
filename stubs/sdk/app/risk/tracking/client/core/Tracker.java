/*
 * Stand-in for the PayPal risk tracker the payment SDK reports PayPal tokens to (not served):
 * keeps the ids it was given.
 */
package app.risk.tracking.client.core;

import java.util.ArrayList;
import java.util.List;

public class Tracker {

    private static final Tracker INSTANCE = new Tracker();

    public final List<String> trackedIds = new ArrayList<>();

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void track(String riskId) {
        trackedIds.add(riskId);
    }
}
