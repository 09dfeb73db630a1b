/*
 * Debounced click handler that forwards a click to the edit activity's onClickEditPolicy.
 */
package policy.edit.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.insurancepolicy.edit.PolicyEditActivity;
import com.belbeto.tracker.ui.insurancepolicy.edit.PolicyEditActivity_ViewBinding;

public class EditPolicyClickListener extends DebouncingOnClickListener {

    public final PolicyEditActivity activity;

    public EditPolicyClickListener(PolicyEditActivity_ViewBinding editActivity_viewBinding, PolicyEditActivity activity) {
        this.activity = activity;
    }

    /**
     * The ButterKnife base class drops further clicks until its next main-thread post re-enables
     * it, so a double tap gives one call.
     */
    @Override
    public void doClick(View v) {
        activity.onClickEditPolicy(v);
    }
}
