/*
 * Maps position updates from a view position animator onto four panel states of a callback.
 */
package app.cyvalor.detail.widgets;

import com.alexvasilkov.gestures.animation.ViewPositionAnimator;

public final class PanelSlideListener implements ViewPositionAnimator.PositionUpdateListener {
    public interface PanelStateCallback{
        void onPanelExpanded();
        void onPanelCollapsed();
        void onPanelAnchored();
        void onPanelDragged();
    }

    public PanelStateCallback listener;

    public PanelSlideListener(PanelStateCallback listener){
        this.listener=listener;
    }

    @Override
    public void onPositionUpdate(float offset, boolean isSlidingUp) {
        // Floats are compared exactly: expanded only at offset 0 while sliding up, collapsed only
        // at 1 while not sliding up.
        final boolean isExpanded = offset == 0 && isSlidingUp;
        final boolean isCollapsed = offset == 1 && !isSlidingUp;

        if (listener == null) {
            return;
        }
        if (isExpanded) {
            listener.onPanelExpanded();
        } else if (isCollapsed) {
            listener.onPanelCollapsed();
        } else if (isSlidingUp) {
            listener.onPanelAnchored();
        } else {
            listener.onPanelDragged();
        }
    }
}
