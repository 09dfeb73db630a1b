package app.cyrovia.cars.rental;

import com.belbeto.tracker.R;

import app.ui.icons.LifecycleListener;
import app.util.ActivityUtils;

/**
 * Passes presenter.view to ActivityUtils.notifyView with a fixed number for each lifecycle event. Destroy instead
 * reports through showRatesError that bubbles are active.
 */
public class CarBubbleActionListener implements LifecycleListener {

    public final CarRentalDetailsPresenter presenter;

    public CarBubbleActionListener(CarRentalDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        ActivityUtils.notifyView(presenter.view, 9216);
    }

    @Override
    public void onStop() {
        ActivityUtils.notifyView(presenter.view, 90112);
    }

    @Override
    public void onPause() {
        ActivityUtils.notifyView(presenter.view, 14);
    }

    @Override
    public void onResume() {
        ActivityUtils.notifyView(presenter.view, 20480);
    }

    @Override
    public void onDestroy() {
        presenter.view.showRatesError(R.string.msg_bubbles_active);
    }
}
