/*
 * Drives the SEPA form. init derives the mandate data once: creditor ID, mandate ID, B2B flag and
 * dates formatted as yyyy-MM-dd. makeTransaction then combines that data with the name and IBAN
 * the user typed. The UI callbacks handle the merchant agreement text, IBAN completeness and
 * validation. When the payment has a parent transaction ID, setupUI skips the form and starts a
 * silent payment with a progress dialog. The constructor casts the view to SepaView, and init
 * casts the payment to EvlabexSepaPayment, so both must be of those types.
 */
package de.evlabex.paymentsdk.ui.presenter;

import de.evlabex.paymentsdk.EvlabexSequenceType;
import de.evlabex.paymentsdk.api.models.SepaBundle;
import de.evlabex.paymentsdk.helpers.communication.EvlabexPaymentConverter;
import de.evlabex.paymentsdk.helpers.ui.TextHelper;
import de.evlabex.paymentsdk.helpers.validator.SepaInputValidator;
import de.evlabex.paymentsdk.models.PaymentPageStyle;
import de.evlabex.paymentsdk.models.Periodic;
import de.evlabex.paymentsdk.models.EvlabexPayment;
import de.evlabex.paymentsdk.models.EvlabexSepaPayment;
import de.evlabex.paymentsdk.ui.TransactionExecutor;
import de.evlabex.paymentsdk.ui.view.BaseView;
import de.evlabex.paymentsdk.ui.view.SepaView;

import f.d.a.c.presenter.UIPresenterImpl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SepaPresenterImpl extends UIPresenterImpl implements SepaPresenter {

    /**
     * Stays null when there is no mandate signed date and the sequence type is set to something
     * other than FIRST.
     */
    public String signedDate;
    public String dueDate;
    public String mandateId;
    public String creditorId;
    public Boolean b2b;
    public SepaView sepaView;

    public SepaPresenterImpl(BaseView baseView) {
        super(baseView);
        sepaView = (SepaView) baseView;
    }

    @Override
    public void init(PaymentPageStyle pageStyle, PaymentPageStyle fallbackPageStyle, EvlabexPayment payment) {

        this.pageStyle = pageStyle;
        this.secondaryPageStyle = fallbackPageStyle;
        this.payment = payment;
        // redirectUrl is filled with the parent transaction ID as it stands.
        this.redirectUrl = this.payment.getParentTransactionID();
        this.transactionType = this.payment.getTransactionType();
        this.mandateId = ((EvlabexSepaPayment) this.payment).getMandateId();
        this.creditorId = ((EvlabexSepaPayment) this.payment).getCreditorId();
        this.b2b = ((EvlabexSepaPayment) this.payment).getB2B();

        Periodic periodic = ((EvlabexSepaPayment) payment).getPeriodic();
        EvlabexSequenceType sequenceType = null;

        if (periodic != null) {
            sequenceType = periodic.getSequenceType();
        }

        // Locale.ENGLISH keeps ASCII digits whatever the device locale is, giving a four-digit
        // year and a two-digit month and day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        // An explicit mandate date wins. Otherwise today's date is used when the sequence type is
        // FIRST or when there is no sequence type at all.
        if (((EvlabexSepaPayment) payment).getMandateSignedDate()!= null) {
            this.signedDate = sdf.format(((EvlabexSepaPayment) payment).getMandateSignedDate());
        }
        else if (sequenceType != null) {
            if (sequenceType.equals(EvlabexSequenceType.FIRST)) {
                this.signedDate = sdf.format(new Date());
            }
        } else {
            this.signedDate = sdf.format(new Date());
        }

        if (((EvlabexSepaPayment) this.payment).getDueDate() != null) {
            this.dueDate = sdf.format(((EvlabexSepaPayment) this.payment).getDueDate());
        }
    }

    @Override
    public void makeTransaction(TransactionExecutor executor, boolean recurring, String firstName, String lastName, String iban) {

        SepaBundle bundle = new SepaBundle();

        if (!recurring) {
            sepaView.disablePayButton();
            bundle.setFirstName(firstName);
            bundle.setLastName(lastName);
            bundle.setCreditorId(creditorId);
            bundle.setDueDate(dueDate);
            bundle.setIban(iban.replaceAll(" ", ""));
            bundle.setMandateId(mandateId);
            bundle.setSignedDate(signedDate);
            bundle.setB2B(b2b);
        }

        EvlabexSepaPayment sepaPayment = (EvlabexSepaPayment) payment;
        executor.makeTransaction(EvlabexPaymentConverter.convertToSepaObject(sepaPayment, bundle), sepaPayment);
    }

    @Override
    public void prepareMerchantName() {
        String merchantName = ((EvlabexSepaPayment) this.payment).getMerchantName();

        // The signed date is still passed to the view when the merchant name is missing.
        if (merchantName == null) {
            sepaView.onErrorMerchantNameNotSet();
        } else {
            sepaView.setAgreementText(merchantName);
        }

        sepaView.setSignedDate(signedDate);
    }

    @Override
    public void onAgreementSwitchCheckChanged() {
        sepaView.clearErrorAgreement(pageStyle.agreementTextColor);
    }

    @Override
    public void onScanButtonClicked() {
        sepaView.startScanner();
    }

    @Override
    public void onIbanTextChanged(String iban) {
        // The keyboard is hidden as soon as the IBAN counts as complete, while the user is typing.
        if (SepaInputValidator.isIbanComplete(iban)) {
            sepaView.hideKeyboard();
        }
    }

    @Override
    public void onFocusLostIban(String iban) {
        if (!SepaInputValidator.isIbanComplete(iban)) {
            // The view gets the error text from both the page style and the fallback style.
            sepaView.displayErrorIban(pageStyle.errorInvalidIban, secondaryPageStyle.errorInvalidIban);
        }
    }

    @Override
    public void setupUI() {

        // An empty parent transaction ID shows the form; any other value pays silently and shows
        // the style's loading message.
        if (TextHelper.isEmpty(payment.getParentTransactionID())) {
            sepaView.setupUI(pageStyle, secondaryPageStyle);
        } else {
            sepaView.invokeSilentPayment();
            showProgressDialog(pageStyle.loadingDialogMessageText);
        }
    }

    @Override
    public void showProgressDialog(int messageResId) {
        // -999 means no message was given, so the page style's default is used
        if (messageResId == -999) {
            messageResId = pageStyle.loadingDialogMessageText;
        }

        view.showProgressDialog(messageResId);
    }

    @Override
    public void cancelPayment() {
        view.cancelPayment();
    }

    @Override
    public void onPayButtonClicked() {
        // Validation is left to the view, which gets the page style for its error display.
        sepaView.validateUserInput(pageStyle);
    }
}
