/*
 * Lists trips in a RecyclerView, one row per trip with a photo, name, date range, close button and
 * a nested list of destinations. Each bind builds a fresh destination adapter for the row, fills
 * the row from the trip at the holder's adapter position and wires the close button to a
 * confirmation dialog. Confirming calls removeTrip on the TripListFragment, which must be the
 * listener given to the constructor, since the dialog casts it to that type. The trips list is
 * assigned from outside and read directly.
 */
package com.belbeto.tracker.ui.cyrovia.trips.list.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.list.TripsListResponse;
import com.belbeto.tracker.ui.cyrovia.trips.list.adapter.destinations.TripDestinationAdapter;
import com.belbeto.tracker.ui.cyrovia.trips.list.fragment.TripListFragment;
import com.tubb.smrv.SwipeMenuRecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import trips.presenter.listener.TripActionListener;

import java.util.List;

public class TripAdapter extends RecyclerView.Adapter {

    public String tag = TripAdapter.class.getSimpleName();

    /**
     * Shared with every row's destination adapter as its listener, and cast to TripListFragment
     * when a delete dialog opens.
     */
    public TripActionListener presenter;
    public Context context;

    /**
     * Null until assigned; getItemCount then reports 0, so onBindViewHolder is not reached without
     * a list.
     */
    public List<TripsListResponse> trips;

    public TripAdapter(TripActionListener presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return trips != null ? trips.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one row layout, so viewType is ignored and every holder is a
        // TripActiveViewHolder.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_trip_active_item, parent, false);
        return new TripActiveViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TripActiveViewHolder tvh = (TripActiveViewHolder) holder;
        // Runs on every bind, so a recycled row gets a new destination adapter instead of keeping
        // the previous trip's.
        tvh.setupDestinations();

        // The adapter position, not the position parameter, picks the trip; the close listener
        // captures the same value, so the dialog acts on the row's position at bind time.
        int _pos = tvh.getAdapterPosition();
        final TripActionListener presenter = this.presenter;
        Log.d(tag, "bindView: position -->" + _pos);
        TripsListResponse trip = trips.get(_pos);

        RequestManager glide = Glide.with(tvh.imageTrip.getContext());
        RequestBuilder<Drawable> requestBuilder = glide.asDrawable();
        // The photo shows the no_image placeholder while loading and is center cropped;
        // dontAnimate drops the crossfade.
        requestBuilder.load(trip.url_photo);
        requestBuilder.apply(new RequestOptions().placeholder(R.drawable.no_image).centerCrop().dontAnimate()).into(tvh.imageTrip);

        tvh.titulo.setText(this.trips.get(_pos).name);
        // Joins the of_the text, the start date, the to_the text and the end date with single
        // spaces.
        tvh.fecha.setText(Application.instance.getResources().getString(R.string.of_the) + " " + this.trips.get(_pos).initial_date + " " + Application.instance.getString(R.string.to_the) + " "
                + this.trips.get(_pos).final_date);

        // Close button
        tvh.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvh.showDeleteDialog(_pos, presenter, v);
            }
        });

        TripDestinationAdapter destinationAdapter = tvh.destinationAdapter;
        // Destinations are assigned before notifyDataSetChanged() is called on the new adapter.
        destinationAdapter.destinations = trips.get(_pos).getDestination();
        destinationAdapter.notifyDataSetChanged();
    }

    public class TripActiveViewHolder extends RecyclerView.ViewHolder  {

        public TripAdapter adapter = TripAdapter.this;

        @BindView(R.id.image)
        public ImageView imageTrip;

        @BindView(R.id.titulo)
        public TextView titulo;

        @BindView(R.id.fecha)
        public TextView fecha;

        @BindView(R.id.tv_bn_close)
        public TextView close;

        @BindView(R.id.list_destination_active_trip)
        public SwipeMenuRecyclerView recyclerDestinationActiveTrip;


        public TripDestinationAdapter destinationAdapter;


        public TripActiveViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            // The close button is made visible for every row, whatever the layout's default.
            close.setVisibility(View.VISIBLE);
        }


        public void showDeleteDialog(int pos, TripActionListener presenter, View closeTrip) {

            Log.d(tag, "bindView: position--->" + pos);
            // The trip id is read when the dialog opens, from the trip at pos at that moment.
            int id = Integer.valueOf(trips.get(pos).id);
            // Throws ClassCastException if the adapter was created with a listener that is not a
            // TripListFragment.
            TripListFragment tripFragment = ((TripListFragment)presenter);
            Log.d(tripFragment.tag, "elminarViaje: id--->" + id);
            Log.i(tripFragment.tag, "elminarViaje: position --->" + pos);


            AlertDialog.Builder builder =
                    new AlertDialog.Builder(tripFragment.getContext());
            builder.setTitle(R.string.dialog_title_delete_trip);
            // Not cancelable, so the dialog closes only through Yes or No; Yes passes the position
            // and id to removeTrip, and No goes to onCancelClicked.
            builder.setMessage(R.string.dialog_msg_delete_trip).setCancelable(false)
                    .setPositiveButton("Yes", (dialog, which) -> {
                                // If the user confirmed deletion, execute delete action
                                tripFragment.removeTrip(pos, id, dialog, which);
                            }
                    )
                    .setNegativeButton("No", TripListFragment::onCancelClicked);
            AlertDialog alert = builder.create();
            alert.show();

        }


        public void setupDestinations() {
            // recycler view of the trip's destinations
            this.destinationAdapter = new TripDestinationAdapter();
            this.destinationAdapter.context = context;
            this.destinationAdapter.listener = presenter;
            // A vertical linear layout; setHasFixedSize tells the list that its size does not
            // depend on the adapter content.
            final LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            recyclerDestinationActiveTrip.setLayoutManager(layoutManager);
            recyclerDestinationActiveTrip.setAdapter(destinationAdapter);
            recyclerDestinationActiveTrip.setHasFixedSize(true);
        }
    }


    public static TripActionListener getPresenter(TripAdapter adapter) {
        // Static accessor for the listener held by the given adapter.
        return adapter.presenter;
    }
}
