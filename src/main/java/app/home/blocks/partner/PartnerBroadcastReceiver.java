/*
 * Forwards every broadcast it receives to PartnerFragment.onTimeIntent, together with the fragment
 * given at construction.
 */
package app.home.blocks.partner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belbeto.tracker.ui.home.home.fragments.PartnerFragment;

public class PartnerBroadcastReceiver extends BroadcastReceiver {

    public final PartnerFragment fragment;

    public PartnerBroadcastReceiver(final PartnerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The receiving Context is not used; only the intent is passed on.
        PartnerFragment.onTimeIntent(this.fragment, intent);
    }

}
