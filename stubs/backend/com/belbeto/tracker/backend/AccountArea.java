/*
 * Back-end stand-in, account area: sign-up stores the user, sign-in checks the password it was
 * signed up with (or finds / creates the user of a Facebook, Twitter or phone sign-in), password
 * recovery, the user's profile (read, update, delete), password change, the persons the user saves and lists
 * and the check of which contact e-mails have an account. Users live in the "users" table; the
 * session is the api_key sent back as "Authorization: ApiKey <key>".
 */
package com.belbeto.tracker.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class AccountArea implements BackendServer.Area {

    private final Store store;

    AccountArea(Store store) {
        this.store = store;
    }

    @Override
    public BackendServer.Response handle(BackendServer.Request request) {
        if (request.is("POST", "/user/?")) {
            return signUp(request.json());
        }
        if (request.is("POST", "/user/login/?")) {
            return signIn(request.json());
        }
        if (request.is("POST", "/accounts/password_recovery/?")) {
            return passwordRecovery(request.json());
        }
        if (request.is("PUT", "/user/change_password/?")) {
            return changePassword(request);
        }
        Matcher user = Pattern.compile("/user/(\\d+)/?").matcher(request.path);
        if (user.matches()) {
            JsonObject found = byId(Integer.parseInt(user.group(1)));
            if (found == null) {
                return BackendServer.Response.json(404, error("Not found."));
            }
            switch (request.method) {
                case "GET":
                    return BackendServer.Response.json(publicUser(found));
                case "PUT":
                    return updateUser(found, request.json());
                case "DELETE":
                    store.table("users").remove(found);
                    return new BackendServer.Response(204, "", "application/json");
                default:
                    return null;
            }
        }
        if (request.is("GET", "/persons/?")) {
            JsonObject owner = userOf(request);
            JsonArray persons = new JsonArray();
            for (JsonObject person : store.table("persons")) {
                if (owner != null && person.get("user").getAsInt() == owner.get("id").getAsInt()) {
                    persons.add(person);
                }
            }
            return BackendServer.Response.json(HomeArea.objects(persons));
        }
        if (request.is("POST", "/persons/?")) {
            JsonObject person = request.json();
            JsonObject owner = userOf(request);
            person.addProperty("id", store.nextId());
            person.addProperty("user", owner == null ? 0 : owner.get("id").getAsInt());
            store.table("persons").add(person);
            return BackendServer.Response.json(201, person);
        }
        if (request.is("POST", "/accounts/verify/?")) {
            return verify(request.json());
        }
        return null;
    }

    private BackendServer.Response signUp(JsonObject body) {
        String email = text(body, "email");
        String password = text(body, "password");
        if (email == null || email.isEmpty()) {
            return BackendServer.Response.json(400, error("{\"email\": [\"This field is required.\"]}"));
        }
        if (!email.contains("@")) {
            return BackendServer.Response.json(400, error("{\"email\": [\"Enter a valid email address.\"]}"));
        }
        if (password == null || password.length() < 4) {
            return BackendServer.Response.json(400, error("{\"password\": [\"Ensure this field has at least 4 characters.\"]}"));
        }
        if (byEmail(email) != null) {
            return BackendServer.Response.json(400, error("{\"email\": [\"A user with that e-mail address already exists.\"]}"));
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", store.nextId());
        user.addProperty("email", email.toLowerCase());
        user.addProperty("password", password);
        user.addProperty("first_name", text(body, "first_name"));
        user.addProperty("last_name", text(body, "last_name"));
        user.addProperty("provider", "belbeto");
        String lang = text(body, "lang");
        user.addProperty("lang", lang == null || lang.length() != 2 ? "en" : lang);
        user.addProperty("language", user.get("lang").getAsString());
        user.addProperty("gender", 10);
        store.table("users").add(user);
        JsonObject created = new JsonObject();
        created.addProperty("message", "Your account was created. Check your e-mail to confirm it.");
        return BackendServer.Response.json(201, created);
    }

    private BackendServer.Response signIn(JsonObject credential) {
        String provider = text(credential, "provider");
        String email = text(credential, "email");
        if (provider == null || provider.equals("belbeto")) {
            JsonObject user = email == null ? null : byEmail(email);
            if (user == null || !user.has("password") || !user.get("password").getAsString().equals(text(credential, "password"))) {
                return BackendServer.Response.json(400, error("Unable to log in with provided credentials."));
            }
            return BackendServer.Response.json(session(user));
        }
        String uid = text(credential, "uid");
        JsonObject user = null;
        for (JsonObject u : store.table("users")) {
            if (provider.equals(text(u, "provider")) && uid != null && uid.equals(text(u, "uid"))) {
                user = u;
            }
        }
        if (user == null) {
            String name = text(credential, "username");
            if (provider.equals("digits") && (email == null || email.isEmpty()) && name != null) {
                // A phone user without an e-mail is known by the number's digits.
                email = name.replaceAll("[^0-9]", "") + "@withoutemail.com";
            }
            if (email == null || email.isEmpty()) {
                return BackendServer.Response.json(400, error("email needed"));
            }
            // The e-mail of another account signs nobody in: a provider's user is its user id.
            if (byEmail(email) != null) {
                return BackendServer.Response.json(400, error("A user with that e-mail address already exists."));
            }
            user = new JsonObject();
            user.addProperty("id", store.nextId());
            user.addProperty("email", email.toLowerCase());
            user.addProperty("provider", provider);
            user.addProperty("uid", uid);
            user.addProperty("first_name", name);
            user.addProperty("last_name", "");
            if (provider.equals("digits")) {
                user.addProperty("phone", name);
            }
            user.addProperty("lang", "en");
            user.addProperty("language", "en");
            user.addProperty("gender", 10);
            store.table("users").add(user);
        }
        return BackendServer.Response.json(session(user));
    }

    private BackendServer.Response passwordRecovery(JsonObject body) {
        String email = text(body, "email");
        if (email == null || byEmail(email) == null) {
            return BackendServer.Response.json(400, error("There is no account with this e-mail address."));
        }
        JsonObject recovery = new JsonObject();
        recovery.addProperty("email", email.toLowerCase());
        store.table("password_recoveries").add(recovery);
        return BackendServer.Response.json("\"Password reset e-mail has been sent.\"");
    }

    private BackendServer.Response changePassword(BackendServer.Request request) {
        JsonObject user = userOf(request);
        if (user == null) {
            return BackendServer.Response.json(401, error("Authentication credentials were not provided."));
        }
        JsonObject body = request.json();
        if (!user.has("password") || !user.get("password").getAsString().equals(text(body, "old_password"))) {
            return BackendServer.Response.json(400, error("{\"old_password\": [\"Your old password was entered incorrectly.\"]}"));
        }
        String password = text(body, "new_password1");
        if (password == null || password.length() < 4) {
            return BackendServer.Response.json(400, error("{\"new_password1\": [\"This password is too short.\"]}"));
        }
        if (!password.equals(text(body, "new_password2"))) {
            return BackendServer.Response.json(400, error("{\"new_password2\": [\"The two password fields didn't match.\"]}"));
        }
        user.addProperty("password", password);
        return BackendServer.Response.json(Collections.singletonMap("detail", "New password has been saved."));
    }

    private BackendServer.Response updateUser(JsonObject user, JsonObject body) {
        for (String key : new String[]{"first_name", "last_name", "email", "phone", "birthday"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                user.add(key, body.get(key));
            }
        }
        if (body.has("gender") && !body.get("gender").isJsonNull()) {
            user.add("gender", body.get("gender"));
        }
        if (text(body, "lang") != null) {
            user.addProperty("lang", text(body, "lang"));
            user.addProperty("language", text(body, "lang"));
        }
        return BackendServer.Response.json(publicUser(user));
    }

    /** One person per e-mail asked; "mobile" carries whether the e-mail has an account. */
    private BackendServer.Response verify(JsonObject body) {
        JsonArray persons = new JsonArray();
        JsonArray emails = body.has("emails") && body.get("emails").isJsonArray() ? body.getAsJsonArray("emails") : new JsonArray();
        for (JsonElement e : emails) {
            JsonObject user = byEmail(e.getAsString());
            JsonObject person = new JsonObject();
            person.addProperty("id", user == null ? 0 : user.get("id").getAsInt());
            person.addProperty("email", e.getAsString());
            person.addProperty("first_name", user == null ? null : text(user, "first_name"));
            person.addProperty("last_name", user == null ? null : text(user, "last_name"));
            person.addProperty("mobile", String.valueOf(user != null));
            persons.add(person);
        }
        return BackendServer.Response.json(HomeArea.objects(persons));
    }

    /** The user the request's "Authorization: ApiKey <key>" header names, or null. */
    JsonObject userOf(BackendServer.Request request) {
        String header = request.header("Authorization");
        if (header == null || !header.regionMatches(true, 0, "ApiKey ", 0, 7)) {
            return null;
        }
        String key = header.substring("ApiKey ".length());
        for (JsonObject u : store.table("users")) {
            if (key.equals(text(u, "api_key"))) {
                return u;
            }
        }
        return null;
    }

    private JsonObject session(JsonObject user) {
        user.addProperty("api_key", UUID.randomUUID().toString().replace("-", ""));
        JsonObject out = publicUser(user);
        out.addProperty("api_key", user.get("api_key").getAsString());
        if (!out.has("hasoffers_aff_id")) {
            out.addProperty("hasoffers_aff_id", "");
        }
        return out;
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        out.remove("api_key");
        out.remove("uid");
        out.remove("provider");
        return out;
    }

    private JsonObject byEmail(String email) {
        for (JsonObject u : store.table("users")) {
            if (email.equalsIgnoreCase(text(u, "email"))) {
                return u;
            }
        }
        return null;
    }

    private JsonObject byId(int id) {
        for (JsonObject u : store.table("users")) {
            if (u.get("id").getAsInt() == id) {
                return u;
            }
        }
        return null;
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** The app's error body: the text (for field errors, a JSON object as text) under "error". */
    private static JsonObject error(String text) {
        JsonObject e = new JsonObject();
        e.addProperty("error", text);
        return e;
    }
}
