/*
 * Collects the resource ids, locale, font path, flags and supported card brands that style the
 * payment form. The fields are public and set directly, so a caller changes only the values it
 * overrides and leaves the rest at their starting values.
 */
package de.evlabex.paymentsdk.models;

import de.evlabex.paymentsdk.CardBrand;
import de.evlabex.paymentsdk.R;

import java.io.Serializable;

/**
 * Look of the payment page, as resource ids. -999 marks a value that is not set; the texts and
 * error messages default to the SDK's own strings.
 */
public class PaymentPageStyle implements Serializable {

    /**
     * Each of these stays -999 until a caller sets it. A reader must check for -999 before
     * resolving one as a resource, as CustomTabsActivity does with its colour extra.
     */
    public int toolbarResourceId = -999;
    public int toolbarTextColor = -999;
    public int backgroundResourceId = -999;
    public int payButtonBackgroundResourceId = -999;
    public int payButtonTextColor = -999;
    public int scanButtonTextColor = -999;
    public int inputTextColor = -999;
    public int inputHintTextColor = -999;
    public int inputLabelTextColor = -999;
    public int inputFieldColor = -999;
    public int agreementTextColor = -999;
    public int agreementCheckboxResourceId = -999;
    public int webViewTitle = -999;

    /**
     * Labels and texts start as SDK strings. cardNumberHint, cardHolderHint and
     * cardSecurityCodeHint start unset instead, while the expiry and IBAN hints have default
     * strings.
     */
    public int loadingDialogMessageText = R.string.paymentsdk_loading;
    public int payButtonText = R.string.paymentsdk_pay_now;
    public int scanButtonText = R.string.paymentsdk_scan_card;
    public int cardNumberLabel = R.string.paymentsdk_card_number_label;
    public int cardNumberHint = -999;
    public int cardHolderLabel = R.string.paymentsdk_card_holder_label;
    public int cardHolderHint = -999;
    public int cardExpiryDateLabel = R.string.paymentsdk_expiry_date_label;
    public int cardExpiryDateHint = R.string.paymentsdk_expiry_date_hint;
    public int cardSecurityCodeLabel = R.string.paymentsdk_security_code_label;
    public int cardSecurityCodeHint = -999;
    public int firstNameLabel = R.string.paymentsdk_first_name_label;
    public int lastNameLabel = R.string.paymentsdk_last_name_label;
    public int ibanLabel = R.string.paymentsdk_iban_label;
    public int ibanHint = R.string.paymentsdk_iban_hint;
    public int dateDialogPick = R.string.paymentsdk_date_dialog_pick;
    public int dateDialogCancel = R.string.paymentsdk_date_dialog_cancel;

    /**
     * Each invalid-field message has its own id, so a caller can replace one without touching the
     * others.
     */
    public int errorInvalidCardNumber = R.string.paymentsdk_error_invalid_card_number;
    public int errorInvalidCardDate = R.string.paymentsdk_error_invalid_card_date;
    public int errorInvalidCardSecurityCode = R.string.paymentsdk_error_invalid_security_code;
    public int errorInvalidFirstName = R.string.paymentsdk_error_invalid_first_name;
    public int errorInvalidLastName = R.string.paymentsdk_error_invalid_last_name;
    public int errorInvalidIban = R.string.paymentsdk_error_invalid_iban;

    /**
     * These start null or false: no locale, font or brand list is set unless a caller gives one,
     * and the animated card and IBAN scanner icon are off by default.
     */
    public String locale;
    public String fontPath;
    public boolean showAnimatedCard;
    public boolean showIbanScannerIcon;
    public CardBrand[] supportedCardBrands;
}
