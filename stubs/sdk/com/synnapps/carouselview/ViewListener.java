/*
 * Stand-in for carouselview's ViewListener (com.synnapps.carouselview), written from the app's
 * callers: the library is not served. Gives the carousel the view of each page.
 */
package com.synnapps.carouselview;

import android.view.View;

public interface ViewListener {
    View setViewForPosition(int position);
}
