package app.cyvalor.detail.listeners;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.viplounges.detail.fragment.UpdateParamsDialogFragment;

/**
 * Applies the parameters edited in the fragment when the control is clicked.
 */
public class UpdateParamsClickListener implements View.OnClickListener {

    public final UpdateParamsDialogFragment fragment;

    public UpdateParamsClickListener(UpdateParamsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.applyParams();
    }
}
