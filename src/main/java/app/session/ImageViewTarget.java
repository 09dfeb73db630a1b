/*
 * Listener for an expandable layout that sets the arrow's rotation at the start of opening and of
 * closing; the other callbacks do nothing.
 */
package app.session;

import android.widget.ImageView;

import com.github.aakira.expandablelayout.ExpandableLayoutListener;

/**
 * Turns an expandable row's arrow: up while the row opens, down while it closes.
 */
public class ImageViewTarget implements ExpandableLayoutListener {

    public final ImageView arrow;

    public ImageViewTarget(ImageView arrow) {
        this.arrow = arrow;
    }

    @Override
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationEnd() {
    }

    @Override
    public void onPreOpen() {
        // The angle is set before the animation runs, so the new state shows at once; the turn
        // itself is not animated.
        arrow.setRotation(180f);
    }

    @Override
    public void onPreClose() {
        arrow.setRotation(0f);
    }

    @Override
    public void onOpened() {
    }

    @Override
    public void onClosed() {
    }
}
