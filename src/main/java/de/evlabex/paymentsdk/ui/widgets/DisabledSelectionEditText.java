/*
 * Each of the three constructors calls disableSelection after the superclass constructor, so the
 * restriction holds whether the field is built in code or inflated from a layout.
 */
package de.evlabex.paymentsdk.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input field whose text cannot be selected, copied or pasted, so card data does not pass through
 * the clipboard.
 */
public class DisabledSelectionEditText extends AppCompatEditText {

    public DisabledSelectionEditText(Context context) {
        super(context);
        disableSelection();
    }

    public DisabledSelectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableSelection();
    }

    public DisabledSelectionEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        disableSelection();
    }

    /**
     * Final, so calling it from the constructors can never dispatch to a subclass override before
     * that subclass has been initialized.
     */
    public final void disableSelection() {
        setLongClickable(false);
        setTextIsSelectable(false);
        // Turning off long click and selection is not enough on its own; this callback also
        // refuses the action mode, so the copy, cut and paste toolbar is never created.
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false cancels the action mode before it starts.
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
        });
    }
}
