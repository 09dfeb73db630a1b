/*
 * Dialog fragment that shows a list of half-hour times and routes the pick to
 * HourPickerClickListener. The title, hours and listener fields are read when the dialog is
 * created, so they must be set before it is shown. generateHours builds a list in the format the
 * rows show. onStart and onStop report to New Relic's application state monitor.
 */
package app.cyvalor.detail.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import com.belbeto.tracker.R;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Instrumented
public class HourPickerDialogFragment extends DialogFragment implements TraceFieldInterface {
    public interface HourPickerListener {
    }

    public final Calendar calendar = Calendar.getInstance();

    /**
     * Read by HourPickerClickListener through getListener; a null listener makes picks do nothing.
     */
    public HourPickerListener listener;
    public String title;
    public List<String> hours;

    public static HourPickerListener getListener(HourPickerDialogFragment fragment) {
        return fragment.listener;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        Activity activity = getActivity();
        // Each row shows its string in the hour_text view of the item layout, in the order of the
        // hours list.
        ArrayAdapter<String> adapter=new ArrayAdapter<>(activity, R.layout.item_vip_lounge_hour_picker_dialog, R.id.hour_text, hours);
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setAdapter(adapter, new HourPickerClickListener(this, adapter))
                .create();
    }

    /**
     * Returns two entries per whole hour from openingHour to closingHour inclusive, on the hour
     * and at half past. A closing hour of 0 is treated as 24 and shown as 00:00 and 00:30, so
     * opening 22 and closing 0 gives 22:00, 22:30, 23:00, 23:30, 00:00, 00:30. If the opening hour
     * is not before the closing hour, the list is empty.
     */
    public final List<String> generateHours(int openingHour, int closingHour) {
        List<String> hours = new ArrayList<>();
        if (closingHour == 0) closingHour = 24;
        if (openingHour < closingHour) {
            for (int i = openingHour; i <= closingHour; i++) {
                if (i == 24){
                    hours.add("00:00");
                    hours.add("00:30");
                }else if (i >= 1 && i <= 9){
                    hours.add("0" + i + ":00");
                    hours.add("0" + i + ":30");
                }else {
                    hours.add(i + ":00");
                    hours.add(i + ":30");
                }
            }
        }
        return hours;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports a start to the monitor here, and onStop reports the matching stop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // No trace state is kept by this dialog.
    }
}
