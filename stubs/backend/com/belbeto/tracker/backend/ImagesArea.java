/*
 * Back-end stand-in, images: the pictures the seed data names (help pages, phonebook category
 * logos, hotels, activities, lounges, airport maps) are served from the stand-in's own base URL.
 * The seed names them by path ("/images/<kind>/<name>.png"); once the server knows its port those
 * paths become full URLs. Each picture is a plain placeholder: one filled circle whose colour
 * tells its kind.
 */
package com.belbeto.tracker.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

class ImagesArea implements BackendServer.Area {

    static final String PREFIX = "/images/";

    private static final Map<String, Color> KINDS = Map.of(
            "help", new Color(0x1E88E5),
            "phonebook", new Color(0x43A047),
            "hotel", new Color(0xFB8C00),
            "activity", new Color(0x8E24AA),
            "lounge", new Color(0x00897B),
            "map", new Color(0x6D4C41));

    @Override
    public BackendServer.Response handle(BackendServer.Request request) {
        Matcher image = Pattern.compile(PREFIX + "([a-z]+)/[^/]+\\.png").matcher(request.path);
        if (!request.method.equals("GET") || !image.matches()) {
            return null;
        }
        Color colour = KINDS.get(image.group(1));
        return colour == null ? null : new BackendServer.Response(200, png(colour), "image/png");
    }

    /** A 96 x 96 picture with one filled circle in the colour. */
    static byte[] png(Color colour) {
        BufferedImage picture = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(colour);
        g.fillOval(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(picture, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Turns every image path of the data ("/images/...") into a URL of the server at baseUrl. */
    static void servedFrom(JsonElement data, String baseUrl) {
        if (data.isJsonObject()) {
            JsonObject object = data.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                if (isImagePath(entry.getValue())) {
                    entry.setValue(new JsonPrimitive(baseUrl + entry.getValue().getAsString()));
                } else {
                    servedFrom(entry.getValue(), baseUrl);
                }
            }
        } else if (data.isJsonArray()) {
            JsonArray array = data.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                if (isImagePath(array.get(i))) {
                    array.set(i, new JsonPrimitive(baseUrl + array.get(i).getAsString()));
                } else {
                    servedFrom(array.get(i), baseUrl);
                }
            }
        }
    }

    private static boolean isImagePath(JsonElement value) {
        return value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() && value.getAsString().startsWith(PREFIX);
    }
}
