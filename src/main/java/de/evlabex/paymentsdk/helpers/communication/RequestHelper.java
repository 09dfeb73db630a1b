package de.evlabex.paymentsdk.helpers.communication;

/**
 * Request header helpers.
 */
public class RequestHelper {

    /**
     * The signature as an Authorization value; null stays null.
     */
    public static String appendAuthScheme(String token) {
        return token == null ? null : "Bearer " + token;
    }
}
