package app.lounge.details;

import android.text.Editable;
import android.text.TextWatcher;

import com.belbeto.tracker.ui.cyrovia.viplounges.detail.VipLoungesDetailActivity;

/**
 * Clears the "select an hour" error on the hour field once an hour is written into it.
 */
public class HourTextWatcher implements TextWatcher {

    public final VipLoungesDetailActivity activity;

    public HourTextWatcher(VipLoungesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            activity.selectedHourEditText.setError(null);
        }
    }
}
