/*
 * When run, passes the given CarBubble to presenter.addBubbleToManager. It does nothing if it was
 * built with a null bubble.
 */
package app.cyrovia.cars.rental;

import com.belbeto.tracker.model.bubble.CarBubble;

public class ShowBubbleRunnable implements Runnable {

    public final CarRentalDetailsPresenter presenter;
    public final CarBubble bubble;

    public ShowBubbleRunnable(CarRentalDetailsPresenter presenter, CarBubble bubble) {
        this.presenter = presenter;
        this.bubble = bubble;
    }

    @Override
    public void run() {
        if (bubble == null) return;
        presenter.addBubbleToManager(bubble);
    }
}
