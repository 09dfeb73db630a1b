/*
 * Recycler adapter that shows lounges in one row layout. Each holder is built from this adapter's
 * context, action listener and host. During binding, it compares the lastSearch value of the
 * AppState singleton with the lounge id and, on a match, copies loggedIn into the lounge's
 * favorite flag. Holders capture actionListener when they are created, so it must be set before
 * the list first shows rows.
 */
package app.vip.lounges.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.lounge.results.LoungeResultTag;
import app.session.AppState;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.lounge.Lounge;
import com.belbeto.tracker.ui.ancillaries.viplounges.search_result.adapter.LoungeViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * This class will work as the adapter for the search lounge vips
 */
public class LoungeAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * Starts empty; getItemCount still handles null in case the field is reassigned.
     */
    public List<Lounge> lounges = new ArrayList<>();

    /**
     * Only read in onCreateViewHolder, so changing it later does not reach holders that already
     * exist.
     */
    public LoungeActionListener actionListener = null;

    public LoungeResultTag host;

    public LoungeAdapter(Context context, LoungeResultTag host) {
        this.context = context;
        this.host = host;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_lounge, parent, false);
        LoungeViewHolder loungeViewHolder = new LoungeViewHolder(view, context, actionListener, host);
        return loungeViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LoungeViewHolder loungeViewHolder = (LoungeViewHolder) holder;

        Lounge lounge = lounges.get(position);

        // Apply the pending favorite state to the matching lounge once, then clear it
        if (null != AppState.getInstance().lastSearch && !AppState.getInstance().lastSearch.isEmpty()
                && AppState.getInstance().lastSearch.equalsIgnoreCase(lounge.id)) {
            // The id comparison ignores case, so a lastSearch of "ab12" matches the id "AB12", and
            // that lounge's favorite flag takes the value of loggedIn.
            lounge.favorite = AppState.getInstance().loggedIn;
            lounges.get(position).favorite = AppState.getInstance().loggedIn;

            // Resetting both values means later binds, including rebinds of this row, keep the
            // favorite value as it is now.
            AppState.getInstance().lastSearch = "";
            AppState.getInstance().loggedIn = false;
        }

        loungeViewHolder.bind(lounge, position);
    }

    @Override
    public int getItemCount() {
        return lounges == null ? 0 : lounges.size();
    }

    /**
     * Declares no methods; the lounge click listeners cast it to CyvaLorResultsFragment.
     */
    public interface LoungeActionListener {
    }
}
