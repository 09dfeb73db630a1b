/*
 * Validates a viewer email field after each edit. Invalid text puts an error on the field and goes
 * no further. Valid text is stored on the holder and passed to the listener with the position that
 * CreateViewerAdapter captured at bind time.
 */
package viewer.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import app.session.AppUtils;
import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.trips.viewer.adapter.CreateViewerViewHolder;

public class ViewerEmailTextWatcher implements TextWatcher {
    public final CreateViewerViewHolder holder;
    public final CreateViewerAdapter.ViewerItemListener listener;
    public final int position;

    public ViewerEmailTextWatcher(CreateViewerViewHolder holder, CreateViewerAdapter.ViewerItemListener listener, int position) {
        this.holder = holder;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {
        // This runs on every change, so partial input shows the error, and the listener only hears
        // about text that passes AppUtils.isValidEmail.
        if(!AppUtils.isValidEmail((CharSequence) editable.toString()) ) {
            holder.etViewerTripCreate.setError(holder.context.getString(R.string.error_invalid_email));
        }else {
            // holder.text keeps the last valid value, because later invalid edits never reach this
            // branch.
            holder.text = editable.toString();
            listener.onEmailChanged(holder.text,position);
        }
    }
}
