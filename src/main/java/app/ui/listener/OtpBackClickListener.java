/*
 * Turns a tap into a back press on the activity hosting the OTP fragment, so it takes the same
 * path as the system back key.
 */
package app.ui.listener;

import android.view.View;

import de.evlabex.paymentsdk.ui.fragment.OtpFragment;

public class OtpBackClickListener implements View.OnClickListener {

    public final OtpFragment fragment;

    public OtpBackClickListener(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        fragment.getActivity().onBackPressed();
    }

}
