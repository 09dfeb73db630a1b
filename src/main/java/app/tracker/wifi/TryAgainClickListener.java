/*
 * Debounced ButterKnife click listener that forwards each click and its view to the Wi-Fi
 * activity's try-again handler.
 */
package app.tracker.wifi;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.wifi.WifiActivity;
import com.belbeto.tracker.ui.wifi.WifiActivity_ViewBinding;

public class TryAgainClickListener extends DebouncingOnClickListener {

    //region Vars
    public final WifiActivity activity;
    //endregion

    //region Constructor
    public TryAgainClickListener(final WifiActivity_ViewBinding binding, final WifiActivity activity) {
        this.activity = activity;
    }
    //endregion

    @Override
    public void doClick(View view) {
        activity.onClickTryAgain(view);
    }
}
