/*
 * Dialog fragment that lets the user pick a number between a minimum and a maximum. newInstance
 * sets the title, description, range and starting value. onSaveInstanceState writes these to the
 * bundle, and onCreateDialog reads them back before building an alert dialog. The dialog holds a
 * number picker, an accept button that passes the picked value to the listener through
 * NumberPickerConfirmListener, and a cancel button that dismisses. The listener field is set from
 * outside and is not saved in the bundle. onStart and onStop report to an application state
 * monitor.
 */
package app.cars.search;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belbeto.tracker.R;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class HourNumberPickerDialog extends DialogFragment {

    /**
     * Receives the picker's value when the accept button is pressed; when no listener is set,
     * nothing is reported.
     */
    public interface OnValueSelectedListener {
        void onValueSelected(int value);
    }

    public HourNumberPickerDialog.OnValueSelectedListener listener;
    public int minValue;
    public int maxValue;
    public String description;
    public String title;
    public int value;

    /**
     * Static accessor that NumberPickerConfirmListener uses to read the listener at click time, so
     * a listener set after the dialog was built still gets the value.
     */
    public static HourNumberPickerDialog.OnValueSelectedListener getListener(HourNumberPickerDialog dialog) {
        return dialog.listener;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("description", description);
        outState.putInt("minValue", minValue);
        outState.putInt("maxValue", maxValue);
        outState.putInt("value", value);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // After recreation the saved values replace the fields; on first creation the fields set
        // by newInstance are used.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            description = savedInstanceState.getString("description");
            minValue = savedInstanceState.getInt("minValue");
            maxValue = savedInstanceState.getInt("maxValue");
            value = savedInstanceState.getInt("value");
        }
        Activity activity = getActivity();
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_hour_number_picker, null);
        NumberPicker picker = (NumberPicker) view.findViewById(R.id.number_picker);
        // The range is set before setValue so the starting value is applied within the final
        // range.
        picker.setMinValue(minValue);
        picker.setMaxValue(maxValue);
        picker.setValue(value);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setView(view)
                .setPositiveButton("Aceptar", new NumberPickerConfirmListener(this, picker))
                .setNegativeButton("Cancelar", new DismissClickListener(this));

        TextView descriptionView = (TextView) view.findViewById(R.id.number_picker_desc);
        // A null description clears the text view rather than leaving the layout's text.
        if (description != null) {
            descriptionView.setText(description);
        } else {
            descriptionView.setText("");
        }

        // Without a title, a fixed default title is used.
        if (title != null) {
            builder.setTitle(title);
        } else {
            builder.setTitle("Number Picker Dialog");
        }
        return builder.create();
    }

    public static HourNumberPickerDialog newInstance(String title, String description,
                                          int minValue, int maxValue, int value) {
        HourNumberPickerDialog dialog = new HourNumberPickerDialog();
        dialog.title = title;
        dialog.minValue = minValue;
        dialog.maxValue = maxValue;
        dialog.value = value;
        dialog.description = description;
        // Kept across a configuration change, so the recreated dialog keeps its listener.
        dialog.setRetainInstance(true);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // The retained dialog's old window closes without dismissing the dialog itself.
        if (getDialog() != null) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the report in onStop so the monitor treats the dialog's visible period like
        // an activity's.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
