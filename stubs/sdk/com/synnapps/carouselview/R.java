/*
 * Stand-in for carouselview's generated R class (com.synnapps.carouselview), written from the
 * app's callers: the library is not served. As in a merged build, the library's resource ids are
 * the app's ids of the same name.
 */
package com.synnapps.carouselview;

public final class R {

    public static final class string {
        public static final int app_name = com.belbeto.tracker.R.string.app_name;
    }
}
