/*
 * Presenter for a card payment form that turns view events into updates on a CardView, plus extra
 * updates when that view is an AnimatedCardView. `init` must run first, storing the page styles,
 * payment, parent transaction ID and token data. `setupUI` then picks the full form, the
 * security-code-only form or a silent payment, and fills `supportedCardTypes`, which card type
 * detection uses on every later edit. For each card number edit, the view calls
 * `cardNumberBeforeTextChanged` and then `cardNumberTextChanged`, which compares the new input
 * with the saved number and type. `makeTransaction` puts the entered fields into a CardBundle and
 * passes the converted payment to a TransactionExecutor.
 */
package de.evlabex.paymentsdk.ui.presenter;

import de.evlabex.paymentsdk.R;
import de.evlabex.paymentsdk.EvlabexTransactionType;
import de.evlabex.paymentsdk.api.models.CardBundle;
import de.evlabex.paymentsdk.helpers.CardScannerHelper;
import de.evlabex.paymentsdk.helpers.DateUtil;
import de.evlabex.paymentsdk.helpers.card.CardType;
import de.evlabex.paymentsdk.helpers.card.CardTypeUtil;
import de.evlabex.paymentsdk.helpers.communication.EvlabexPaymentConverter;
import de.evlabex.paymentsdk.helpers.ui.TextHelper;
import de.evlabex.paymentsdk.helpers.validator.CardInputValidator;
import de.evlabex.paymentsdk.models.PaymentPageStyle;
import de.evlabex.paymentsdk.models.EvlabexCardPayment;
import de.evlabex.paymentsdk.models.EvlabexPayment;
import de.evlabex.paymentsdk.ui.TransactionExecutor;
import de.evlabex.paymentsdk.ui.view.AnimatedCardView;
import de.evlabex.paymentsdk.ui.view.BaseView;
import de.evlabex.paymentsdk.ui.view.CardView;

import app.util.ViewUtils;

