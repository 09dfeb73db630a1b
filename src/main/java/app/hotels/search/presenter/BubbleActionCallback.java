/*
 * Routes bubble lifecycle events to the presenter. Start, stop, pause and resume each pass their
 * own fixed code to checkYearBubble, which shows the matching message only while its preference is
 * unset. Destroy shows the active-bubbles message directly.
 */
package app.hotels.search.presenter;

import com.belbeto.tracker.R;

import app.ui.icons.LifecycleListener;

/**
 * CALLBACK FOR CHECKING MESSAGES FOR BUBBLE LIFECYCLE
 */
public class BubbleActionCallback implements LifecycleListener {
  public final HotelSearchResultPresenter presenter;

  public BubbleActionCallback(HotelSearchResultPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onStart() {
    presenter.checkYearBubble(9216);
  }

  @Override
  public void onStop() {
    presenter.checkYearBubble(90112);
  }

  @Override
  public void onPause() {
    presenter.checkYearBubble(14);
  }

  @Override
  public void onResume() {
    presenter.checkYearBubble(20480);
  }

  @Override
  public void onDestroy() {
    presenter.view.showMessage(R.string.msg_bubbles_active);
  }
}
