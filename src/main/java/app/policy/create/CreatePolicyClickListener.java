/*
 * Forwards a tap on the create-policy control to the activity through Butter Knife's
 * DebouncingOnClickListener, which suppresses rapid repeat clicks.
 */
package app.policy.create;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.insurancepolicy.create.PolicyCreateActivity;
import com.belbeto.tracker.ui.insurancepolicy.create.PolicyCreateActivity_ViewBinding;

public class CreatePolicyClickListener extends DebouncingOnClickListener {
    public final PolicyCreateActivity activity;

    public CreatePolicyClickListener(PolicyCreateActivity_ViewBinding policyCreateActivity_viewBinding, PolicyCreateActivity policyCreateActivity) {
        this.activity = policyCreateActivity;
    }

    /**
     * Runs only for clicks the debouncer lets through, so a quick double tap leads to a single
     * onClickCreatePolicy call.
     */
    @Override
    public void doClick(View view) {
        activity.onClickCreatePolicy(view);
    }
}
