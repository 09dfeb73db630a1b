package app.ui.listener;

import android.view.View;

import de.evlabex.paymentsdk.ui.fragment.UIFragment;

public class UIBackPressListener implements View.OnClickListener {

    public final UIFragment fragment;

    public UIBackPressListener(UIFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        // Delegates to onBackPressed on the fragment's activity; the clicked view is never consulted.
        fragment.activity.onBackPressed();
    }

}
