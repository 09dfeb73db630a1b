/*
 * Shows viewer email addresses as editable rows in a RecyclerView. Each bound row gets a
 * ViewerEmailTextWatcher that reports valid edits to the ViewerItemListener together with the
 * row's position. Each row also gets a close button whose clicks go to
 * CreateViewerViewHolder.onCloseClick. The adapter keeps one watcher per holder, so rebinding a
 * recycled row replaces its watcher instead of stacking another one.
 */
package viewer.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.trips.viewer.adapter.CreateViewerViewHolder;

import app.util.ViewUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateViewerAdapter extends RecyclerView.Adapter {
    public List<String> emails;
    public Context context;
    public ViewerItemListener listener;
    /**
     * Tracks the watcher currently attached to each holder's field, so the next bind of that
     * holder can detach it.
     */
    private final Map<RecyclerView.ViewHolder, ViewerEmailTextWatcher> watchers = new HashMap<>();

    public CreateViewerAdapter(List<String> emails, ViewerItemListener listener, Context context) {
        this.emails = emails;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return emails != null ? emails.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CreateViewerViewHolder _holder = (CreateViewerViewHolder) holder;
        List<String> emails = this.emails;
        ViewerItemListener listener = this.listener;
        // Detaching the previous watcher first stops the setText below from firing it with a stale
        // position. It also stops watchers from piling up on reused views.
        ViewerEmailTextWatcher oldWatcher = watchers.remove(holder);
        if (oldWatcher != null) {
            _holder.etViewerTripCreate.removeTextChangedListener(oldWatcher);
        }
        _holder.etViewerTripCreate.setText(emails.get(position));
        // The new watcher is attached after setText, so filling the field during binding does not
        // call onEmailChanged.
        ViewerEmailTextWatcher watcher = new ViewerEmailTextWatcher( _holder, listener,  position);
        _holder.etViewerTripCreate.addTextChangedListener(watcher);
        watchers.put(holder, watcher);
        // The lambda captures the position at bind time; for example, a row bound at 2 reports 2
        // until it is bound again.
        _holder.bnClose.setOnClickListener(view1 -> CreateViewerViewHolder.onCloseClick( listener, position, view1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CreateViewerViewHolder(ViewUtils.inflate(parent, R.layout.item_create_viewer, parent, false), this.context);
    }

    public interface ViewerItemListener{
        void removeItem(int position);
        void onEmailChanged(String email, int position);
    }

}
