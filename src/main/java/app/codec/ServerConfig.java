/*
 * Turns a server JSON configuration into usable pieces: two base64-encoded protobuf messages, an
 * upload Bundle built from the upload.auth section, and on-demand getters for the cpaConfig bytes,
 * the cdn object and the websocket URL. The constructor only calls load, which can be called again
 * to swap in a new JSONObject, and the getters read whatever load last stored.
 */
package app.codec;

import android.os.Bundle;
import android.util.Base64;

import com.alrirex.android.sdk.IALocationRequest;
import com.alrirex.android.sdk._internal.k_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerConfig {
    public JSONObject config;
    public ResultData sensorConfig;
    public LogConfig logConfig;
    public IALocationRequest locationRequest;
    public Bundle uploadBundle;

    public ServerConfig(JSONObject config) {
        this.load(config);
    }

    /**
     * On a later call, a sensorConfig or logConfig that fails to parse keeps the object from the
     * previous load (null on the first), while uploadBundle is always replaced.
     */
    public final void load(JSONObject c) {
        this.config = c;
        this.config.optInt("positioning.maxMetricsPerRequest", 5);
        byte[] scBytes = Base64.decode(this.config.optString("sensorConfig"), 0);
        byte[] logBytes = Base64.decode(this.config.optString("logConfig"), 0);

        try {
            ResultData scFile = new ResultData();
            ProtoMessage.parseFrom(scFile, scBytes, scBytes.length);
            this.sensorConfig = scFile;
        } catch (k_2 e) {
            // parse failure is discarded
            (new Object[1])[0] = e;
        }

        try {
            LogConfig cfgLog = new LogConfig();
            ProtoMessage.parseFrom(cfgLog, logBytes, logBytes.length);
            this.logConfig = cfgLog;
        } catch (k_2 e) {
            // parse failure is discarded
            (new Object[1])[0] = e;
        }

        // The Bundle is built only when upload, upload.auth and upload.auth.headers all exist as
        // objects; otherwise uploadBundle ends up null.
        JSONObject uploadConf = this.config.optJSONObject("upload");
        Bundle uploadBundle = null;
        if (uploadConf != null) {
            JSONObject upAuth = uploadConf.optJSONObject("auth");
            if (upAuth != null) {
                JSONObject headers = upAuth.optJSONObject("headers");
                if (headers != null) {
                    uploadBundle = new Bundle();
                    uploadBundle.putString("UPLOAD_BASE_URL", uploadConf.optString("baseUrl", (String) null));
                    // Defaults are in milliseconds: maxAge 172800000 is 48 hours and
                    // minUploadDelay 20000 is 20 seconds.
                    uploadBundle.putLong("UPLOAD_MAX_AGE", uploadConf.optLong("maxAge", 172800000L));
                    uploadBundle.putLong("UPLOAD_MIN_UPLOAD_DELAY", uploadConf.optLong("minUploadDelay", 20000L));
                    // The Z in the pattern is a literal, so it is the UTC zone set next that makes
                    // parsed times UTC.
                    SimpleDateFormat key = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    key.setTimeZone(TimeZone.getTimeZone("UTC"));

                    Date expires;
                    try {
                        expires = key.parse(uploadConf.optString("expires", ""));
                    } catch (ParseException e) {
                        // A missing or unparsable expires value falls back to 86400000 ms, 24
                        // hours after now.
                        expires = new Date((new Date()).getTime() + 86400000L);
                    }

                    uploadBundle.putLong("UPLOAD_EXPIRES", expires.getTime());
                    Iterator<String> headerKeys = headers.keys();
                    ArrayList names = new ArrayList();
                    ArrayList values = new ArrayList();

                    // Names and values are added in the same order, so index i of the two Bundle
                    // arrays describes one header.
                    while (headerKeys.hasNext()) {
                        String key1 = headerKeys.next();
                        String value = headers.optString(key1, (String) null);
                        names.add(key1);
                        values.add(value);
                    }

                    uploadBundle.putStringArray("UPLOAD_AUTH_HEADERS", (String[]) names.toArray(new String[names.size()]));
                    uploadBundle.putStringArray("UPLOAD_AUTH_HEADER_VALUES", (String[]) values.toArray(new String[names.size()]));
                }
            }
        }

        this.uploadBundle = uploadBundle;
    }

    public final byte[] getCpaConfig() {
        byte[] cpaBytes;
        try {
            cpaBytes = Base64.decode(this.config.optString("cpaConfig"), 0);
        } catch (IllegalArgumentException e)
        {
            // Invalid base64 yields an empty array instead of an exception.
            cpaBytes = new byte[0];
        }

        return cpaBytes;
    }

    public final JSONObject getCdnConfig() {
        // Returns null when no config is stored or when cdn is absent or not an object.
        return this.config == null ? null : this.config.optJSONObject("cdn");
    }

    public final String getWebsocketUrl() {
        String websocketUrl;
        try {
            // getString throws when the key is absent, and that is turned into an
            // IllegalStateException, so callers get no default URL.
            websocketUrl = this.config.getString("websocketUrl");
        } catch (JSONException e) {
            throw new IllegalStateException("missing mandatory config key \'websocketUrl\'");
        }

        return websocketUrl;
    }
}
