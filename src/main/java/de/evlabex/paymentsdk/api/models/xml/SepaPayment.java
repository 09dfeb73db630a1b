/*
 * Builds the gateway's SEPA payment XML element from an EvlabexSepaPayment and a SepaBundle. The
 * payment supplies the common fields and periodic settings, and the bundle supplies the IBAN,
 * mandate, creditor id, due date and B2B flag. Each element is optional, so values that are absent
 * stay null and are not written.
 */
package de.evlabex.paymentsdk.api.models.xml;

import de.evlabex.paymentsdk.EvlabexPaymentType;
import de.evlabex.paymentsdk.api.models.SepaBundle;
import de.evlabex.paymentsdk.api.models.xml.helpers.AccountHolder;
import de.evlabex.paymentsdk.api.models.xml.helpers.BankAccount;
import de.evlabex.paymentsdk.api.models.xml.helpers.Mandate;
import de.evlabex.paymentsdk.api.models.xml.helpers.Periodic;
import de.evlabex.paymentsdk.models.EvlabexSepaPayment;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "payment")
@Namespace(reference = "http://www.gateway.example/schema/payment")
public class SepaPayment extends SimplePayment {
    @Element(name = "mandate", required = false)
    public Mandate mandate;

    @Element(name = "bank-account", required = false)
    public BankAccount bankAccount;

    @Element(name = "creditor-id", required = false)
    public String creditorId;

    @Element(name = "due-date", required = false)
    public String dueDate;

    @Element(name = "b2b", required = false)
    public Boolean b2b;

    @Element(name = "periodic", required = false)
    public Periodic periodic;

    public SepaPayment(EvlabexSepaPayment payment, AccountHolder accountHolder, SepaBundle sepaBundle) {
        super(payment, EvlabexPaymentType.SEPA.getValue(), accountHolder);
        // The bank-account element is created only when an IBAN is present.
        if (sepaBundle.getIban() != null) {
            this.bankAccount = new BankAccount(sepaBundle.getIban());
        }
        // A mandate is built if either the mandate id or the signed date exists, so it can carry
        // one null part. For example, an id with no date gives a Mandate with a null date.
        if (sepaBundle.getMandateId() != null || sepaBundle.getSignedDate() != null) {
            this.mandate = new Mandate(sepaBundle.getMandateId(), sepaBundle.getSignedDate());
        }
        // Creditor id and due date are copied unchanged; null drops their elements.
        this.creditorId = sepaBundle.getCreditorId();
        this.dueDate = sepaBundle.getDueDate();
        this.periodic = payment.getPeriodic() != null ? new Periodic(payment.getPeriodic()) : null;
        // The B2B flag comes from the bundle, not the payment, and a null value omits the b2b
        // element.
        this.b2b = sepaBundle.getB2B();
    }
}
