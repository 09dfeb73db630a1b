/*
 * Runnable that lets the thread pool call createBubbleFlyers with a bubble captured earlier on the
 * calling thread.
 */
package app.ui.cyrovia.activities.detail;

import com.belbeto.tracker.model.bubble.ActivitiesBubble;

public class BubbleCreateRunnable implements Runnable {

    public final ActivityDetailPresenter presenter;

    public final ActivitiesBubble bubble;

    public BubbleCreateRunnable(ActivityDetailPresenter presenter,
                                ActivitiesBubble bubble) {

        this.presenter = presenter;

        this.bubble = bubble;
    }

    @Override
    public void run() {

        presenter.createBubbleFlyers(bubble);
    }
}
