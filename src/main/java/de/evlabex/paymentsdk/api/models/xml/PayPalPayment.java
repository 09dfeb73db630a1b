/*
 * Maps an EvlabexPayPalPayment to the gateway's PayPal payment XML element. It adds a fixed cancel
 * redirect URL, optional periodic settings and a risk reference id to the fields set by
 * SimplePayment.
 */
package de.evlabex.paymentsdk.api.models.xml;

import de.evlabex.paymentsdk.EvlabexPaymentType;
import de.evlabex.paymentsdk.api.models.xml.helpers.AccountHolder;
import de.evlabex.paymentsdk.api.models.xml.helpers.Periodic;
import de.evlabex.paymentsdk.models.EvlabexPayPalPayment;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "payment")
@Namespace(reference = "http://www.gateway.example/schema/payment")
public class PayPalPayment extends SimplePayment {

    /**
     * A constant default that the constructor never overrides.
     */
    @Element(name = "cancel-redirect-url", required = false)
    public String cancelRedirectUrl = "https://cancel.mobile.paysdk.example";

    @Element(name = "periodic", required = false)
    public Periodic periodic;

    @Element(name = "risk-reference-id", required = false)
    public String riskReferenceId;

    public PayPalPayment(EvlabexPayPalPayment payment, AccountHolder accountHolder) {
        super(payment, EvlabexPaymentType.PAYPAL.getValue(), accountHolder);
        // Periodic is wrapped only when the source has one; otherwise the element is omitted.
        this.periodic = payment.getPeriodic() != null ? new Periodic(payment.getPeriodic()) : null;
        // Copied as is, so a null id drops the risk-reference-id element.
        this.riskReferenceId = payment.getRiskReferenceId();
    }
}
