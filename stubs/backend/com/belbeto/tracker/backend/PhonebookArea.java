/*
 * Back-end stand-in, phonebook area: the phonebook categories and cards (seed.json
 * "phonebook_categories" / "phonebook_cards"; cards filtered by affiliate and category), one card
 * by its contact id, and the Twilio tokens of the signed-in user: a chat token for the
 * conversation with a card's affiliate member and a voice capability token to call a card.
 * Tokens are JWTs (unsigned here) whose payload names the identity or the granted scopes.
 */
package com.belbeto.tracker.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class PhonebookArea implements BackendServer.Area {

    private final Store store;
    private final AccountArea accounts;

    PhonebookArea(Store store) {
        this.store = store;
        this.accounts = new AccountArea(store);
    }

    @Override
    public BackendServer.Response handle(BackendServer.Request request) {
        if (request.is("GET", "/phonebook/categories/?")) {
            return BackendServer.Response.json(HomeArea.objects(store.seed("phonebook_categories")));
        }
        if (request.is("GET", "/phonebook/?")) {
            String affiliate = request.query.get("affiliate_id");
            String category = request.query.get("category");
            JsonArray cards = new JsonArray();
            for (JsonElement e : store.seed("phonebook_cards")) {
                JsonObject card = e.getAsJsonObject();
                if ((affiliate == null || affiliate.equals(AccountArea.text(card, "affiliate_id")))
                        && (category == null || category.equalsIgnoreCase(AccountArea.text(card, "category")))) {
                    cards.add(card);
                }
            }
            return BackendServer.Response.json(HomeArea.objects(cards));
        }
        Matcher card = Pattern.compile("/phonebook/(\\d+)/?").matcher(request.path);
        if (request.method.equals("GET") && card.matches()) {
            JsonObject found = card(Integer.parseInt(card.group(1)));
            return found == null ? notFound() : BackendServer.Response.json(found);
        }
        Matcher chat = Pattern.compile("/twilio_token/(\\d+)/([^/]+)/?").matcher(request.path);
        if (request.method.equals("GET") && chat.matches()) {
            JsonObject user = accounts.userOf(request);
            if (user == null) {
                return BackendServer.Response.json(401, "{\"error\": \"Authentication credentials were not provided.\"}");
            }
            boolean member = false;
            for (JsonElement e : store.seed("phonebook_cards")) {
                JsonObject c = e.getAsJsonObject();
                member |= chat.group(1).equals(AccountArea.text(c, "member_affiliate_id"))
                        && chat.group(2).equalsIgnoreCase(AccountArea.text(c, "member_affiliate_email"));
            }
            if (!member) {
                return notFound();
            }
            String identity = user.get("email").isJsonNull() ? "user" + user.get("id").getAsInt() : user.get("email").getAsString();
            JsonObject grants = new JsonObject();
            grants.addProperty("identity", identity);
            JsonObject payload = new JsonObject();
            payload.add("grants", grants);
            JsonObject response = new JsonObject();
            response.addProperty("token", jwt(payload));
            response.addProperty("identity", identity);
            response.addProperty("channel", "chat_" + chat.group(1) + "_" + user.get("id").getAsInt());
            return BackendServer.Response.json(response);
        }
        if (request.is("GET", "/twilio/token/?")) {
            String contact = request.query.get("contact_id");
            if (contact == null || !contact.matches("\\d+") || card(Integer.parseInt(contact)) == null) {
                return notFound();
            }
            JsonObject user = accounts.userOf(request);
            JsonObject payload = new JsonObject();
            payload.addProperty("scope", "scope:client:outgoing?appSid=AP0000&clientName="
                    + (user == null ? "guest" : "user" + user.get("id").getAsInt()));
            payload.addProperty("exp", System.currentTimeMillis() / 1000 + 3600);
            JsonObject response = new JsonObject();
            response.addProperty("token", jwt(payload));
            return BackendServer.Response.json(response);
        }
        return null;
    }

    private JsonObject card(int id) {
        for (JsonElement e : store.seed("phonebook_cards")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static BackendServer.Response notFound() {
        return BackendServer.Response.json(404, "{\"error\": \"Not found.\"}");
    }

    /**
     * Builds an unsigned JWT: the header names alg "none" and the third part, the signature, is
     * left empty after the final dot, so the token is only the base64url header and payload
     * without padding. This is unlike Twilio, whose access and capability tokens are signed with
     * HS256 using an account secret.
     */
    private static String jwt(JsonObject payload) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }
}
