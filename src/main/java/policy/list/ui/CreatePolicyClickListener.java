/*
 * Opens the policy creation screen from the list screen and expects a result back.
 */
package policy.list.ui;

import android.content.Intent;
import android.view.View;

import com.belbeto.tracker.ui.insurancepolicy.create.PolicyCreateActivity;
import com.belbeto.tracker.ui.insurancepolicy.list.PolicyListActivity;

public class CreatePolicyClickListener implements View.OnClickListener {

    public final PolicyListActivity activity;

    public CreatePolicyClickListener(PolicyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PolicyCreateActivity.class);
        // Request code 1 is what the list activity's onActivityResult receives when the create
        // screen finishes.
        activity.startActivityForResult(intent, 1);
    }
}
