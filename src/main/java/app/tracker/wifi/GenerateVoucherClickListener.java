/*
 * Debounced ButterKnife click listener that forwards each click and its view to the Wi-Fi
 * activity's generate-voucher handler.
 */
package app.tracker.wifi;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.wifi.WifiActivity;
import com.belbeto.tracker.ui.wifi.WifiActivity_ViewBinding;

public class GenerateVoucherClickListener extends DebouncingOnClickListener {

    //region Vars
    public final WifiActivity activity;
    //endregion

    public GenerateVoucherClickListener(final WifiActivity_ViewBinding binding, final WifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickGenerateVoucher(view);
    }
}
