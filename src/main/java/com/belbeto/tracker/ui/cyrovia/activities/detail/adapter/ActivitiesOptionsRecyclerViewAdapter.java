/*
 * Adapter that lists ActivityOption entries as rows with a name and a details button, and
 * highlights the selected option with a different background color. Each ViewHolder wires its row
 * and its details button to listener objects that receive both the holder and this adapter. A
 * caller may set listener, which those listeners can read through getListener. The options list is
 * shared by reference and re-read on every bind.
 */
package com.belbeto.tracker.ui.cyrovia.activities.detail.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

import app.activities.options.listeners.ActivityOption;
import app.activities.options.listeners.OptionHolderBuyClickListener;
import app.activities.options.listeners.OptionHolderClickListener;
import app.util.ViewUtils;

import java.util.List;

public class ActivitiesOptionsRecyclerViewAdapter extends RecyclerView.Adapter {

    private static final String CLASS_NAME = ActivitiesOptionsRecyclerViewAdapter.class.getSimpleName();

    public Context context;
    public List<ActivityOption> options;

    /**
     * Null until assigned by a caller; code that reads it must handle the unset case.
     */
    public OptionsListener listener = null;


    public ActivitiesOptionsRecyclerViewAdapter(Context context, List<ActivityOption> options) {
        this.context = context;
        this.options = options;
    }

    /**
     * Static accessor that lets outside classes, such as the click listeners, reach the current
     * listener.
     */
    public static OptionsListener getListener(ActivitiesOptionsRecyclerViewAdapter ad) {
        return ad.listener;
    }

    @Override
    public int getItemCount() {
        return this.options == null ? 0 : this.options.size();
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder raw_holder, int position) {
        ViewHolder holder = (ViewHolder) raw_holder;
        // Logs every bind at error level under the tag "ChangeDataSet".
        Log.e("ChangeDataSet", "position: " + position);
        if (this.options != null) {
            ActivityOption option = this.options.get(position);
            // Both colors are set explicitly, so a recycled row never keeps the highlight of the
            // item it showed before.
            holder.container.setBackgroundColor(option.selected ?
                    ContextCompat.getColor(context, R.color.select_item_in_detail) :
                    ContextCompat.getColor(context, R.color.gray_layout));
            holder.activityName.setText(option.name);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = ViewUtils.inflate(parent, R.layout.item_recyclerview_activity_options, parent, false);
        return new ViewHolder(layoutView);
    }

    public interface OptionsListener {
        void selectOption(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.activity_name)
        public TextView activityName;
        @BindView(R.id.option_details_button)
        public TextView optionDetailsButton;
        @BindView(R.id.activity_item_container)
        public ViewGroup container;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The row and the details button each get a separate listener constructed from this
            // holder and the enclosing adapter, so the listener is created once per holder rather
            // than on every bind.
            view.setOnClickListener(new OptionHolderClickListener(ViewHolder.this, ActivitiesOptionsRecyclerViewAdapter.this));
            optionDetailsButton.setOnClickListener(new OptionHolderBuyClickListener(ViewHolder.this, ActivitiesOptionsRecyclerViewAdapter.this));
        }

    }

}
