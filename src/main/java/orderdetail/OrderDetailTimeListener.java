/*
 * Receives the time picked in a TimePickerDialog and writes it into the activity's time field as
 * zero-padded "HH:mm" followed by a space. It then recolours the field.
 */
package orderdetail;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.airports.services.delivery.order_detail.OrderDetailActivity;

public class OrderDetailTimeListener implements TimePickerDialog.OnTimeSetListener {

    public final OrderDetailActivity activity;

    public OrderDetailTimeListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        String hourValue = String.valueOf(hourOfDay);
        String minuteValue = String.valueOf(minute);

        // For example, hour 9 and minute 5 become "09:05 ". The submit listener splits on the
        // space, so the trailing space does no harm.
        if (hourOfDay < 10) hourValue = String.valueOf("0" + hourOfDay);
        if (minute < 10) minuteValue = String.valueOf("0" + minute);

        activity.mTvTime.setText(hourValue + ":" + minuteValue + " ");

        activity.mTvTime.setTextColor(androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(), R.color.toolbar_color));
    }

}
