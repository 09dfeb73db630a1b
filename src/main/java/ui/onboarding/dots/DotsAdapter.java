/*
 * Feeds a list of DotItem flags to a RecyclerView, inflating one dots_layout row per item and
 * binding each row through DotsViewHolder. The callback field is read only when a holder is
 * created, so set it before the list first lays out its rows.
 */
package ui.onboarding.dots;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.onboarding.adapter.DotsViewHolder;

import app.ui.base.ItemClickListener;

import app.util.ViewUtils;

import java.util.ArrayList;

public class DotsAdapter extends RecyclerView.Adapter {

    public ArrayList<DotItem> items;
    public ItemClickListener callback;

    public DotsAdapter(ArrayList<DotItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder is the only source of holders and always
        // returns a DotsViewHolder.
        DotsViewHolder dotsViewHolder = (DotsViewHolder) holder;
        Log.e("DotsAdapter", "" + position);
        dotsViewHolder.bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewUtils.inflate(parent, R.layout.dots_layout, parent, false);
        return new DotsViewHolder(v, callback);
    }
}
