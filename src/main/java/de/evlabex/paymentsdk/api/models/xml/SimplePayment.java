/*
 * Builds the XML payment request for the gateway using Simple XML. The full constructor copies the
 * merchant, request, amount, parent transaction, order and locale data from an EvlabexPayment. The
 * nested classes shape the requested amount and the single payment method. Both constructors go
 * through SimplePayment(String), so the payment-methods element is always present, while every
 * other element is optional and written only when not null. Neither constructor sets otp, so it
 * appears only when assigned directly.
 */
package de.evlabex.paymentsdk.api.models.xml;

import de.evlabex.paymentsdk.api.models.xml.helpers.AccountHolder;
import de.evlabex.paymentsdk.models.EvlabexPayment;
import de.evlabex.paymentsdk.models.Order;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * The payment request posted to the gateway. Elements left null are not written.
 */
@Root(name = "payment")
@Namespace(reference = "http://www.gateway.example/schema/payment")
public class SimplePayment {

    @Element(name = "merchant-account-id", required = false)
    public String merchantAccountId;

    @Element(name = "request-id", required = false)
    public String requestId;

    @Element(name = "transaction-type", required = false)
    public String transactionType;

    /**
     * Stays null when the payment has no amount, which leaves the element out.
     */
    @Element(name = "requested-amount", required = false)
    public RequestedAmount requestedAmount;

    @Element(name = "parent-transaction-id", required = false)
    public String parentTransactionId;

    @Element(name = "account-holder", required = false)
    public AccountHolder accountHolder;

    @Element(name = "payment-methods", required = false)
    public PaymentMethods paymentMethods;

    @Element(name = "order-number", required = false)
    public String orderNumber;

    @Element(name = "order-detail", required = false)
    public String orderDetail;

    @Element(name = "descriptor", required = false)
    public String descriptor;

    @Element(name = "locale", required = false)
    public String locale;

    @Element(name = "otp", required = false)
    public String otp;

    /**
     * Sets only the payment method. Every other element stays null and is left out of the XML.
     */
    public SimplePayment(String paymentMethod) {
        this.paymentMethods = new PaymentMethods(paymentMethod);
    }

    public SimplePayment(EvlabexPayment payment, String paymentMethod, AccountHolder accountHolder) {
        this(paymentMethod);
        this.merchantAccountId = payment.getMerchantAccountID();
        this.requestId = payment.getRequestID();
        // The transaction type is sent as its getValue() text. A null type leaves the element out.
        this.transactionType = payment.getTransactionType() != null ? payment.getTransactionType().getValue() : null;
        if (payment.getAmount() != null) {
            // toPlainString avoids scientific notation, so a BigDecimal of 1E+2 is sent as "100".
            // The currency is passed along even when it is null.
            this.requestedAmount = new RequestedAmount(payment.getAmount().toPlainString(), payment.getCurrency());
        }
        this.parentTransactionId = payment.getParentTransactionID();
        this.accountHolder = accountHolder;
        // The order fields are copied only when an order exists. Without one, order-number,
        // order-detail and descriptor all stay null.
        Order order = payment.getOrder();
        if (order != null) {
            this.orderNumber = order.getNumber();
            this.orderDetail = order.getDetail();
            this.descriptor = order.getDescriptor();
        }
        this.locale = payment.getLocale();
    }

    /**
     * Written as <requested-amount currency="EUR">10.50</requested-amount>, with the currency as
     * an attribute and the value as the element text.
     */
    public static class RequestedAmount {
        @Attribute(name = "currency", required = false)
        public String currency;

        @Text
        public String value;

        public RequestedAmount(String value, String currency) {
            this.value = value;
            this.currency = currency;
        }
    }

    /**
     * Holds exactly one payment-method element, where the JSON form holds an array.
     */
    public static class PaymentMethods {
        @Element(name = "payment-method")
        public PaymentMethod paymentMethod;

        public PaymentMethods(String name) {
            this.paymentMethod = new PaymentMethod(name);
        }
    }

    public static class PaymentMethod {
        /**
         * The name attribute keeps Simple XML's default of required, unlike the optional elements
         * of the request.
         */
        @Attribute(name = "name")
        public String name;

        public PaymentMethod(String name) {
            this.name = name;
        }
    }
}
