/*
 * Holds one editable row of the viewer list: a text field, a close button and the context supplied
 * by its creator. The constructor binds both views. onCloseClick forwards the row's position to
 * the adapter's item listener, which carries out the removal.
 */
package com.belbeto.tracker.ui.cyrovia.trips.viewer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

import viewer.adapter.CreateViewerAdapter;

public class CreateViewerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.et_viewer_trip_create)
    public EditText etViewerTripCreate;

    @BindView(R.id.bn_close)
    public TextView bnClose;

    public String text;

    /**
     * Final, so the holder keeps the context it was created with.
     */
    public final Context context;


    public CreateViewerViewHolder(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    // Close button click: removes the item at the given position
    public static void onCloseClick(CreateViewerAdapter.ViewerItemListener listener, int position, View view) {
        listener.removeItem(position);
    }

}
