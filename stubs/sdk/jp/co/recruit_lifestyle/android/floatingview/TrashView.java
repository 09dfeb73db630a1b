/*
 * Stand-in for FloatingView's TrashView (jp.co.recruit_lifestyle.android.floatingview), written
 * from the app's callers: the library is not served. The trash target shown at the bottom of the
 * screen while a floating view is dragged: the fixed icon, and the action icon in its place while
 * the view is over it.
 */
package jp.co.recruit_lifestyle.android.floatingview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

class TrashView extends FrameLayout {

    final WindowManager.LayoutParams params;
    final ImageView fixedIcon;
    final ImageView actionIcon;

    TrashView(Context context) {
        super(context);
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, FloatingView.overlayType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        fixedIcon = new ImageView(context);
        actionIcon = new ImageView(context);
        addView(fixedIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(actionIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        show(false, false);
    }

    void show(boolean visible, boolean over) {
        setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        fixedIcon.setVisibility(over ? View.INVISIBLE : View.VISIBLE);
        actionIcon.setVisibility(over ? View.VISIBLE : View.INVISIBLE);
    }

    /** Whether the screen point (x, y) is over the trash icon. */
    boolean isOver(int x, int y) {
        if (getVisibility() != View.VISIBLE || !isAttachedToWindow()) return false;
        int[] at = new int[2];
        fixedIcon.getLocationOnScreen(at);
        int slack = getPaddingTop();
        Rect target = new Rect(at[0] - slack, at[1] - slack,
                at[0] + fixedIcon.getWidth() + slack, at[1] + fixedIcon.getHeight() + slack);
        return target.contains(x, y);
    }
}
