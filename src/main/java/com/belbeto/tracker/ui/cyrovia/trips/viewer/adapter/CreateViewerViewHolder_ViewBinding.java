/*
 * Fills the viewer row holder's close button and text field by looking each up by id in the row,
 * and a missing view is reported by its field name. unbind clears both references and rejects a
 * second call with IllegalStateException.
 */
package com.belbeto.tracker.ui.cyrovia.trips.viewer.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CreateViewerViewHolder_ViewBinding implements Unbinder {
    public CreateViewerViewHolder target;

    public CreateViewerViewHolder_ViewBinding(CreateViewerViewHolder target, View source) {
        // target is kept so unbind can reach the same holder later.
        this.target = target;

        target.bnClose = Utils.findRequiredViewAsType(source, R.id.bn_close, "field 'bnClose'", TextView.class);
        target.etViewerTripCreate = Utils.findRequiredViewAsType(source, R.id.et_viewer_trip_create, "field 'etViewerTripCreate'", EditText.class);
    }

    @Override
    public void unbind() {
        CreateViewerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bnClose = null;
        target.etViewerTripCreate = null;
    }
}
