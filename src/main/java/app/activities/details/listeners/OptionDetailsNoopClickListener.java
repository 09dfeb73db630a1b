/*
 * Click listener that takes an OptionDetailsFragment to match the other listeners' constructors.
 * It stores nothing, and its onClick has an empty body.
 */
package app.activities.details.listeners;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.activities.detail.fragment.OptionDetailsFragment;

public class OptionDetailsNoopClickListener implements View.OnClickListener {

    public OptionDetailsNoopClickListener(final OptionDetailsFragment fragment) {
    }

    @Override
    public void onClick(View view) {
        // noop -> nothing happens
    }
}
