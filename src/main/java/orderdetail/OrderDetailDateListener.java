/*
 * Receives the date picked in a DatePickerDialog and writes it into the activity's date field as a
 * zero-padded year-month-day string. It then recolours that field, so a picked date stands out
 * from the empty state.
 */
package orderdetail;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.airports.services.delivery.order_detail.OrderDetailActivity;

public class OrderDetailDateListener implements DatePickerDialog.OnDateSetListener {

    public final OrderDetailActivity activity;

    public OrderDetailDateListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months count from zero, so one is added. For example, month 0 and day 5
        // become the "-01-05" part after the year.
        monthOfYear = monthOfYear + 1;

        String monthValue = String.valueOf(monthOfYear);
        String dayValue = String.valueOf(dayOfMonth);

        if (dayOfMonth < 10) dayValue = "0" + String.valueOf(dayOfMonth);
        if (monthOfYear < 10) monthValue = "0" + String.valueOf(monthOfYear);

        // The submit listener reads this text back and joins it with the time to build the pickup
        // value, so the format must stay the same in both places.
        activity.mTvDate.setText(year + "-" + monthValue + "-" + dayValue);

        activity.mTvDate.setTextColor(androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(), R.color.toolbar_color));
    }

}
