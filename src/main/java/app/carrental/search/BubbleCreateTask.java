/*
 * Runnable that passes one car bubble to the presenter's createBubble when run on the thread pool
 * that showBubble submits it to; a null bubble makes it do nothing.
 */
package app.carrental.search;

import com.belbeto.tracker.model.bubble.CarBubble;

public class BubbleCreateTask implements Runnable {
    public final CarBubble bubble;
    public final CarSearchPresenterImpl presenter;

    public BubbleCreateTask(CarSearchPresenterImpl presenter, CarBubble bubble) {
        this.presenter = presenter;
        this.bubble = bubble;
    }

    @Override
    public void run() {
        if (bubble == null)
            return;

        presenter.createBubble(bubble);
    }

}
