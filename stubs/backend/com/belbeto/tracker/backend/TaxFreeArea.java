/*
 * Back-end stand-in, tax-free area (TaxFreeRestApi): the catalogues the forms search (countries,
 * airlines and shipping lines, departure places, receipt, document and payment types) and the
 * instructions, from seed.json; each user's refund procedures (created with every required field
 * checked, listed, read), the documents attached to a procedure (multipart upload of the cropped
 * photo with its type), its receipts (vouchers, amounts checked) and the confirmation e-mail. A
 * procedure's status is "0" (pending) until it holds at least one document and one receipt, then
 * "1" (reviewed). A user is told apart by the Authorization header.
 */
package com.belbeto.tracker.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class TaxFreeArea implements BackendServer.Area {

    /** Catalogue path -> seed.json key. */
    static final Map<String, String> CATALOGUES = new LinkedHashMap<>();

    static {
        CATALOGUES.put("countries", "taxfree_countries");
        CATALOGUES.put("lines", "taxfree_lines");
        CATALOGUES.put("departures", "taxfree_departures");
        CATALOGUES.put("voucher_types", "taxfree_voucher_types");
        CATALOGUES.put("document_types", "taxfree_document_types");
        CATALOGUES.put("payment_types", "taxfree_payment_types");
    }

    private static final Pattern CATALOGUE = Pattern.compile("/taxfree/(\\w+)/?");
    private static final Pattern PROCEDURE = Pattern.compile("/taxfree/procedure/(\\d+)/?");
    private static final Pattern DOCUMENTS = Pattern.compile("/taxfree/documents/(\\d+)/(?:(\\d+)/)?");
    private static final Pattern VOUCHERS = Pattern.compile("/taxfree/vouchers/(\\d+)/?");
    private static final Pattern VOUCHER = Pattern.compile("/taxfree/voucher/(\\d+)/(\\d+)/?");
    private static final Pattern MAIL = Pattern.compile("/taxfree/send_confirm_mail/(\\d+)/?");

    private final Store store;

    TaxFreeArea(Store store) {
        this.store = store;
    }

    @Override
    public BackendServer.Response handle(BackendServer.Request request) {
        if (!request.path.startsWith("/taxfree/")) {
            return null;
        }
        String owner = TrackersArea.owner(request);
        if (request.is("GET", "/taxfree/instructions/?")) {
            return BackendServer.Response.json(HomeArea.objects(store.seed("taxfree_instructions")));
        }
        if (request.is("GET", "/taxfree/procedure/?")) {
            JsonArray mine = new JsonArray();
            synchronized (store.table("taxfree_procedures")) {
                for (JsonObject p : store.table("taxfree_procedures")) {
                    if (owner.equals(p.get("owner").getAsString())) {
                        mine.add(shown(p));
                    }
                }
            }
            return BackendServer.Response.json(HomeArea.objects(mine));
        }
        if (request.is("POST", "/taxfree/procedure/create/?")) {
            return createProcedure(owner, request.json());
        }
        if (request.is("POST", "/taxfree/document/create/?")) {
            return createDocument(owner, request);
        }
        if (request.is("POST", "/taxfree/voucher/create/?")) {
            return createVoucher(owner, request.json());
        }
        Matcher m = PROCEDURE.matcher(request.path);
        if (m.matches() && request.method.equals("GET")) {
            JsonObject p = procedure(owner, m.group(1));
            return p == null ? TripsArea.notFound("Procedure") : BackendServer.Response.json(shown(p));
        }
        m = DOCUMENTS.matcher(request.path);
        if (m.matches() && request.method.equals("GET")) {
            return listOrOne(owner, "taxfree_documents", m.group(1), m.group(2));
        }
        m = VOUCHERS.matcher(request.path);
        if (m.matches() && request.method.equals("GET")) {
            return listOrOne(owner, "taxfree_vouchers", m.group(1), null);
        }
        m = VOUCHER.matcher(request.path);
        if (m.matches() && request.method.equals("GET")) {
            return listOrOne(owner, "taxfree_vouchers", m.group(1), m.group(2));
        }
        m = MAIL.matcher(request.path);
        if (m.matches() && request.method.equals("GET")) {
            JsonObject p = procedure(owner, m.group(1));
            if (p == null) {
                return TripsArea.notFound("Procedure");
            }
            JsonObject mail = new JsonObject();
            mail.add("procedure_id", p.get("id"));
            mail.add("email", p.get("email"));
            store.table("taxfree_mails").add(mail);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "sent");
            answer.add("error", null);
            answer.addProperty("message", "The procedure was sent to " + TripsArea.str(p, "email"));
            return BackendServer.Response.json(answer);
        }
        m = CATALOGUE.matcher(request.path);
        if (m.matches() && request.method.equals("GET") && CATALOGUES.containsKey(m.group(1))) {
            return BackendServer.Response.json(HomeArea.objects(store.seed(CATALOGUES.get(m.group(1)))));
        }
        return null;
    }

    /** Every field of the form is required, except the phone; the country, line and departure must be known. */
    BackendServer.Response createProcedure(String owner, JsonObject body) {
        Map<String, String> errors = new LinkedHashMap<>();
        for (String key : new String[]{"name", "last_name", "email", "country", "passport", "line_id", "ticket", "departure_date", "departure_id"}) {
            if (TripsArea.str(body, key).trim().isEmpty()) {
                errors.put(key, "This field is required.");
            }
        }
        JsonObject country = find("taxfree_countries", "code", TripsArea.str(body, "country"));
        JsonObject line = find("taxfree_lines", "id", TripsArea.str(body, "line_id"));
        JsonObject departure = find("taxfree_departures", "id", TripsArea.str(body, "departure_id"));
        if (errors.isEmpty()) {
            if (country == null) {
                errors.put("country", "Unknown country.");
            }
            if (line == null) {
                errors.put("line_id", "Unknown airline or shipping line.");
            }
            if (departure == null) {
                errors.put("departure_id", "Unknown departure place.");
            }
            try {
                LocalDate.parse(TripsArea.str(body, "departure_date"));
            } catch (DateTimeParseException e) {
                errors.put("departure_date", "Use the date format YYYY-MM-DD.");
            }
        }
        if (!errors.isEmpty()) {
            return BackendServer.Response.json(400, errors);
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", String.valueOf(store.nextId()));
        p.addProperty("owner", owner);
        p.addProperty("status", "0");
        for (String key : new String[]{"name", "last_name", "email", "phone", "passport", "ticket", "departure_date"}) {
            p.add(key, body.get(key));
        }
        p.add("country", country.deepCopy());
        JsonObject shownLine = line.deepCopy();
        shownLine.add("departure", departure.deepCopy());
        p.add("line", shownLine);
        store.table("taxfree_procedures").add(p);
        return BackendServer.Response.json(201, shown(p));
    }

    /** A multipart upload: the photo (_file), the procedure it belongs to and the document type. */
    BackendServer.Response createDocument(String owner, BackendServer.Request request) {
        Map<String, String[]> parts = multipart(request);
        String procedureId = parts.containsKey("procedure_id") ? parts.get("procedure_id")[1].trim() : "";
        String typeId = parts.containsKey("type_id") ? parts.get("type_id")[1].trim() : "";
        JsonObject p = procedure(owner, procedureId);
        if (p == null) {
            return TripsArea.notFound("Procedure");
        }
        JsonObject type = find("taxfree_document_types", "id", typeId);
        String[] file = parts.get("_file");
        if (type == null) {
            return BackendServer.Response.json(400, Collections.singletonMap("type_id", "Unknown document type."));
        }
        if (file == null || file[1].isEmpty()) {
            return BackendServer.Response.json(400, Collections.singletonMap("_file", "The file is empty."));
        }
        JsonObject document = new JsonObject();
        String id = String.valueOf(store.nextId());
        document.addProperty("id", id);
        document.addProperty("procedure_id", procedureId);
        document.addProperty("file", "/taxfree/files/" + id + "/" + (file[0] == null ? "document" : file[0]));
        document.add("type", type.deepCopy());
        document.addProperty("owner", owner);
        store.table("taxfree_documents").add(document);
        review(p);
        return BackendServer.Response.json(201, shown(document));
    }

    /** A receipt of the procedure: known receipt and payment types, an RFC, a total above zero and VAT within it. */
    BackendServer.Response createVoucher(String owner, JsonObject body) {
        JsonObject p = procedure(owner, TripsArea.str(body, "procedure_id"));
        if (p == null) {
            return TripsArea.notFound("Procedure");
        }
        Map<String, String> errors = new LinkedHashMap<>();
        JsonObject type = find("taxfree_voucher_types", "id", TripsArea.str(body, "type_id"));
        JsonObject payment = find("taxfree_payment_types", "id", TripsArea.str(body, "payment_type"));
        double total = body.has("total") && !body.get("total").isJsonNull() ? body.get("total").getAsDouble() : 0;
        double vat = body.has("IVA") && !body.get("IVA").isJsonNull() ? body.get("IVA").getAsDouble() : -1;
        String rfc = TripsArea.str(body, "RFC").trim();
        if (type == null) {
            errors.put("type_id", "Unknown receipt type.");
        }
        if (payment == null) {
            errors.put("payment_type", "Unknown payment type.");
        }
        if (rfc.isEmpty() || rfc.length() > 16) {
            errors.put("RFC", "The RFC has 1 to 16 characters.");
        }
        if (total <= 0) {
            errors.put("total", "The total must be above zero.");
        } else if (vat < 0 || vat > total) {
            errors.put("IVA", "The VAT must be between zero and the total.");
        }
        if (!errors.isEmpty()) {
            return BackendServer.Response.json(400, errors);
        }
        JsonObject voucher = new JsonObject();
        voucher.addProperty("id", String.valueOf(store.nextId()));
        voucher.add("procedure_id", p.get("id"));
        voucher.addProperty("RFC", rfc);
        voucher.addProperty("total", total);
        voucher.addProperty("IVA", vat);
        voucher.add("payment_type", payment.deepCopy());
        voucher.add("type", type.deepCopy());
        voucher.addProperty("owner", owner);
        store.table("taxfree_vouchers").add(voucher);
        review(p);
        return BackendServer.Response.json(201, shown(voucher));
    }

    /** A procedure becomes reviewed ("1") once it has at least one document and one receipt. */
    void review(JsonObject p) {
        if (count("taxfree_documents", p) > 0 && count("taxfree_vouchers", p) > 0) {
            p.addProperty("status", "1");
        }
    }

    int count(String table, JsonObject p) {
        int n = 0;
        synchronized (store.table(table)) {
            for (JsonObject row : store.table(table)) {
                if (p.get("id").getAsString().equals(row.get("procedure_id").getAsString())) {
                    n++;
                }
            }
        }
        return n;
    }

    BackendServer.Response listOrOne(String owner, String table, String procedureId, String id) {
        if (procedure(owner, procedureId) == null) {
            return TripsArea.notFound("Procedure");
        }
        JsonArray rows = new JsonArray();
        synchronized (store.table(table)) {
            for (JsonObject row : store.table(table)) {
                if (procedureId.equals(row.get("procedure_id").getAsString())) {
                    if (id != null && id.equals(row.get("id").getAsString())) {
                        return BackendServer.Response.json(shown(row));
                    }
                    rows.add(shown(row));
                }
            }
        }
        return id != null ? TripsArea.notFound("Item") : BackendServer.Response.json(HomeArea.objects(rows));
    }

    JsonObject procedure(String owner, String id) {
        synchronized (store.table("taxfree_procedures")) {
            for (JsonObject p : store.table("taxfree_procedures")) {
                if (p.get("id").getAsString().equals(id) && owner.equals(p.get("owner").getAsString())) {
                    return p;
                }
            }
        }
        return null;
    }

    JsonObject find(String seedKey, String field, String value) {
        for (JsonElement e : store.seed(seedKey)) {
            JsonObject o = e.getAsJsonObject();
            if (!value.isEmpty() && value.equalsIgnoreCase(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    static JsonObject shown(JsonObject row) {
        JsonObject copy = row.deepCopy();
        copy.remove("owner");
        copy.remove("email");
        copy.remove("phone");
        return copy;
    }

    /** The parts of a multipart/form-data body by name: {file name or null, content}. */
    static Map<String, String[]> multipart(BackendServer.Request request) {
        Map<String, String[]> parts = new HashMap<>();
        String type = request.header("Content-Type");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (!b.find() || request.body == null) {
            return parts;
        }
        for (String part : request.body.split("--" + Pattern.quote(b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                parts.put(name.group(1), new String[]{file.find() ? file.group(1) : null, content});
            }
        }
        return parts;
    }
}
