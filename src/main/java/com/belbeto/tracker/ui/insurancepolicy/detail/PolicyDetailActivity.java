/*
 * Shows one insurance policy and lets the user edit or delete it. The policy id and list position
 * arrive as intent extras, and onCreate attaches the presenter and asks it to load the policy,
 * which comes back through showPolicy or showErrorCode. Edit starts PolicyEditActivity with
 * request code 1, and a successful result redraws the screen and sets policyEdited. Delete opens a
 * confirmation dialog whose listeners reach this activity through the static accessors. The caller
 * gets RESULT_OK with ACTION "DELETE" after a deletion, or with ACTION "EDIT" and the wrapped
 * policy when the user leaves after an edit.
 */
package com.belbeto.tracker.ui.insurancepolicy.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.policy.Policy;
import com.belbeto.tracker.ui.insurancepolicy.edit.PolicyEditActivity;
import com.google.android.material.snackbar.Snackbar;

import app.api.client.PolicyService;
import app.base.mvp.MvpView;
import app.ui.base.BaseProgressActivity;
import app.util.ViewUtils;
import lib.serial.JsonSerializer;
import policy.detail.ui.CancelClickListener;
import policy.detail.ui.DeletePolicyClickListener;
import policy.detail.ui.PolicyDetailPresenter;
import policy.detail.ui.PolicyDetailPresenterImpl;
import policy.detail.ui.PolicyDetailView;

public class PolicyDetailActivity extends BaseProgressActivity implements PolicyDetailView {

    /**
     * Set only by attachView in onCreate, and always holds a PolicyDetailPresenterImpl, which
     * loadPolicy casts back to.
     */
    public PolicyDetailPresenter presenter;
    /**
     * Null until showPolicy receives a non-null policy; it is what the edit screen is given and
     * what onBackPressed returns to the caller.
     */
    public Policy policy;
    /**
     * Stays 0 when the PARAM_ID_POLICY extra is absent, and becomes -1 when the extra is present
     * but not a long; loadPolicy rejects both.
     */
    public long policyId;
    /**
     * Becomes true only after a successful edit result, and tells onBackPressed to send the edited
     * policy back.
     */
    public boolean policyEdited = false;


    /**
     * This field and the other three views are assigned by PolicyDetailActivity_ViewBinding from
     * the inflated layout.
     */
    @BindView(R.id.insurance_company)
    public TextView company_name;

    @BindView(R.id.policy_number)
    public TextView policy_number;

    @BindView(R.id.date_from_to)
    public TextView date_from_to;

    @BindView(R.id.user)
    public TextView user_name;

    /**
     * List position taken from the launching intent (-1 if missing), returned unchanged so the
     * caller can update that row.
     */
    public int positionItem;


    // Accessors used by the dialog listeners.
    public static long getPolicyId(PolicyDetailActivity activity) {
        return activity.policyId;
    }

    public static PolicyDetailPresenter getPresenter(PolicyDetailActivity activity) {
        return activity.presenter;
    }

    public void loadPolicy() {
        // Only a positive id is sent to the presenter; for example, a missing extra leaves
        // policyId at 0 and shows the API error toast instead.
        if (policyId > 0)
            ((PolicyDetailPresenterImpl) presenter).loadPolicy(policyId);
        else ViewUtils.showToast(this, R.string.fc_api_error, this, Toast.LENGTH_LONG);
    }

