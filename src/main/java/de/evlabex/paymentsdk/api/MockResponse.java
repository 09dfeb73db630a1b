/*
 * Holds JSON answers that each wrap a single payment object under the key "payment". Both full
 * answers share the same ids, amount, success state and status code. The 3-D answer differs in its
 * transaction type, check-enrollment. It also adds notifications and a three-d block holding an
 * ACS URL and a pareq value. The PaReq and status-check answers reuse the non-3-D answer.
 */
package de.evlabex.paymentsdk.api;

/**
 * Canned gateway answers of the "mock" environment (see MockInterceptor).
 */
public class MockResponse {

    public static final String nonThreeDSecureResponse = "{\"payment\":{"
            + "\"merchant-account-id\":\"mock-merchant\",\"request-id\":\"mock-request\","
            + "\"transaction-id\":\"mock-transaction\",\"transaction-type\":\"purchase\","
            + "\"transaction-state\":\"success\","
            + "\"statuses\":{\"status\":[{\"code\":\"201.0000\",\"description\":\"The resource was successfully created.\",\"severity\":\"information\"}]},"
            + "\"requested-amount\":{\"value\":\"1.00\",\"currency\":\"EUR\"},"
            + "\"payment-methods\":{\"payment-method\":[{\"name\":\"creditcard\"}]}}}";

    /**
     * The three-d block is what sets this answer apart. It fills EvlabexPaymentResponse.threeD,
     * which stays null for the other answers.
     */
    public static final String threeDSecureResponse = "{\"payment\":{"
            + "\"merchant-account-id\":\"mock-merchant\",\"request-id\":\"mock-request\","
            + "\"transaction-id\":\"mock-enrollment\",\"transaction-type\":\"check-enrollment\","
            + "\"transaction-state\":\"success\","
            + "\"statuses\":{\"status\":[{\"code\":\"201.0000\",\"description\":\"The resource was successfully created.\",\"severity\":\"information\"}]},"
            + "\"requested-amount\":{\"value\":\"1.00\",\"currency\":\"EUR\"},"
            + "\"payment-methods\":{\"payment-method\":[{\"name\":\"creditcard\"}]},"
            + "\"notifications\":{\"notification\":[{\"url\":\"https://mock-url.com/engine/mobile/v2/notify\"}]},"
            + "\"three-d\":{\"acs-url\":\"https://mock-url.com/acs\",\"pareq\":\"mock-pareq\"}}}";

    /**
     * Same string as the non-3-D answer, so a completed PaReq step reads as a finished purchase.
     */
    public static final String paReqResponse = nonThreeDSecureResponse;

    public static final String checkPaymentResponse = nonThreeDSecureResponse;
}
