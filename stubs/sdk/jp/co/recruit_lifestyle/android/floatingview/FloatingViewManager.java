/*
 * Stand-in for FloatingView's FloatingViewManager (jp.co.recruit_lifestyle.android.floatingview),
 * written from the app's callers: the library is not served. Puts app views on the screen above
 * other windows (addViewToWindow), each in a draggable FloatingView, with the trash target; a view
 * dropped on the trash is removed, and the listener is told when none is left.
 */
package jp.co.recruit_lifestyle.android.floatingview;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class FloatingViewManager {

    public static final int DISPLAY_MODE_SHOW_ALWAYS = 1;
    public static final int DISPLAY_MODE_HIDE_ALWAYS = 2;
    public static final int DISPLAY_MODE_HIDE_FULLSCREEN = 3;

    public static final int MOVE_DIRECTION_DEFAULT = 0;
    public static final int MOVE_DIRECTION_LEFT = 1;
    public static final int MOVE_DIRECTION_RIGHT = 2;
    public static final int MOVE_DIRECTION_NONE = 3;
    public static final int MOVE_DIRECTION_NEAREST = 4;

    private final Context context;
    private final WindowManager windowManager;
    final FloatingViewListener listener;
    private final TrashView trashView;
    private final List<FloatingView> floatingViews = new ArrayList<>();
    private int displayMode = DISPLAY_MODE_SHOW_ALWAYS;
    private boolean trashAdded;

    public FloatingViewManager(Context context, FloatingViewListener listener) {
        this.context = context;
        this.listener = listener;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.trashView = new TrashView(context);
    }

    public void setFixedTrashIconImage(int resId) {
        trashView.fixedIcon.setImageResource(resId);
    }

    public void setActionTrashIconImage(int resId) {
        trashView.actionIcon.setImageResource(resId);
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        for (FloatingView view : floatingViews) {
            view.setVisibility(displayMode == DISPLAY_MODE_HIDE_ALWAYS ? View.GONE : View.VISIBLE);
        }
        if (displayMode == DISPLAY_MODE_HIDE_ALWAYS) {
            trashView.show(false, false);
        }
    }

    public void addViewToWindow(View view, Options options) {
        FloatingView floatingView = new FloatingView(context);
        floatingView.manager = this;
        floatingView.moveDirection = options.moveDirection;
        floatingView.overMargin = options.overMargin;
        floatingView.params.x = options.floatingViewX;
        floatingView.params.y = options.floatingViewY;
        view.setLayoutParams(new FrameLayout.LayoutParams(options.floatingViewWidth, options.floatingViewHeight));
        floatingView.addView(view);
        if (displayMode == DISPLAY_MODE_HIDE_ALWAYS) {
            floatingView.setVisibility(View.GONE);
        }
        floatingViews.add(floatingView);
        windowManager.addView(floatingView, floatingView.params);
        // the trash stays above every floating view
        if (trashAdded) {
            windowManager.removeViewImmediate(trashView);
        }
        windowManager.addView(trashView, trashView.params);
        trashAdded = true;
    }

    public void removeAllViewToWindow() {
        for (FloatingView view : floatingViews) {
            windowManager.removeViewImmediate(view);
        }
        floatingViews.clear();
        if (trashAdded) {
            windowManager.removeViewImmediate(trashView);
            trashAdded = false;
        }
    }

    /**
     * The view is dragged with the finger at screen point (x, y). Released over the trash, the view
     * is removed and true is returned.
     */
    boolean onDragged(FloatingView view, int x, int y, boolean released) {
        boolean over = trashView.isOver(x, y);
        trashView.show(!released, over);
        if (!released || !over) {
            return false;
        }
        windowManager.removeViewImmediate(view);
        floatingViews.remove(view);
        listener.onTouchFinished(true, x, y);
        if (floatingViews.isEmpty()) {
            listener.onFinishFloatingView();
        }
        return true;
    }

    /** How a view is placed and moves: the fields are read by addViewToWindow. */
    public static class Options {
        public float shape = 1.0f;
        public int overMargin;
        public int floatingViewX;
        public int floatingViewY;
        public int floatingViewWidth = FrameLayout.LayoutParams.WRAP_CONTENT;
        public int floatingViewHeight = FrameLayout.LayoutParams.WRAP_CONTENT;
        public int moveDirection = MOVE_DIRECTION_DEFAULT;
        public boolean usePhysics = true;
        public boolean animateInitialMove = true;
    }
}
