/*
 * Stand-in for swipemenu-recyclerview's SwipeHorizontalMenuLayout (com.tubb.smrv), written from the
 * app's callers: the library is not served. It holds a content view (id smContentView, else the
 * first child) and a menu (id smMenuViewRight, else the second child) kept off its right edge.
 * Swiping the content to the left slides the menu in; released past half the menu's width it stays
 * open, else it closes. A swipe the other way closes it.
 */
package com.tubb.smrv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.belbeto.tracker.R;

public class SwipeHorizontalMenuLayout extends FrameLayout {

    private final int touchSlop;
    private View content;
    private View menu;
    private boolean swipeEnable = true;
    private float downX;
    private float startOffset;
    private float offset;
    private boolean dragging;

    public SwipeHorizontalMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeHorizontalMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only a right-hand menu is looked up; the library also supports a left-hand menu under
        // the id smMenuViewLeft.
        content = findViewById(R.id.smContentView);
        menu = findViewById(R.id.smMenuViewRight);
        if (content == null && getChildCount() > 0) content = getChildAt(0);
        if (menu == null && getChildCount() > 1) menu = getChildAt(1);
        if (menu != null) {
            LayoutParams lp = (LayoutParams) menu.getLayoutParams();
            lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            menu.setLayoutParams(lp);
        }
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) setOffset(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setOffset(offset);
    }

    private int menuWidth() {
        return menu == null ? 0 : menu.getWidth();
    }

    private void setOffset(float value) {
        offset = Math.max(0, Math.min(menuWidth(), value));
        if (content != null) content.setTranslationX(-offset);
        if (menu != null) menu.setTranslationX(menuWidth() - offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable || menu == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable || menu == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startOffset = offset;
                return true;
            case MotionEvent.ACTION_MOVE:
                setOffset(startOffset + downX - ev.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // The menu jumps at once to fully open or fully closed, where the library scrolls
                // it there with an animation.
                setOffset(offset > menuWidth() / 2f ? menuWidth() : 0);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
