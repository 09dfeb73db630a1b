/*
 * Turns a click into openMenuType("dropdown") on the listener that PartnerFragment.getListener
 * returns for the held fragment.
 */
package app.home.blocks.partner;

import android.view.View;

import com.belbeto.tracker.ui.home.home.fragments.PartnerFragment;

public class PartnerDropdownListener implements View.OnClickListener {

    public final PartnerFragment fragment;

    public PartnerDropdownListener(final PartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        PartnerFragment.getListener(this.fragment).openMenuType("dropdown");
    }

}
