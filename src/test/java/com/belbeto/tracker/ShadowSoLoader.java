package com.belbeto.tracker;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The JVM has no native libraries to unpack: SoLoader's own test mode (which Fresco and Mapbox
 * then run on) replaces its start-up, so Application.onCreate runs whole under Robolectric.
 * Registered in robolectric.properties.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {

    @Implementation
    protected static void init(Context context, int flags) {
        SoLoader.setInTestMode();
    }
}
