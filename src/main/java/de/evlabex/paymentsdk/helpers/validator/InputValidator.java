package de.evlabex.paymentsdk.helpers.validator;

import de.evlabex.paymentsdk.R;
import de.evlabex.paymentsdk.models.EvlabexPayment;

/**
 * This class is used to validate an input parameter which needs to be sent in order to start a payment.
 */
public class InputValidator {

    /**
     * null counts as not within length. Length is measured after trimming, so 32 characters pass
     * and 33 fail.
     */
    public static boolean isWithinMaxLength(String text) {
        if (text == null) {
            return false;
        }
        text = text.trim();
        return text.length() <= 32;
    }

    /**
     * executes the actual validator method
     *
     * @param typeOfPayment the given type of payment
     * @param payment       the given VO object
     * @return the validation result of the given object
     */
    public InputValidatorResult validate(String typeOfPayment, EvlabexPayment payment) {

        // Checks run in a fixed order and only the first failure is returned. payment must be
        // non-null.
        if (typeOfPayment == null) {
            return new InputValidatorResult(R.string.paymentsdk_msg_mandatory_param_invalid, false, "PaymentType");
        }

        if (payment.getRequestTimeStamp() == null) {
            return new InputValidatorResult(R.string.paymentsdk_msg_mandatory_param_null, false, "RequestTimeStamp");
        }

        if (payment.getRequestID() == null) {
            return new InputValidatorResult(R.string.paymentsdk_msg_mandatory_param_null, false, "RequestID");
        }

        if (payment.getMerchantAccountID() == null) {
            return new InputValidatorResult(R.string.paymentsdk_msg_mandatory_param_null, false, "MerchantID");
        }

        if (payment.getAmount() == null) {
            return new InputValidatorResult(R.string.paymentsdk_msg_mandatory_param_null, false, "Amount");
        }

        if (payment.getAmount().intValue() < 0) {
            // This result uses an empty parameter name, unlike the other failures.
            return new InputValidatorResult(R.string.paymentsdk_msg_amount_invalid, false, "");
        }

        // Currency must be three characters after trimming, so " EUR " passes. The characters
        // themselves are not checked.
        if (payment.getCurrency() == null || payment.getCurrency().trim().length() != 3) {
            return new InputValidatorResult(R.string.paymentsdk_msg_currency_invalid, false, "Currency");
        }

        // Either signature field being set is enough.
        if (payment.getSignature() == null) {
            if (payment.getRequestSignature() == null) {
                return new InputValidatorResult(R.string.paymentsdk_msg_mandatory_param_null, false, "Signature");
            }
        }

        // The success result carries 1 as its message id and a null parameter name.
        return new InputValidatorResult(1, true);
    }

    /**
     * This is an inner, non-static class, so each instance is tied to an InputValidator instance.
     */
    public class InputValidatorResult {

        public int errorMessageId;
        public boolean valid;
        /**
         * This is null when the result is built with the two-argument constructor.
         */
        public String exceededParameterName;

        /**
         * Constructor of result object.
         *
         * @param errorMessageId the error identifier.
         * @param valid          the result of a validation.
         * @param exParaName     the parameter name which causes error
         */
        public InputValidatorResult(int errorMessageId, boolean valid, String exParaName) {
            this.errorMessageId = errorMessageId;
            this.valid = valid;
            this.exceededParameterName = exParaName;
        }

        /**
         * Constructor of result object.
         *
         * @param errorMessageId the error identifier.
         * @param valid          the result of a validation.
         */
        public InputValidatorResult(int errorMessageId, boolean valid) {
            this.errorMessageId = errorMessageId;
            this.valid = valid;
        }


        public int getErrorMessageId() {
            return errorMessageId;
        }

        public String getExceededParameterName() {
            return exceededParameterName;
        }

        public boolean isValid() {
            return valid;
        }
    }
}
