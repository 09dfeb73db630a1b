/*
 * Holds the parameters dialog fragment and dismisses it on each click, reading nothing from it
 * first.
 */
package app.cyvalor.detail.listeners;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.viplounges.detail.fragment.UpdateParamsDialogFragment;

/**
 * Closes the parameters dialog without applying the edited values.
 */
public class UpdateParamsClickListener implements View.OnClickListener {

    public final UpdateParamsDialogFragment fragment;

    public UpdateParamsClickListener(UpdateParamsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Unlike SearchClickListener, no dates are passed on before dismissal.
        fragment.dismiss();
    }
}
