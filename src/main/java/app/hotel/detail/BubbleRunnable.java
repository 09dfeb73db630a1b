/*
 * Runnable that, when executed, passes the bubble captured at construction to the presenter's
 * saveBubble, so the save happens at run time rather than when the runnable is created.
 */
package app.hotel.detail;

import com.belbeto.tracker.model.bubble.HotelBubble;

public class BubbleRunnable implements Runnable {

    public final HotelDetailPresenter presenter;
    public final HotelBubble bubble;

    public BubbleRunnable(HotelDetailPresenter presenter, HotelBubble bubble) {
        this.presenter = presenter;
        this.bubble = bubble;
    }

    @Override
    public void run() {
        presenter.saveBubble(bubble);
    }
}
