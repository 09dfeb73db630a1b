/*
 * Action mode callback that reports nothing handled at every step, so no selection menu for the
 * card fields appears.
 */
package app.ui.listener;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import de.evlabex.paymentsdk.ui.fragment.CardFragment;

/**
 * Refuses the text selection menu, so card data cannot be copied or pasted.
 */
public class SelectionActionCallback implements ActionMode.Callback {

    public final CardFragment fragment;

    public SelectionActionCallback(CardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning false here cancels the action mode before its menu is shown, so the later
        // callbacks have nothing to act on.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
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
