/*
 * Shows timelog entries as list rows, each with a creation time and a message. getView inflates a
 * new row for every position, choosing the layout from the entry's read flag. It binds the row's
 * text views through ViewHolder and fills them from the entry.
 */
package com.belbeto.tracker.ui.trackers.timelog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Timelog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;

public class TrackerTimeLogArrayAdapter extends ArrayAdapter<Timelog> {
    public Context context;

    public TrackerTimeLogArrayAdapter(Context context, ArrayList<Timelog> timelog) {
        super(context, R.layout.adapter_status, timelog);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // When the item is null, the row gets the adapter_status_read layout and is returned with
        // its texts untouched.
        Timelog object = getItem(position);

        if(object != null && object.read) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_status, parent, false);
        }
        else {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_status_read, parent, false);
        }

        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);

        if (object != null) {
            // The creation time is put into the default time zone and then formatted with the
            // application's short date-time pattern in the default locale.
            org.joda.time.DateTime localDateTime = new org.joda.time.DateTime(object.created_at);
            localDateTime = localDateTime.withZone(DateTimeZone.forTimeZone(TimeZone.getDefault()));

            String date = new SimpleDateFormat(Application.getShortDateTimePattern(), Locale.getDefault()).format(localDateTime.toDate());

            holder.created.setText(date);
            holder.message.setText(object.getMessage());
        }

        return view;
    }

    /**
     * Holds a row's created and message text views, which ButterKnife fills in the constructor
     * using the ids on the annotations.
     */
    static class ViewHolder {
        public @BindView(R.id.created) TextView created;
        public @BindView(R.id.message) TextView message;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
