/*
 * Stand-in for expandable-layout's ExpandableLayoutListener (com.github.aakira.expandablelayout),
 * written from the app's callers: the library is not served. Told before and after each opening
 * and closing, and when each animation starts and ends.
 */
package com.github.aakira.expandablelayout;

public interface ExpandableLayoutListener {

    void onAnimationStart();

    void onAnimationEnd();

    void onPreOpen();

    void onPreClose();

    void onOpened();

    void onClosed();
}
