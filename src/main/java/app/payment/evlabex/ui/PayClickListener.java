/*
 * Sends a debounced pay click to the activity's onClickPay. The ButterKnife base class suppresses
 * repeat taps in quick succession. The binding argument is ignored.
 */
package app.payment.evlabex.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.evlabex.processor.ProcessorActivity;
import com.belbeto.tracker.evlabex.processor.ProcessorActivity_ViewBinding;

public class PayClickListener extends DebouncingOnClickListener {
    public final ProcessorActivity activity;

    public PayClickListener(ProcessorActivity_ViewBinding binding, ProcessorActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.onClickPay(v);
    }
}
