/*
 * Holds the views of one row in the selected-recipients list and the listener that row events are
 * sent to. The constructor binds the views through ButterKnife and keeps the item view's context.
 * It attaches the remove button's click handler once, giving it this holder. This class only sets
 * the handler and fields; the code that fills the row's text, avatar and spinner is elsewhere.
 */
package com.belbeto.tracker.ui.trackers.recipients.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

import app.recipients.adapter.RemoveClickListener;
import app.recipients.adapter.SelectedRecipientsAdapter;

public class SelectedRecipientsViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.remove_contact_button)
    public ImageView removeContactButton;

    @BindView(R.id.image)
    public ImageView image;

    @BindView(R.id.full_name)
    public TextView fullName;

    @BindView(R.id.phone_number)
    public TextView phoneNumber;

    @BindView(R.id.recipients_container_title)
    public TextView recipientsTitle;

    @BindView(R.id.recipients_container)
    public LinearLayout recipientsContainer;

    @BindView(R.id.spinnerLocale)
    public Spinner spinner;

    public Context context;
    public SelectedRecipientsAdapter.SelectedRecipientsListener listener;

    public SelectedRecipientsViewHolder(View itemView, SelectedRecipientsAdapter.SelectedRecipientsListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = this.itemView.getContext();
        this.listener = listener;
        // Attached once when the holder is created, so reusing the holder for another contact adds
        // no more listeners.
        removeContactButton.setOnClickListener(new RemoveClickListener(this));
    }
}
