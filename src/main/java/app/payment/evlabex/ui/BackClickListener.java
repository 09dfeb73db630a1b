/*
 * Sends a debounced click to the activity's clickBack. The ButterKnife base class suppresses
 * repeat clicks in quick succession before doClick runs.
 */
package app.payment.evlabex.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.evlabex.processor.ProcessorActivity;
import com.belbeto.tracker.evlabex.processor.ProcessorActivity_ViewBinding;

public class BackClickListener extends DebouncingOnClickListener {
    public final ProcessorActivity activity;

    /**
     * The binding argument is accepted but not stored.
     */
    public BackClickListener(ProcessorActivity_ViewBinding binding, ProcessorActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.clickBack(v);
    }
}
