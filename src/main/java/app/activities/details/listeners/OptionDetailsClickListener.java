/*
 * Click listener tied to one OptionDetailsFragment. A click hands that fragment to the static
 * hideContentAnimated, which does the hiding, so the listener only forwards its stored reference.
 */
package app.activities.details.listeners;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.activities.detail.fragment.OptionDetailsFragment;

public class OptionDetailsClickListener implements View.OnClickListener {

    private final OptionDetailsFragment fragment;

    public OptionDetailsClickListener(final OptionDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        OptionDetailsFragment.hideContentAnimated(fragment);
    }
}
