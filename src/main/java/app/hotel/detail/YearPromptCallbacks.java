/*
 * Lifecycle listener handed over with each saved bubble. Start, stop, pause and resume each send
 * one fixed mask to the presenter's showYearPrompt, and destroy shows the bubbles-active message.
 */
package app.hotel.detail;

import com.belbeto.tracker.R;
import app.ui.icons.LifecycleListener;

public class YearPromptCallbacks implements LifecycleListener {

    public final HotelDetailPresenter presenter;

    public YearPromptCallbacks(HotelDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The masks sent here must match the case values in showYearPrompt, or the event shows
     * nothing.
     */
    @Override
    public void onStart() {
        presenter.showYearPrompt(9216);
    }

    @Override
    public void onStop() {
        presenter.showYearPrompt(90112);
    }

    @Override
    public void onPause() {
        presenter.showYearPrompt(14);
    }

    @Override
    public void onResume() {
        presenter.showYearPrompt(20480);
    }

    @Override
    public void onDestroy() {
        presenter.view.showPhotoCount(R.string.msg_bubbles_active);
    }
}
