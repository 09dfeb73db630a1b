/*
 * Maps an EvlabexPBBAPayment to the gateway's PBBA payment XML element. It uses the common
 * SimplePayment fields plus an optional device element that is set separately from construction.
 */
package de.evlabex.paymentsdk.api.models.xml;

import de.evlabex.paymentsdk.EvlabexPaymentType;
import de.evlabex.paymentsdk.api.models.xml.helpers.AccountHolder;
import de.evlabex.paymentsdk.api.models.xml.helpers.Device;
import de.evlabex.paymentsdk.models.EvlabexPBBAPayment;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "payment")
@Namespace(reference = "http://www.gateway.example/schema/payment")
public class PbbaPayment extends SimplePayment {
    /**
     * The constructor does not set this. It stays null, and the element is omitted, unless
     * setDevice is called before serialization.
     */
    @Element(name = "device", required = false)
    public Device device;

    public PbbaPayment(EvlabexPBBAPayment payment, AccountHolder accountHolder) {
        super(payment, EvlabexPaymentType.PBBA.getValue(), accountHolder);
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }
}
