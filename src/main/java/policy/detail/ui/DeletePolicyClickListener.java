/*
 * Confirm button for deleting a policy: it shows a waiting message, then has the detail presenter
 * delete the activity's current policy.
 */
package policy.detail.ui;

import android.content.DialogInterface;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.insurancepolicy.detail.PolicyDetailActivity;

public class DeletePolicyClickListener implements DialogInterface.OnClickListener {

    public final PolicyDetailActivity activity;

    public DeletePolicyClickListener(PolicyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showProgress(activity.getString(R.string.please_wait));
        ((PolicyDetailPresenterImpl) PolicyDetailActivity.getPresenter(activity)).deletePolicy2(PolicyDetailActivity.getPolicyId(activity));
    }
}