    @Override
    public void onDeleteFailed() {
        // The activity stays open, so the user can retry the delete from the menu.
        hideProgress();
        Toast.makeText(this, getString(R.string.error_cant_delete_policy), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPolicyDeleted() {
        hideProgress();
        Intent intent = new Intent();
        // The result carries both ACTION "DELETE" and the RESPONSE_DELETED flag, and finish()
        // hands it to the caller.
        intent.putExtra("ACTION", "DELETE");
        intent.putExtra("RESPONSE_DELETED", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one used when starting PolicyEditActivity from the edit menu item.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data.hasExtra("POLICY_EDITED")) {
                    policyEdited = true;
                    String message = getString(R.string.edit_policy_success);
                    Snackbar.make(getWindow().getDecorView().getRootView(), message, Snackbar.LENGTH_LONG)
                            .show();
                    // Reverses the JsonSerializer.wrap done by the edit screen's onPolicySaved to
                    // get the saved Policy back.
                    Policy aux = (Policy) JsonSerializer.unwrap(data.getParcelableExtra("POLICY_EDITED"));
                    // showPolicy also replaces the policy field, so a later back press returns the
                    // edited copy and not the loaded one.
                    showPolicy(aux);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Without an edit no result is set here, so the caller receives whatever the framework
        // gives by default.
        if (policyEdited) {
            Intent intent = new Intent();
            intent.putExtra("ACTION", "EDIT");
            intent.putExtra("POLICY_EDITED", JsonSerializer.wrap(policy));
            intent.putExtra("PARAM_POSITION_ITEM", positionItem);
            setResult(RESULT_OK, intent);
        }
        // The result must be set before super.onBackPressed() finishes the activity, or the caller
        // would not see it.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = (Toolbar) ViewUtils.inflateAndFindView(this, R.layout.activity_policy_detail, this, R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getIntent().hasExtra("PARAM_ID_POLICY")) {
            policyId = getIntent().getLongExtra("PARAM_ID_POLICY", -1L);
            positionItem = getIntent().getIntExtra("PARAM_POSITION_ITEM", -1);
        } else {
            ViewUtils.showToast(this, R.string.fc_api_error, this, Toast.LENGTH_LONG);
        }
        // The presenter must be attached before loadPolicy, which casts and calls it.
        attachView(new PolicyDetailPresenterImpl(this, new PolicyService()));
        // The progress indicator is hidden again by showPolicy or showErrorCode, whichever the
        // presenter calls back.
        showProgress(getString(R.string.please_wait));
        loadPolicy();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.detail_edit_delete, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (menuItem.getItemId() == R.id.action_edit) {
            Intent intent = new Intent(this, PolicyEditActivity.class);
            // The currently shown policy is wrapped so the edit screen can prefill its fields.
            intent.putExtra("PARAM_DETAIL_POLICY", JsonSerializer.wrap(policy));
            startActivityForResult(intent, 1);
        }
        if (menuItem.getItemId() == R.id.action_delete) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.title_delete_policy);
            builder.setMessage(R.string.delete_policy_warning);
            // Both listeners get this activity and use getPolicyId and getPresenter to act on it.
            builder.setPositiveButton(R.string.accept, new DeletePolicyClickListener(this));
            builder.setNegativeButton(R.string.cancel, new CancelClickListener(this));
            builder.create().show();


        }
        // Edit and delete do not return true early, so they also fall through to the superclass
        // handler.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void showErrorCode(int errorCode) {
        hideProgress();
        // Maps the presenter's error codes to messages: 502 to the connection message, -500 to the
        // server error, 2 to could_not_create_policy, 600 to the timeout text, and 404 or any
        // other code to unknownError.
        switch (errorCode) {
            case 502:
                ViewUtils.showToast(this, R.string.verifying_internet_connection, this, Toast.LENGTH_LONG);
                break;
            case -500:
                ViewUtils.showToast(this, R.string.error_accessing_server, this, Toast.LENGTH_LONG);
                break;
            case 2:
                ViewUtils.showToast(this, R.string.could_not_create_policy, this, Toast.LENGTH_LONG);
                break;
            case 600:
                ViewUtils.showToast(this, R.string.timeout_message, this, Toast.LENGTH_LONG);
                break;
            case 404:
                ViewUtils.showToast(this, R.string.unknownError, this, Toast.LENGTH_LONG);
                break;
            default:
                ViewUtils.showToast(this, R.string.unknownError, this, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void attachView(MvpView iPresenter) {
        // The cast throws ClassCastException if anything other than a PolicyDetailPresenterImpl is
        // passed.
        this.presenter = (PolicyDetailPresenterImpl) iPresenter;
    }


    @Override
    public void showPolicy(Policy policy) {
        hideProgress();
        // A null policy still hides the progress but leaves the views and the policy field
        // unchanged.
        if (policy != null) {
            this.policy = policy;
            company_name.setText(policy.insuranceCompany);
            policy_number.setText(policy.policyNumber);
            // The two localized labels are joined into the format pattern itself, so the pattern
            // comes out as "<from label>: %s <to label>: %s", and the start and end strings fill
            // the two %s slots.
            date_from_to.setText(String.format(getString(R.string.from) + ": %s " + getString(R.string.to) + ": %s", policy.fromDate, policy.untilDate));
            user_name.setText(policy.user);

        }
    }

}
