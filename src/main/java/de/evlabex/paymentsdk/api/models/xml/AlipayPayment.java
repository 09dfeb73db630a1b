/*
 * Maps an EvlabexAlipayPayment to the gateway's namespaced payment XML element. The common fields
 * and the Alipay type come from SimplePayment, and this class adds cancel and fail redirect URLs.
 */
package de.evlabex.paymentsdk.api.models.xml;

import de.evlabex.paymentsdk.EvlabexPaymentType;
import de.evlabex.paymentsdk.api.models.xml.helpers.AccountHolder;
import de.evlabex.paymentsdk.models.EvlabexAlipayPayment;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "payment")
@Namespace(reference = "http://www.gateway.example/schema/payment")
public class AlipayPayment extends SimplePayment {
    /**
     * Both redirect URLs keep these fixed defaults and are never taken from the input payment.
     */
    @Element(name = "cancel-redirect-url", required = false)
    public String cancelRedirectUrl = "https://cancel.mobile.paysdk.example";
    @Element(name = "fail-redirect-url", required = false)
    public String failRedirectUrl = "https://result.mobile.paysdk.example";

    public AlipayPayment(EvlabexAlipayPayment payment, AccountHolder accountHolder) {
        super(payment, EvlabexPaymentType.ALIPAY.getValue(), accountHolder);
    }
}
