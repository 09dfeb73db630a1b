/*
 * Runnable that sets a SlidingUpPanelLayout to EXPANDED when run, so the expansion can be queued
 * and run later.
 */
package app.session;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ExpandPanelRunnable implements Runnable {
    public final SlidingUpPanelLayout panel;

    public ExpandPanelRunnable(SlidingUpPanelLayout panel)
    {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }
}
