package de.evlabex.paymentsdk.helpers.communication;

import android.util.Base64;

import com.google.gson.Gson;

import de.evlabex.paymentsdk.EvlabexPaymentResponse;
import de.evlabex.paymentsdk.EvlabexPaymentType;
import de.evlabex.paymentsdk.api.models.json.PaymentResponseWrapper;
import de.evlabex.paymentsdk.api.models.json.helpers.CustomField;
import de.evlabex.paymentsdk.api.models.json.helpers.CustomFields;
import de.evlabex.paymentsdk.api.models.json.helpers.Status;
import de.evlabex.paymentsdk.api.models.json.helpers.Statuses;
import de.evlabex.paymentsdk.api.models.json.helpers.TransactionState;

/**
 * Reads the gateway's answers: which step comes next, and the result a web-view step handed back.
 */
public class ResponseHelper {

    /** Status code of a transaction that waits for the card holder's one-time code. */
    public static final String STATUS_OTP_REQUIRED = "201.0100";
    /** Status code of a Pay by Bank app request that waits for the banking app. */
    public static final String STATUS_PBBA_PENDING = "201.0200";

    /**
     * Why a web-view or OTP screen closed without a result.
     */
    public enum FINISH_REASON {
        BACK_PRESSED, TIMEOUT_EXPIRED, CONNECTION_ERROR
    }

    /**
     * A successful 3-D Secure enrolment check: the answer names the ACS page and its PaReq.
     */
    public static boolean checkIfContinueIn3DSecureFlow(EvlabexPaymentResponse payment) {
        return payment != null && payment.getTransactionState() == TransactionState.SUCCESS
                && payment.getThreeD() != null && payment.getThreeD().getAcsUrl() != null
                && payment.getThreeD().getPareq() != null;
    }

    public static boolean checkIfContinueInOtpFlow(Statuses statuses) {
        return hasStatus(statuses, STATUS_OTP_REQUIRED);
    }

    public static boolean checkStatusesForPbba(Statuses statuses) {
        return hasStatus(statuses, STATUS_PBBA_PENDING);
    }

    public static boolean hasStatus(Statuses statuses, String code) {
        if (statuses != null && statuses.getStatus() != null) {
            for (Status status : statuses.getStatus()) {
                if (code.equals(status.getCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String getCustomFieldValue(CustomFields customFields, String name) {
        if (customFields != null && customFields.getCustomField() != null) {
            for (CustomField field : customFields.getCustomField()) {
                if (name.equals(field.getFieldName())) {
                    return field.getFieldValue();
                }
            }
        }
        return null;
    }

    /**
     * The payment a web-view step handed back: the gateway's JSON answer, plain or Base64-encoded.
     * Null when there is none or it cannot be read.
     */
    public static PaymentResponseWrapper createWebViewResponse(String response, String errorMessage) {
        if (response == null || response.isEmpty()) {
            return null;
        }
        String json = response.trim();
        if (!json.startsWith("{")) {
            try {
                json = new String(Base64.decode(json, Base64.DEFAULT), "UTF-8");
            } catch (Exception e) {
                return null;
            }
        }
        try {
            PaymentResponseWrapper wrapper = new Gson().fromJson(json, PaymentResponseWrapper.class);
            return wrapper != null && wrapper.getPayment() != null ? wrapper : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Closed by back, timeout or a lost connection: the listener is told so. Otherwise the result
     * is read from the page's answer, or, for signed (API v2) payments, asked from the gateway.
     */
    public static void handleWebviewResponse(FINISH_REASON finishReason, String response, ResponseHelperListener listener, String signature, String paymentType) {
        if (finishReason == FINISH_REASON.BACK_PRESSED) {
            listener.onUserCanceled();
        } else if (finishReason == FINISH_REASON.TIMEOUT_EXPIRED) {
            listener.onTimeoutExpired();
        } else if (finishReason == FINISH_REASON.CONNECTION_ERROR) {
            listener.onConnectionError();
        } else if (!isKnownPaymentType(paymentType)) {
            listener.onPaymentError();
        } else if (signature != null) {
            listener.onCheckPaymentNeeded();
        } else {
            listener.onWebViewFlowFinished(response, null);
        }
    }

    public static boolean isKnownPaymentType(String paymentType) {
        for (EvlabexPaymentType type : EvlabexPaymentType.values()) {
            if (type.getValue().equals(paymentType)) {
                return true;
            }
        }
        return false;
    }
}
