package app.cyrovia.cars.rental;

import com.belbeto.tracker.R;

import app.ui.icons.LifecycleListener;
import e.g.n.a.d_2;

/**
 * Passes presenter.view to d_2.a with a fixed number for each lifecycle event. Destroy instead
 * reports through showRatesError that bubbles are active.
 */
public class CarBubbleActionListener implements LifecycleListener {

    public final CarRentalDetailsPresenter presenter;

    public CarBubbleActionListener(CarRentalDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        d_2.a(presenter.view, 9216);
    }

    @Override
    public void onStop() {
        d_2.a(presenter.view, 90112);
    }

    @Override
    public void onPause() {
        d_2.a(presenter.view, 14);
    }

    @Override
    public void onResume() {
        d_2.a(presenter.view, 20480);
    }

    @Override
    public void onDestroy() {
        presenter.view.showRatesError(R.string.msg_bubbles_active);
    }
}
