/*
 * Handles a pick in the hour list dialog. It writes the chosen hour into the detail activity's
 * hour field, shows a loading message and asks the presenter to check availability for that hour.
 * It casts the fragment's listener to DetailActivityCallback and the activity's presenter to
 * CyvaLorDetailPresenter, so other types throw ClassCastException.
 */
package app.cyvalor.detail.widgets;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import app.lounge.details.DetailActivityCallback;
import app.lounge.details.LoungeDetailView;
import app.lounge.details.CyvaLorDetailPresenter;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.viplounges.detail.VipLoungesDetailActivity;

public class HourPickerClickListener implements DialogInterface.OnClickListener {

    public final HourPickerDialogFragment fragment;
    public final ArrayAdapter adapter;

    public HourPickerClickListener(HourPickerDialogFragment fragment, ArrayAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final HourPickerDialogFragment.HourPickerListener listener = HourPickerDialogFragment.getListener(fragment);
        // With no listener set, the pick is ignored and only the dialog's own dismissal happens.
        if (listener != null) {
            // which is the row position in the adapter, so the item is the hour string shown, such
            // as "09:30".
            String hour = (String) adapter.getItem(which);
            DetailActivityCallback callback = (DetailActivityCallback) listener;
            callback.activity.selectedHourEditText.setText(hour);
            VipLoungesDetailActivity activity = callback.activity;
            activity.showLoading(activity.getString(R.string.searching));
            LoungeDetailView presenter = VipLoungesDetailActivity.getPresenter(callback.activity);
            String date = callback.activity.selectedDate;
            ((CyvaLorDetailPresenter) presenter).checkAvailability2(hour, ((CyvaLorDetailPresenter) presenter).origin);
        }
    }
}