import f.d.a.c.presenter.UIPresenterImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CardPresenterImpl extends UIPresenterImpl implements CardPresenter {

    /**
     * Set to true by checkIfShowMaskedCardNumber once a masked number is displayed;
     * makeTransaction then leaves the card number and brand out of the bundle.
     */
    public boolean cardNumberMasked;
    /**
     * Card number with whitespace removed, captured before each edit; cardNumberTextChanged
     * restores it when an edit of the same card type goes past the maximum length.
     */
    public String rawCardNumber;
    public String maskedCardNumber;
    /**
     * Set by setupUI: true when only a security code is asked for because a token or parent
     * transaction already identifies the card.
     */
    public boolean securityCodeOnly;
    public boolean requireSecurityCode;
    public boolean cardHolderRequired;
    /**
     * Card type detected from the text before the current edit, compared with cardType to notice a
     * change of type.
     */
    public CardType lastCardType;
    public CardType cardType;
    public String cardTokenId;
    public Set<CardType> supportedCardTypes;
    /**
     * Whether the next complete card number is reported with true; it is reset to true when the
     * field empties or the card type changes, and cleared only after a 16-digit VISA_LONG number
     * is reported.
     */
    public boolean cardNumberCompletePending = true;
    public boolean animated; // true when the view is an AnimatedCardView
    public CardView cardView;
    /**
     * Copied from expDateBeforeTextChanged before each expiry edit; gates the automatic slash in
     * cardExpDateTextChanged.
     */
    public boolean appendSlashEnabled;

    /**
     * The view must also be a CardView, or the cast below throws ClassCastException; whether it is
     * animated is fixed here once and not checked again.
     */
    public CardPresenterImpl(BaseView view) {
        super(view);

        cardView = (CardView) view;
        if (cardView instanceof AnimatedCardView) animated = true; else animated = false;
    }


    @Override
    public void init(PaymentPageStyle pageStyle, PaymentPageStyle secondaryPageStyle, EvlabexPayment payment, String returnUrl){

        this.pageStyle = pageStyle;
        this.secondaryPageStyle = secondaryPageStyle;

        this.payment = payment;
        this.returnUrl = returnUrl;

        // The parent transaction ID is kept as redirectUrl; a null value is what isNewCardEntry
        // and checkIfTransactionReferenced test.
        this.redirectUrl = this.payment.getParentTransactionID();
        this.transactionType = this.payment.getTransactionType();

        // The cardholder field is required only when the payment asks for it and the view is not
        // animated, so an animated view never requires it.
        this.cardHolderRequired = ((EvlabexCardPayment) payment).isRequireCardholder() && !animated;
        this.requireSecurityCode = ((EvlabexCardPayment)this.payment).isRequireSecurityCode();

        // A stored card token supplies both the token ID and the masked number, and a non-null
        // token ID makes isNewCardEntry return false.
        if (((EvlabexCardPayment)this.payment).getCardToken() !=null) {
            this.cardTokenId = ((EvlabexCardPayment)this.payment).getCardToken().getTokenId();
            this.maskedCardNumber = ((EvlabexCardPayment)this.payment).getCardToken().getMaskedAccountNumber();
        }
    }

    /**
     * Cancels the payment.
     */
    @Override
    public void cancelPayment() {
        view.cancelPayment();
    }

    public final boolean isNewCardEntry() {
        // True only for a non-referenced payment with no parent transaction ID and no card token,
        // i.e. when the whole card must be typed in.
        return (!isReferencedTransaction() && redirectUrl == null && cardTokenId == null);
    }

    @Override
    public void animateCard() {
        // Animates when no type has been detected yet or when the detected type has a security
        // code; a type with length 0 leaves the card still.
        if ((animated && cardType==null) || (animated && cardType.getSecurityCodeLength() != 0)) {
            ((AnimatedCardView) cardView).animateCard();
        }
    }

    /**
     * Detects the card type, updates the card icon, formats the card number
     * and reports whether the card number is complete.
     * @param cardNumber Text in the field
     */
    @Override
    public void cardNumberTextChanged(String cardNumber) {
        // Works on digits only, so "4111 1111" becomes "41111111" before detection and length
        // checks.
        cardNumber = cardNumber.trim().replaceAll("\\s+", "");

        cardType = CardTypeUtil.detectCard(cardNumber, supportedCardTypes);
        cardView.cardNumberSetDefaultColor();
        // show correct badge for security code
        cardView.updateSecurityCodeHint(cardType);

        // Showing the scan button only for an empty animated form means it disappears as soon as
        // the first digit is typed.
        if (cardNumber.length() == 0) { // if text changed, number not complete
            cardNumberCompletePending = true;
            if (animated) cardView.showScanButton();
        } else {
            if (animated) cardView.hideScanButton();
        }

        // An unknown type gets the generic icon and the invalid state, and skips the length,
        // completion and block formatting below.
        if (cardType == CardType.UNKNOWN) {
            cardView.adjustUnknownCardNumber(cardNumber, supportedCardTypes);
            cardView.setIconForCardNumber(R.drawable.paymentsdk_ic_unknown_card);
            cardView.cardNumberInvalid();
        } else {
            // Card type changed, so completion has to be reported again
            if (cardType != lastCardType)
                cardNumberCompletePending = true;

            // When the number exceeds the type's maximum, a type change on this edit truncates to
            // the maximum; otherwise the previous number is restored. Example: maximum 16, 16
            // digits already typed, same type, a 17th digit typed, and cardNumber reverts to the
            // saved 16 digits.
            if (cardNumber.length() > cardType.getMaxLength()) {
                if (cardType != lastCardType) {
                    cardNumber = cardNumber.substring(0, cardType.getMaxLength());
                } else {
                    cardNumber = rawCardNumber;
                }
            }

            // Completion is reported only when the length fits the type and CardTypeUtil.isValid
            // accepts the digits.
            if (CardTypeUtil.cardNumberComplete(cardNumber.length(), cardType)) {
                if (CardTypeUtil.isValid(cardNumber)) {
                    // We have a good card number!
                    if (!cardNumber.equals(rawCardNumber)) {
                        // A VISA_LONG number can finish at 16 or 19 digits: at 16 the pending flag
                        // is reported once and then cleared, and at 19 completion is always
                        // reported with true.
                        if (cardType.equals(CardType.VISA_LONG) && cardNumber.length() == 16 && cardNumberCompletePending) {
                            cardView.cardNumberComplete(cardNumberCompletePending);
                            cardNumberCompletePending = false;
                        } else if (cardType.equals(CardType.VISA_LONG) && cardNumber.length() == 19) {
                            cardView.cardNumberComplete(true);
                        } else {
                            cardView.cardNumberComplete(cardNumberCompletePending);
                        }
                    }
                } else {
                    // If the entry is complete by length and is still invalid
                    if (cardNumber.length() == cardType.getMaxLength()) {
                        cardView.cardNumberInvalid();
                    }
                }
            }

            // Formats the possibly truncated or restored number, so an over-long edit is shown cut
            // back to the allowed digits.
            cardView.formatCardNumber(cardNumber, cardType.getBlocks());
            cardView.setIconForCardNumber(cardType.getIconId());
        }

        if (animated) {
            ((AnimatedCardView) cardView).updateCardNumberLabel();

            if (cardType != CardType.UNKNOWN) {
                ((AnimatedCardView) cardView).setLengthForSecurityCodeField(cardType.getSecurityCodeLength());
                ((AnimatedCardView) cardView).updateCardTypeIcon(cardType.getIconForAnimatedCardId());
            }

            if (!animated) cardView.securityCodeClearError();
        }

        // Passes true only when the detected type has a non-zero security code length.
        cardView.setSecurityCodeIsRequired(cardType.getSecurityCodeLength() != 0);
    }

    /**
     * Remembers the card type and the card number before the text changes.
     *
     * @param cardNumber - Text in the field
     */
    @Override
    public void cardNumberBeforeTextChanged(String cardNumber) {
        // Must run before cardNumberTextChanged for the same edit, since that method compares
        // against both values stored here.
        lastCardType = CardTypeUtil.detectCard(cardNumber, supportedCardTypes);
        rawCardNumber = cardNumber.trim().replaceAll("\\s+","");
    }

    /**
     * Displays an error if the card number is invalid.
     *
     * @param cardNumber - Card number
     */
    @Override
    public void validateCardNumber(String cardNumber) {
        // Spaces are removed so formatted text such as "4111 1111 ..." is validated as digits
        // only.
        cardNumber = cardNumber.trim().replaceAll("\\s+","");
        if (!CardInputValidator.validateCardNumber(cardNumber)) {
            ((AnimatedCardView)cardView).setErrorCardNumber(pageStyle.errorInvalidCardNumber);
        }
    }

    /**
     * Selecting a field or its label on an animated view focuses that field and turns the card to
     * the side where it is printed; non-animated views ignore these events.
     */
    @Override
    public void cardNumberFieldSelected() {
        if (animated) {
            ((AnimatedCardView)cardView).selectCardNumber();
            ((AnimatedCardView)cardView).animateCardFront();
        }
    }

    /**
     * Called when the card number label is pressed.
     */
    @Override
    public void cardNumberLabelClicked() {
        if (animated) {
            ((AnimatedCardView) cardView).selectCardNumber();
            ((AnimatedCardView) cardView).animateCardFront();
        }
    }

    /**
     * Called when the card holder label is pressed.
     */
    @Override
    public void cardHolderLabelClicked() {
        if (animated) {
            ((AnimatedCardView)cardView).selectCardHolder();
            ((AnimatedCardView)cardView).animateCardFront();
        }
    }

    /**
     * Update the Card holder field according to the user input.
     * @param cardHolder - The input text
     */
    @Override
    public void cardHolderTextChanged(String cardHolder) {
        if (animated) {
            ((AnimatedCardView) cardView).updateCardHolderLabel();
        }
        cardView.cardHolderClearError();
    }

    /**
     * Displays an error if the card holder name is empty.
     * @param cardHolder - The input text
     */
    @Override
    public void validateCardHolder(String cardHolder) {

        // Only an empty name counts as an error, and the message shown is the page style's
        // last-name error text.
        if (cardHolder.length() == 0) {
            ((AnimatedCardView)cardView).setErrorCardHolder(pageStyle.errorInvalidLastName);
        }
    }

    /**
     * Selects the card holder and shows the front of the animated card.
     */
    @Override
    public void cardHolderFieldSelected() {
        if (animated) {
            ((AnimatedCardView)cardView).selectCardHolder();
            ((AnimatedCardView)cardView).animateCardFront();
        }
    }

    /**
     * Starts the card scanner.
     */
    @Override
    public void onScanButtonClicked() {
        // The return URL is passed to the view when it starts the scanner.
        cardView.startScanner(returnUrl);
    }

    /**
     * Initializes the date picker.
     */
    @Override
    public void expDateFocusGained() {
        cardView.initDatePicker(pageStyle);
    }

    /**
     * Update the EditText field according to the user input.
     *
     * @param cardExpDate - The text in the field
     */
    @Override
    public void cardExpDateTextChanged(String cardExpDate) {
        if (animated) {
            // check if input was a valid month number
            try {
                // Non-numeric text such as "05/2" makes parseInt throw, and the month checks are
                // skipped. A single digit above 1 gets a leading zero ("3" becomes "03"), while
                // "1" waits because it may become 10 to 12. A two-digit value outside 1 to 12
                // loses its last digit ("13" becomes "1").
                int month = Integer.parseInt(cardExpDate);
                // one-digit and > 1 => automatically add 0
                if (cardExpDate.length() == 1 && month > 1) {
                    cardExpDate = "0" + cardExpDate;
                    ((AnimatedCardView) cardView).updateExpDate(cardExpDate);
                } else if (cardExpDate.length() == 2 && (month > 12 || month < 1)) {
                    // prevent user from writing an invalid month
                    cardExpDate = cardExpDate.substring(0, 1);
                    ((AnimatedCardView) cardView).updateExpDate(cardExpDate);
                }
            } catch (NumberFormatException e) {
            }

            // check if input was a valid year number
            if (cardExpDate.matches("\\d{2}/\\d")) {
                // With one year digit typed, a leading 0 is removed, so "05/0" goes back to "05/".
                try {
                    int year = Integer.parseInt(cardExpDate.substring(cardExpDate.indexOf("/") + 1));
                    if (year < 1) {
                        cardExpDate = cardExpDate.substring(0, cardExpDate.length() - 1);
                        ((AnimatedCardView) cardView).updateExpDate(cardExpDate);
                    }
                } catch (NumberFormatException e) {
                }
            }
            if (cardExpDate.matches("\\d{2}/\\d{2}")) {
                try {
                    // A two-digit year below the current year minus 2000 loses its last digit, so
                    // a year already past cannot be completed.
                    int year = Integer.parseInt(cardExpDate.substring(cardExpDate.indexOf("/") + 1));
                    if (year < (DateUtil.getCurrentYear() - 2000)) {
                        cardExpDate = cardExpDate.substring(0, cardExpDate.length() - 1);
                        ((AnimatedCardView) cardView).updateExpDate(cardExpDate);
                    }
                } catch (NumberFormatException e) {
                }
            }
        }

        // On a valid date, an animated view either marks the security code complete, when the card
        // type has none, or turns to the back for entering it.
        if (CardInputValidator.validateExpDate(cardExpDate)) {
            cardView.expDateComplete();

            if (animated) {
                if (cardType.getSecurityCodeLength() == 0) {
                    cardView.secCodeComplete();
                } else {
                    ((AnimatedCardView) cardView).animateCardBack();
                }
            }
        } else if (cardExpDate.matches("\\d{2}")) {
            if (appendSlashEnabled) {
                ((AnimatedCardView) cardView).appendSlashToExpDate(true);
            }
        } else if (cardExpDate.length() > 2 && !cardExpDate.contains("/")) {
            if (appendSlashEnabled) {
                ((AnimatedCardView) cardView).appendSlashToExpDate(false);
            }
        }

        if (animated) {
            ((AnimatedCardView) cardView).updateExpDateLabel();
        }
        cardView.expDateClearError();
    }

    /**
     * Stores whether a slash may be appended to the expiration date.
     *
     * @param append - Append a slash automatically
     */
    @Override
    public void expDateBeforeTextChanged(boolean append) {
        // Called before each expiry edit; cardExpDateTextChanged reads the stored flag.
        appendSlashEnabled = append;
    }

    /**
     * Displays an error if the card expiration date is invalid.
     *
     * @param cardExpDate - Card expiration date
     */
    @Override
    public void validateCardExpDate(String cardExpDate) {

        if (!CardInputValidator.validateExpDate(cardExpDate)) {
            ((AnimatedCardView)cardView).setErrorExpDate(pageStyle.errorInvalidCardDate);
        }
    }

    /**
     * Selects the expiration date and shows the front of the animated card.
     */
    @Override
    public void expDateFieldSelected() {
        if (animated) {
            ((AnimatedCardView)cardView).selectExpDate();
            ((AnimatedCardView)cardView).animateCardFront();
        }
    }

    /**
     * Update the EditText field according to the user clicked on the label.
     */
    @Override
    public void expDateLabelClicked() {
        if (animated) {
            ((AnimatedCardView)cardView).selectExpDate();
            ((AnimatedCardView)cardView).animateCardFront();
        }
    }

    /**
     * Validates the card security code depending on the card type.
     *
     * @param cardSecurityCode - Security code
     */
    @Override
    public void validateSecurityCode(String cardSecurityCode) {
        // In security-code-only mode no card type is known, so only the code's length is checked;
        // otherwise the code is checked against the detected card type.
        if ((!securityCodeOnly && !CardInputValidator.validateCardSecurityCode(cardType, cardSecurityCode)) ||
                (securityCodeOnly && !CardInputValidator.validateSecurityCodeLength(cardSecurityCode))) {
            ((AnimatedCardView)cardView).setErrorSecurityCode(pageStyle.errorInvalidCardSecurityCode);
        }
    }

    @Override
    public void securityCodeFieldSelected() {
        if (animated) {
            ((AnimatedCardView)cardView).selectSecurityCode();
            ((AnimatedCardView)cardView).animateCardBack();
        }
    }

    public void securityCodeLabelClicked() {
    }

    /**
     * Update the EditText field according to the user input.
     *
     * @param cardSecurityCode - Card security code
     */
    @Override
    public void securityCodeTextChanged(String cardSecurityCode) {
        // A valid code marks the field complete and turns an animated card back to its front.
        if (CardInputValidator.validateCardSecurityCode(cardType, cardSecurityCode)) {
            cardView.secCodeComplete();
            if (animated) {
                ((AnimatedCardView) cardView).animateCardFront();
            }
        }

        if (animated) {
            ((AnimatedCardView) cardView).updateSecurityCodeLabel();
        }

        cardView.securityCodeClearError();
    }

    public final boolean isReferencedTransaction() {
        // Purchase and authorization referencing an earlier transaction, and capture of an
        // authorization, count as referenced; these need a parent transaction ID.
        return transactionType.equals(EvlabexTransactionType.REFERENCED_PURCHASE) ||
                transactionType.equals(EvlabexTransactionType.REFERENCED_AUTHORIZATION) ||
                transactionType.equals(EvlabexTransactionType.CAPTURE_AUTHORIZATION);
    }

    @Override
    public void onPayButtonClicked() {
        // Validation of the whole form is left to the view, which needs to know whether only the
        // security code is shown and whether the cardholder is required.
        cardView.validateUserInput(pageStyle, securityCodeOnly, cardHolderRequired);
    }

    @Override
    public void makeTransaction(TransactionExecutor executor, boolean isNewCardEntry, String cardHolder, String cardExpDate, String cardSecurityCode, String cardCardNumber) {
        EvlabexCardPayment evlabexCardPayment = (EvlabexCardPayment) payment;
        // The pay button is disabled before the transaction is built.
        cardView.disablePayButton();

        CardBundle cardBundle = new CardBundle();

        // Referenced transactions are sent without a 3-D Secure attempt.
        if (isReferencedTransaction()) {
            evlabexCardPayment.setAttempt3d(false);
        }

        // Fields are copied into the bundle only when isNewCardEntry is false, and each empty
        // value is left unset.
        if (!isNewCardEntry) {
            if (!TextHelper.isEmpty(cardHolder)) {
                cardBundle.setLastName(cardHolder);
            }
            if (!TextHelper.isEmpty(cardExpDate)) {
                cardBundle.setCardDate(cardExpDate);
            }
            if (!TextHelper.isEmpty(cardSecurityCode)) {
                cardBundle.setCardSecurityCode(cardSecurityCode);
            }
            // A masked number from a token is never sent; a typed number is sent together with the
            // name of the brand detected for it.
            if (!cardNumberMasked && !TextHelper.isEmpty(cardCardNumber)) {
                cardBundle.setCardNumber(cardCardNumber);
                CardType card = CardTypeUtil.detectCard(cardCardNumber, supportedCardTypes);
                cardBundle.setCardBrand(card.getName());
            }
        }

        // The payment and the bundle are converted into one card object, and the executor receives
        // it along with the original payment.
        executor.makeTransaction(EvlabexPaymentConverter.convertToCardObject(evlabexCardPayment, cardBundle), evlabexCardPayment);
    }

    @Override
    public void setupUI() {

        // Input is shown for a new card, or for a stored card whose security code is required;
        // otherwise the payment goes ahead with no input.
        boolean showInputUI = (isNewCardEntry() || requireSecurityCode);
        if (showInputUI) {
            if (isNewCardEntry()) {
                this.securityCodeOnly = false;
                cardView.setupWholeUI(pageStyle, secondaryPageStyle);
            } else {
                this.securityCodeOnly = true;
                cardView.setupSecurityCodeOnlyUI(pageStyle, secondaryPageStyle);
            }

            // supportedCardTypes is filled only here and only when input is shown, so card type
            // detection before setupUI has no supported set.
            supportedCardTypes = CardTypeUtil.convertCardBrandsToCardTypes(pageStyle.supportedCardBrands);

            // A zero-amount tokenization hides the amount display.
            if (payment.getTransactionType() == EvlabexTransactionType.TOKENIZE && payment.getAmount().floatValue() == 0) {
                cardView.hideAmount();
            }

            // A stored token or a parent transaction already identifies the card, so scanning is
            // not offered.
            if (this.cardTokenId != null || redirectUrl != null) {
                cardView.hideScanButton();
            }

            if (!this.cardHolderRequired) {
                cardView.hideCardHolderField();
            }
        }
        /*
          no input needed => silent payment
         */
        else {
            // Silent payment hands control to the view and shows the loading message from the page
            // style.
            cardView.invokeSilentPayment();
            showProgressDialog(pageStyle.loadingDialogMessageText);
        }
    }

    @Override
    public void checkIfShowMaskedCardNumber() {
        // When no masked number exists but the token ID has at least 4 characters, a masked form
        // is built from the token ID itself.
        String theToken = this.cardTokenId;

        // if no number is present but there is a tokenId
        if (TextHelper.isEmpty(this.maskedCardNumber)
                && !TextHelper.isEmpty(theToken)
                && theToken.length() >= 4)
        {

            // Only the last four characters of the token are kept; every other character becomes
            // '*'. A 16-character token ending "1234" gives "************1234".
            String firstdigits = theToken.substring(theToken.length() - 4, theToken.length());
            String maskedFirstPartOfNumber = theToken.replaceAll(".", "*");
            String maskedCardNumber = maskedFirstPartOfNumber.substring(0, maskedFirstPartOfNumber.length() - 4) + firstdigits;

            List<String> blocks = new ArrayList<>();

            // Four-character blocks are split off the front. For the 16-character example, the
            // four passes give "****", "****", "****" and "1234", and nothing is left over.
            for (int i = 0; i < maskedCardNumber.length(); i++) {
                if (maskedCardNumber.length() > 3) {
                    blocks.add(maskedCardNumber.substring(0,4));
                    maskedCardNumber = maskedCardNumber.substring(4, maskedCardNumber.length());
                }
            }

            String formettedNumber = "";
            for (String currentBlock : blocks) {
                formettedNumber = ViewUtils.builderOf(formettedNumber, " ").append(currentBlock).toString();
            }

            // A tail shorter than four characters is joined on after the blocks, so a 10-character
            // token gives "****", "**12" and then "34".
            if (maskedCardNumber.length() > 0) {
                formettedNumber = ViewUtils.join(formettedNumber, " ", maskedCardNumber);
            }

            cardView.showMaskedCardNumber(formettedNumber.trim());
            this.cardNumberMasked = true;

        } else if (TextHelper.isEmpty(this.maskedCardNumber)) {
            cardView.hideCardNumberField();
        } else {
            // Nothing to do here number already on the correct format
            cardView.showMaskedCardNumber(maskedCardNumber);
            this.cardNumberMasked = true;
        }


    }

    @Override
    public void showScanButton() {
        cardView.showScanButton();
    }

    @Override
    public void hideScanButton() {
        cardView.hideScanButton();
    }

    @Override
    public void checkIfTransactionReferenced() {
        // A referenced transaction cannot proceed without the parent transaction ID, so the view
        // is told to report that error.
        if (isReferencedTransaction() && redirectUrl == null) {
            cardView.onErrorParentTransactionIDNotSet();
        }
    }

    @Override
    public void onCardScannerResponse(CardScannerHelper.CardScannerDataBundle cardScannerDataBundle) {
        String cardNumber = cardScannerDataBundle.getCardNumber();
        if (cardNumber != null) {
            // Spaces are removed before the number is placed in the field.
            cardView.cardNumberSetText(cardNumber.replaceAll(" ", ""));
        }
        // The expiry is set only when the scanner returned both a month and a year that are not
        // zero.
        if (cardScannerDataBundle.getExpMonth() != 0 && cardScannerDataBundle.getExpYear() != 0) {
            String expM = cardScannerDataBundle.getExpMonth() + "";
            String expY = cardScannerDataBundle.getExpYear() + "";

            // An animated view expects MM/YY: month 3 becomes "03", and a four-digit year keeps
            // only its last two digits.
            if (animated) {
                if (expM.length() == 1) {
                    expM = ViewUtils.concat("0", expM);
                }
                if (expY.length() == 4) {
                    expY = expY.substring(2);
                }
            }

            String cardExpDate = ViewUtils.join(expM, "/", expY);
            // Values shorter than two characters after trimming are not set in the date field.
            if (cardExpDate.trim().length() > 1) {
                cardView.expDateSetDate(cardExpDate.trim());
            }
        }
        // The scanned CVC is set only when the scanner returned one.
        if (cardScannerDataBundle.getCvc() != null) {
            cardView.secCodeSetText(cardScannerDataBundle.getCvc());
        }
    }

    @Override
    public void showProgressDialog(int stringRes) {
        // -999 selects the default loading message
        if (stringRes == -999) {
            stringRes = this.pageStyle.loadingDialogMessageText;
        }

        // The resolved string resource goes to the base view's progress dialog.
        view.showProgressDialog(stringRes);
    }
}
