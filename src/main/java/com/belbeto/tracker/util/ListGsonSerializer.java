/*
 * ActiveAndroid type serializer that stores List fields as JSON text. serialize wraps the list in
 * a one-field object keyed "recipients" when the first element is a Recipient, and under "objects"
 * otherwise. deserialize picks the wrapper by looking at how the text begins. Both directions
 * share the one Gson instance built in the constructor.
 */
package com.belbeto.tracker.util;

import com.activeandroid.serializer.TypeSerializer;
import com.belbeto.tracker.model.contacts.Recipient;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.session.ModelExclusionStrategy;

import java.util.List;

public class ListGsonSerializer extends TypeSerializer {

    public final Gson gson;

    public ListGsonSerializer() {
        // The modifier values are java.lang.reflect.Modifier constants: 16 is final, 128 is
        // transient and 8 is static. Fields with any of those modifiers are skipped, and the
        // remaining fields use underscore names unless @SerializedName overrides them.
        gson = new GsonBuilder()
                .serializeNulls()
                .setExclusionStrategies(new ModelExclusionStrategy(this))
                .excludeFieldsWithModifiers(16, 128, 8)
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
    }

    @Override
    public Class<?> getDeserializedType() {
        return List.class;
    }

    @Override
    public Class<?> getSerializedType() {
        return String.class;
    }

    @Override
    public List<?> deserialize(Object data) {
        // A null column value reads back as null, not as an empty list.
        if (data == null) return null;

        String serializedStr = (String) data;
        // The form is chosen by the leading key, so only a text that opens with "recipients"
        // selects the recipients payload.
        if (serializedStr.startsWith("{\"recipients\"")) {
            RecipientsPayload payload = gson.fromJson(serializedStr, RecipientsPayload.class);
            return payload.recipients;
        } else {
            ObjectsPayload payload = gson.fromJson(serializedStr, ObjectsPayload.class);
            return payload.objects;
        }
    }

    @Override
    public String serialize(Object data) {
        // Null, non-list and empty-list values all store as null, so an empty list comes back from
        // deserialize as null.
        if (data == null || !(data instanceof List) || ((List) data).isEmpty()) {
            return null;
        }

        List<?> list = (List) data;
        Payload payload;
        // Only the first element is checked, so a list that starts with a Recipient is written
        // entirely as recipients. Because each wrapper has a single field, the output begins with
        // its key, which is what deserialize relies on.
        if (list.get(0) instanceof Recipient) {
            payload = new RecipientsPayload((List<Recipient>) list);
        } else {
            payload = new ObjectsPayload(list);
        }

        return gson.toJson(payload);
    }

    private interface Payload {

    }

    /**
     * The raw List records no element type, so when Gson reads it back it builds its own generic
     * maps, strings, numbers and booleans rather than the original classes.
     */
    private class ObjectsPayload implements Payload {
        @SerializedName("objects")
        @Expose
        public List objects;

        public ObjectsPayload(List objects) {
            this.objects = objects;
        }
    }

    private class RecipientsPayload implements Payload {
        @SerializedName("recipients")
        @Expose
        public List<Recipient> recipients;

        public RecipientsPayload(List<Recipient> recipients) {
            this.recipients = recipients;
        }
    }

}
