/*
 * Extracts the exp claim from the second dot-separated segment of a token string and returns null
 * on any failure.
 */
package com.twilio.accessmanager;

import android.util.Base64;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

public class TokenUtils {
    public static final String TAG = "TokenUtils";
    public static Token parseToken(String tokenString) {
        Token result = null;
        try {
            String[] parts = tokenString.split("\\.");
            // Maps the URL-safe Base64 characters - and _ to + and / before decoding with the
            // DEFAULT flags.
            byte[] payloadBytes = Base64.decode(parts[1].replace('-', '+').replace('_', '/'), Base64.DEFAULT);
            JSONObject claims = JSONObjectInstrumentation.init(new String(payloadBytes));
            long exp = claims.getLong("exp");
            result = new Token(exp);
        } catch (Exception e) {
            Log.e(TAG, "Failed to parse token payload: " + e);
        }
        return result;
    }
}
