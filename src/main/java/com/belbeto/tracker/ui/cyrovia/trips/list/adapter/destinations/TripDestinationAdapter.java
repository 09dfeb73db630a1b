/*
 * Shows a trip's destinations as swipeable rows, each with a delete button that asks for
 * confirmation. The owner assigns destinations, listener and context directly, and context must be
 * set before a delete dialog opens. On yes, the item leaves the list and every row is redrawn. The
 * destination id then goes through the listener, which must be a TripListFragment, to that
 * fragment's host.
 */
package com.belbeto.tracker.ui.cyrovia.trips.list.adapter.destinations;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.list.Destination;
import com.belbeto.tracker.ui.cyrovia.trips.list.fragment.TripListFragment;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

import trips.presenter.listener.TripActionListener;

import java.util.List;

public class TripDestinationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Destination> destinations;
    public TripActionListener listener;
    public Context context;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows show until destinations is assigned.
        return this.destinations != null ? this.destinations.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_swipe_destiny_trip, parent, false);
        return new TripActiveViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TripActiveViewHolder viewHolder = (TripActiveViewHolder) holder;
        // The listener is taken at bind time, not at click time
        final TripActionListener actionListener = listener;

        viewHolder.sml.setSwipeEnable(true);

        final Destination destination = destinations.get(position);

        viewHolder.tvDestinations.setText(destination.city);

        Log.i(viewHolder.tag, "bindView: id--->" + destination.toString());

        // The click reuses the position and destination captured here at bind time rather than
        // looking them up again.
        viewHolder.btDelete.setOnClickListener((v) -> viewHolder.showDeleteDialog(position, actionListener, destination, v));
    }


    public class TripActiveViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.destinations)
        public TextView tvDestinations;
        @BindView(R.id.btDelete)
        public ImageView btDelete;
        @BindView(R.id.sml)
        public SwipeHorizontalMenuLayout sml;

        public String tag = TripActiveViewHolder.class.getSimpleName();

        public TripActiveViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void showDeleteDialog(int position, TripActionListener listener, Destination destination, View v) {

            // The id is read before the dialog opens, so the yes action can still report it after
            // the item has left the list.
            int id = destination.id;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.dialog_title_delete_destination);
            builder.setMessage(R.string.dialog_msg_delete_destination)
                    .setCancelable(false)
                    .setPositiveButton(context.getResources().getString(R.string.yes), (dialog, which) -> {
                        destinations.remove(position);
                        // Redrawing everything makes the remaining rows rebind with their new
                        // positions.
                        notifyDataSetChanged();
                        Log.i(tag, "bindView: id--->" + id);
                        // The listener is the hosting fragment, which forwards the deletion to its host
                        TripListFragment fragment = (TripListFragment) listener;
                        Log.i(fragment.tag, "eliminarDestino: id---->" + id);
                        // The fragment's listener is set only while it is attached to a host
                        // implementing TripListListener.
                        fragment.listener.deleteDestination(id);
                    })
                    .setNegativeButton(context.getResources().getString(R.string.no), (dialog, which) -> dialog.cancel());

            AlertDialog alert = builder.create();
            alert.show();
        }

    }


}
