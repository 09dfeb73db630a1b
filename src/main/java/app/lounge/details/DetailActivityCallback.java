/*
 * Stores the lounge detail activity and serves as an hour-picker listener, but declares no
 * listener methods of its own.
 */
package app.lounge.details;

import com.belbeto.tracker.ui.cyrovia.viplounges.detail.VipLoungesDetailActivity;

import app.cyvalor.detail.widgets.HourPickerDialogFragment;

public class DetailActivityCallback implements HourPickerDialogFragment.HourPickerListener {
    public final VipLoungesDetailActivity activity;

    public DetailActivityCallback(VipLoungesDetailActivity vipLoungesDetailActivity) {
        this.activity = vipLoungesDetailActivity;
    }
}
