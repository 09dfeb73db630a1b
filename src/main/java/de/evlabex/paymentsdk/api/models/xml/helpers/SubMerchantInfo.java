/*
 * Copies the id and name from the model SubMerchantInfo into optional XML elements. The model is
 * referenced by its full name because it shares this simple name.
 */
package de.evlabex.paymentsdk.api.models.xml.helpers;

import org.simpleframework.xml.Element;

/**
 * Sub-merchant element of a card payment request.
 */
public class SubMerchantInfo {

    @Element(name = "id", required = false)
    public String id;

    @Element(name = "name", required = false)
    public String name;

    public SubMerchantInfo(de.evlabex.paymentsdk.models.SubMerchantInfo subMerchantInfo) {
        this.id = subMerchantInfo.getId();
        this.name = subMerchantInfo.getName();
    }
}
