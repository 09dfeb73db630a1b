/*
 * On each tap, hands the OTP bundle captured at construction to OtpFragment.sendResult with false
 * as the third argument; the same bundle is sent on every click.
 */
package app.ui.listener;

import android.view.View;

import de.evlabex.paymentsdk.api.models.xml.OtpBundle;
import de.evlabex.paymentsdk.ui.fragment.OtpFragment;

public class OtpConfirmClickListener implements View.OnClickListener {

    public final OtpBundle bundle;

    public final OtpFragment fragment;

    public OtpConfirmClickListener(OtpFragment fragment, OtpBundle bundle) {
        this.fragment = fragment;
        this.bundle = bundle;
    }

    @Override
    public void onClick(final View view) {
        OtpFragment.sendResult(fragment, bundle, false);
    }

}
