/*
 * Debounced ButterKnife click listener that forwards each click and its clicked view to the Wi-Fi
 * activity's clipboard copy method.
 */
package app.tracker.wifi;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.wifi.WifiActivity;
import com.belbeto.tracker.ui.wifi.WifiActivity_ViewBinding;

public class CopyClipboardClickListener extends DebouncingOnClickListener {

    //region Vars
    public final WifiActivity activity;
    //endregion

    //region Constructor
    public CopyClipboardClickListener(final WifiActivity_ViewBinding binding, final WifiActivity activity) {
        this.activity = activity;
    }
    //endregion

    @Override
    public void doClick(final View view) {
        activity.copyInClipBoard(view);
    }
}
