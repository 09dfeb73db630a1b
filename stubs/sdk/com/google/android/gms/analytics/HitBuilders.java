/*
 * Stand-in for Google Analytics' HitBuilders (com.google.android.gms.analytics), written from the
 * app's callers: play-services-analytics is not served whole.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class ScreenViewBuilder {
        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>();
            hit.put("&t", "screenview");
            return hit;
        }
    }
}
