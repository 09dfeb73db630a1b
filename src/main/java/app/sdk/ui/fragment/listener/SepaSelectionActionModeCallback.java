/*
 * Returning false from onCreateActionMode makes the system abort the selection action mode, so no
 * selection menu appears for the view this callback is set on.
 */
package app.sdk.ui.fragment.listener;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import de.evlabex.paymentsdk.ui.fragment.SepaFragment;

/**
 * Refuses the text selection menu, so account data cannot be copied or pasted.
 */
public class SepaSelectionActionModeCallback implements ActionMode.Callback {

    public final SepaFragment fragment;

    public SepaSelectionActionModeCallback(SepaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Not reached once creation is refused; false means there is nothing to update.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
