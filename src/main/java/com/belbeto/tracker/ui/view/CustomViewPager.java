/*
 * Extends ViewPager so swiping between pages can be switched off. While pagingEnabled is false,
 * both touch hooks return false, so the pager neither steals gestures from its children nor
 * scrolls on its own.
 */
package com.belbeto.tracker.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    /**
     * Public and true by default, so paging works until setPagingEnabled(false) is called or the
     * field is written directly.
     */
    public boolean pagingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The short-circuit means super is not called at all while paging is disabled, so the
        // pager's drag tracking never starts.
        return this.pagingEnabled && super.onInterceptTouchEvent(event);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return this.pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
