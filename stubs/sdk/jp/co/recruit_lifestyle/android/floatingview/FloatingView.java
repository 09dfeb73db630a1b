/*
 * Stand-in for FloatingView's FloatingView (jp.co.recruit_lifestyle.android.floatingview), written
 * from the app's callers: the library is not served. A window-level frame holding one app view.
 * A tap reaches the app view; a drag moves the frame and shows the trash. On release over the trash
 * the manager removes it; elsewhere it moves to the side its move direction says.
 */
package jp.co.recruit_lifestyle.android.floatingview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class FloatingView extends FrameLayout {

    final WindowManager.LayoutParams params;
    private final WindowManager windowManager;
    private final int touchSlop;
    FloatingViewManager manager;
    int moveDirection;
    int overMargin;
    private float downRawX;
    private float downRawY;
    private int downX;
    private int downY;
    private boolean dragging;

    public FloatingView(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, overlayType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.LEFT;
    }

    @SuppressWarnings("deprecation")
    static int overlayType() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    private void track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                downX = params.x;
                downY = params.y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downRawX;
                float dy = ev.getRawY() - downRawY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    params.x = downX + Math.round(dx);
                    params.y = downY + Math.round(dy);
                    windowManager.updateViewLayout(this, params);
                    manager.onDragged(this, Math.round(ev.getRawX()), Math.round(ev.getRawY()), false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (!manager.onDragged(this, Math.round(ev.getRawX()), Math.round(ev.getRawY()), true)) {
                        settle();
                        manager.listener.onTouchFinished(false, params.x, params.y);
                    }
                }
                break;
        }
    }

    /** Moves to the edge the move direction asks for, keeping the view on the screen. */
    private void settle() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int left = -overMargin;
        int right = metrics.widthPixels - getWidth() + overMargin;
        switch (moveDirection) {
            case FloatingViewManager.MOVE_DIRECTION_LEFT:
                params.x = left;
                break;
            case FloatingViewManager.MOVE_DIRECTION_RIGHT:
                params.x = right;
                break;
            case FloatingViewManager.MOVE_DIRECTION_NONE:
                break;
            default:
                params.x = params.x + getWidth() / 2 < metrics.widthPixels / 2 ? left : right;
        }
        params.y = Math.max(0, Math.min(metrics.heightPixels - getHeight(), params.y));
        // The frame jumps straight to its resting place in this one layout update, unlike the
        // FloatingView library, which animates the move to the screen edge.
        windowManager.updateViewLayout(this, params);
    }
}
