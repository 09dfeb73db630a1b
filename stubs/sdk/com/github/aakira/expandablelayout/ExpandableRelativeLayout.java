/*
 * Stand-in for expandable-layout's ExpandableRelativeLayout (com.github.aakira.expandablelayout),
 * written from the app's callers: the library is not served. A RelativeLayout whose height opens
 * to its content or closes to 0, animated; toggle() switches between the two. It starts closed
 * unless the layout says app:ael_expanded="true" (attrs_stubs.xml).
 */
package com.github.aakira.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.belbeto.tracker.R;

/**
 * Only ael_expanded is read here, and the height always animates vertically over a fixed 300 ms by
 * scaling the measured height; the library also reads ael_duration, ael_interpolator and
 * ael_orientation, so it can open sideways or at another speed.
 */
public class ExpandableRelativeLayout extends RelativeLayout {

    private static final long DURATION = 300;

    private boolean expanded;
    /** 0 closed .. 1 open */
    private float openFraction;
    private ValueAnimator animator;
    private ExpandableLayoutListener listener;

    public ExpandableRelativeLayout(Context context) {
        this(context, null);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
        expanded = a.getBoolean(R.styleable.ExpandableLayout_ael_expanded, false);
        a.recycle();
        openFraction = expanded ? 1f : 0f;
    }

    public void setListener(ExpandableLayoutListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        if (!expanded) {
            move(true);
        }
    }

    public void collapse() {
        if (expanded) {
            move(false);
        }
    }

    private void move(final boolean open) {
        expanded = open;
        if (animator != null) {
            animator.cancel();
        }
        if (listener != null) {
            if (open) listener.onPreOpen(); else listener.onPreClose();
        }
        animator = ValueAnimator.ofFloat(openFraction, open ? 1f : 0f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            openFraction = (float) a.getAnimatedValue();
            requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) listener.onAnimationStart();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) return;
                openFraction = open ? 1f : 0f;
                requestLayout();
                if (listener != null) {
                    listener.onAnimationEnd();
                    if (open) listener.onOpened(); else listener.onClosed();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (openFraction < 1f) {
            setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * openFraction));
        }
    }
}
