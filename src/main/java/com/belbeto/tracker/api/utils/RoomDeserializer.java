/*
 * Gson deserializer that builds a Room from a JSON value that is either a single object or an
 * array, in which case only the first element is used. Each of five keys is copied into the
 * matching field only when present, so missing keys leave the Room defaults untouched.
 */
package com.belbeto.tracker.api.utils;

import com.belbeto.tracker.model.cyrovia.hotels.Room;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class RoomDeserializer  implements JsonDeserializer<Room> {
    public RoomDeserializer() {
        super();
    }

    @Override
    public Room deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // A JSON null becomes a null Room rather than an empty one.
        if (json.isJsonNull()) {
            return null;
        }
        Room room = new Room();
        if (json.isJsonArray()) {
            JsonArray jsonArray = json.getAsJsonArray();
            // An empty array throws IndexOutOfBoundsException here, and a first element that is
            // not an object makes getAsJsonObject throw IllegalStateException; later elements are
            // ignored.
            JsonObject jsonObject = jsonArray.get(0).getAsJsonObject();

            // get returns null only for a missing key; an explicit JSON null is a JsonNull, whose
            // getAsString throws, so the check does not guard against it.
            if (jsonObject.get("code") != null) {
                room.code = jsonObject.get("code").getAsString();
            }
            if (jsonObject.get("provider_code") != null) {
                room.providerCode = jsonObject.get("provider_code").getAsString();
            }
            if (jsonObject.get("provider_room_code") != null) {
                room.providerRoomCode = jsonObject.get("provider_room_code").getAsString();
            }
            if (jsonObject.get("type") != null) {
                room.type = jsonObject.get("type").getAsString();
            }
            if (jsonObject.get("name") != null) {
                room.name = jsonObject.get("name").getAsString();
            }

        } else if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            if (object.get("code") != null) {
                room.code = object.get("code").getAsString();
            }
            if (object.get("provider_code") != null) {
                room.providerCode = object.get("provider_code").getAsString();
            }
            if (object.get("provider_room_code") != null) {
                room.providerRoomCode = object.get("provider_room_code").getAsString();
            }
            if (object.get("type") != null) {
                room.type = object.get("type").getAsString();
            }
            if (object.get("name") != null) {
                room.name = object.get("name").getAsString();
            }
        }
        // A JSON primitive matches neither branch and yields an empty Room with every field left
        // at its default.
        return room;
    }
}
