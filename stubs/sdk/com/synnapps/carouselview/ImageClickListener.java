/*
 * Stand-in for carouselview's ImageClickListener (com.synnapps.carouselview), written from the
 * app's callers: the library is not served. Told which page was tapped.
 */
package com.synnapps.carouselview;

public interface ImageClickListener {
    void onClick(int position);
}
