/*
 * Stand-in for carouselview's ImageListener (com.synnapps.carouselview), written from the app's
 * callers: the library is not served. Fills the image of each page.
 */
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
