package com.belbeto.tracker;

import com.squareup.picasso.Picasso;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * A process creates its Application once; Robolectric creates one per test in the same JVM, so
 * the Picasso that the previous test's Application.onCreate installed is replaced instead of
 * refused. Registered in robolectric.properties.
 */
@Implements(Picasso.class)
public class ShadowPicasso {

    @Implementation
    protected static void setSingletonInstance(Picasso picasso) {
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", picasso);
    }
}
