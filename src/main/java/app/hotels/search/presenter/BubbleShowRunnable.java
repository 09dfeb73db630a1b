/*
 * Wraps one presenter and one bubble so that showBubble can run as a task, which
 * showBubbleOrRequestPermission submits to the shared thread pool.
 */
package app.hotels.search.presenter;

import com.belbeto.tracker.model.bubble.HotelBubble;

public class BubbleShowRunnable implements Runnable {
  public final HotelSearchResultPresenter presenter;
  public final HotelBubble bubble;

  public BubbleShowRunnable(HotelSearchResultPresenter presenter, HotelBubble bubble) {
    this.presenter = presenter;
    this.bubble = bubble;
  }

  @Override public void run() {
    presenter.showBubble(bubble);
  }
}
