/*
 * Builds the XML element for a stored card from a CardToken by copying its token id and masked
 * account number. Either one is left out of the XML when null.
 */
package de.evlabex.paymentsdk.api.models.xml.helpers;

import de.evlabex.paymentsdk.models.CardToken;

import org.simpleframework.xml.Element;

/**
 * Stored card used instead of card data.
 */
public class TokenId {

    @Element(name = "token-id", required = false)
    public String tokenId;

    @Element(name = "masked-account-number", required = false)
    public String maskedAccountNumber;

    public TokenId(CardToken cardToken) {
        this.tokenId = cardToken.getTokenId();
        this.maskedAccountNumber = cardToken.getMaskedAccountNumber();
    }
}
