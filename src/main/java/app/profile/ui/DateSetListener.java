package app.profile.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belbeto.tracker.ui.settings.profile.SettingsProfileActivity;

import java.util.Calendar;

/**
 * Writes the picked birthday into the profile form: the visible field in the display format and
 * the hidden field in the API format that saveProfile sends.
 */
public class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final SettingsProfileActivity activity;

    public DateSetListener(SettingsProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        activity.mBirthday.setText(SettingsProfileActivity.getDisplayDateFormat(activity).format(calendar.getTime()));
        activity.mBirthdayHidden.setText(SettingsProfileActivity.getApiDateFormat(activity).format(calendar.getTime()));
    }
}
