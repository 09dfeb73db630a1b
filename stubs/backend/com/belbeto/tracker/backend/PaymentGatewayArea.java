/*
 * Back-end stand-in, payment gateway area: the card payment gateway the payment SDK posts to
 * (engine/mobile/... paths, XML in, JSON out). It is a billing service, so every payment is
 * declined unless a test's own call approves payments (approvePayments). Requests signed with the
 * request time stamp and signature (v1) are checked against the merchant's secret; each payment is
 * stored in the "payments" table and can be looked up again by its request id.
 */
package com.belbeto.tracker.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

public class PaymentGatewayArea implements BackendServer.Area {

    /** Merchant accounts the gateway knows, with the secret their requests are signed with. */
    static final String MERCHANT_ACCOUNT_ID = "YOUR_MERCHANT_ACCOUNT_ID";
    static final String MERCHANT_SECRET = "YOUR_SECRET_KEY";

    private final Store store;

    PaymentGatewayArea(Store store) {
        this.store = store;
    }

    /** Approve (true) or decline (false, the default) the payments that follow. */
    public static void approvePayments(Store store, boolean approve) {
        store.table("gateway_settings").clear();
        JsonObject setting = new JsonObject();
        setting.addProperty("approve", approve);
        store.table("gateway_settings").add(setting);
    }

    private boolean approving() {
        for (JsonObject setting : store.table("gateway_settings")) {
            return setting.get("approve").getAsBoolean();
        }
        return false;
    }

    @Override
    public BackendServer.Response handle(BackendServer.Request request) {
        if (request.is("POST", "/engine/mobile/v[12]/payments/?")) {
            return pay(request);
        }
        if (request.is("GET", "/engine/mobile/v2/merchants/[^/]+/payments/search/?")) {
            String requestId = request.query.get("payment.request-id");
            synchronized (store.table("payments")) {
                for (JsonObject payment : store.table("payments")) {
                    if (payment.get("request-id").getAsString().equals(requestId)) {
                        return wrapped(payment);
                    }
                }
            }
            return BackendServer.Response.json(404, Collections.singletonMap("detail", "No payment with request id " + requestId));
        }
        return null;
    }

    private BackendServer.Response pay(BackendServer.Request request) {
        Element root;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(request.body.getBytes(StandardCharsets.UTF_8)));
            root = document.getDocumentElement();
        } catch (Exception e) {
            return BackendServer.Response.json(400, Collections.singletonMap("detail", "Not a payment request: " + e.getMessage()));
        }
        String merchant = text(root, "merchant-account-id");
        String requestId = text(root, "request-id");
        String transactionType = text(root, "transaction-type");
        String amount = text(root, "requested-amount");
        Element amountElement = (Element) root.getElementsByTagName("requested-amount").item(0);
        String currency = amountElement != null ? amountElement.getAttribute("currency") : null;
        Element method = (Element) root.getElementsByTagName("payment-method").item(0);
        String methodName = method != null ? method.getAttribute("name") : null;

        if (request.path.contains("/v1/")) {
            String timeStamp = request.header("Request-Time-Stamp");
            String signature = request.header("Request-Signature");
            String expected = timeStamp + requestId + merchant + transactionType + amount + currency + MERCHANT_SECRET;
            if (!MERCHANT_ACCOUNT_ID.equals(merchant) || signature == null || !signature.equals(sha256Hex(expected))) {
                return BackendServer.Response.json(401, Collections.singletonMap("detail", "Invalid request signature"));
            }
        }

        // The outcome depends only on the setting stored by approvePayments, never on the card,
        // amount or merchant in the request, unlike a live card gateway, where the card issuer's
        // answer decides each payment. With no setting stored, approving() gives false, so the
        // payment gets the fixed declined state, status code and description below; with the
        // setting true, it gets the fixed success values.
        boolean approved = approving();
        JsonObject payment = new JsonObject();
        payment.addProperty("merchant-account-id", merchant);
        payment.addProperty("request-id", requestId);
        payment.addProperty("transaction-id", UUID.randomUUID().toString());
        payment.addProperty("transaction-type", transactionType);
        payment.addProperty("transaction-state", approved ? "success" : "failed");
        JsonObject status = new JsonObject();
        status.addProperty("code", approved ? "201.0000" : "500.1051");
        status.addProperty("description", approved ? "The resource was successfully created." : "The acquirer returned Declined.");
        status.addProperty("severity", approved ? "information" : "error");
        JsonArray statusList = new JsonArray();
        statusList.add(status);
        JsonObject statuses = new JsonObject();
        statuses.add("status", statusList);
        payment.add("statuses", statuses);
        JsonObject requested = new JsonObject();
        requested.addProperty("value", amount);
        requested.addProperty("currency", currency);
        payment.add("requested-amount", requested);
        JsonObject methodJson = new JsonObject();
        methodJson.addProperty("name", methodName);
        JsonArray methodList = new JsonArray();
        methodList.add(methodJson);
        JsonObject methods = new JsonObject();
        methods.add("payment-method", methodList);
        payment.add("payment-methods", methods);

        JsonObject stored = payment.deepCopy();
        String cardNumber = text(root, "account-number");
        if (cardNumber != null && cardNumber.length() >= 4) {
            stored.addProperty("card-last-digits", cardNumber.substring(cardNumber.length() - 4));
        }
        store.table("payments").add(stored);
        return wrapped(payment);
    }

    private static BackendServer.Response wrapped(JsonObject payment) {
        JsonObject body = new JsonObject();
        body.add("payment", payment);
        return BackendServer.Response.json(201, body);
    }

    private static String text(Element root, String tag) {
        NodeList nodes = root.getElementsByTagName(tag);
        return nodes.getLength() > 0 ? nodes.item(0).getTextContent().trim() : null;
    }

    static String sha256Hex(String value) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
