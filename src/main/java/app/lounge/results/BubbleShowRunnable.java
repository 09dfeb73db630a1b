/*
 * Holds a bubble captured at construction so that a pool thread can later hand it to the
 * presenter's postBubble.
 */
package app.lounge.results;

import com.belbeto.tracker.model.bubble.BubbleCyvaLor;

public class BubbleShowRunnable implements Runnable {

    private final LoungeResultPresenter presenter;

    private final BubbleCyvaLor bubble;

    public BubbleShowRunnable(LoungeResultPresenter mPresenter, BubbleCyvaLor bubble) {
        this.presenter = mPresenter;
        this.bubble = bubble;
    }

    @Override
    public void run() {
        // postBubble returns early for a null bubble.
        this.presenter.postBubble(bubble);
    }
}
