/*
 * Scrolls a NestedScrollView vertically to an offset derived from a child view's position. The
 * view's top and bottom are read when run executes, so they reflect the layout at that moment.
 */
package orderdetail;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.belbeto.tracker.ui.airports.services.delivery.order_detail.OrderDetailActivity;

public class ScrollToViewRunnable implements Runnable {
    public final View view;
    public final NestedScrollView scrollView;

    public ScrollToViewRunnable(OrderDetailActivity activity, View view, NestedScrollView scrollView) {
        this.view = view;
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        int top = view.getTop();
        int bottom = view.getBottom();
        int center = (top + bottom - scrollView.getWidth()) / 2;
        // Only the vertical position changes; x stays at 0.
        scrollView.smoothScrollTo(0, center);
    }
}
