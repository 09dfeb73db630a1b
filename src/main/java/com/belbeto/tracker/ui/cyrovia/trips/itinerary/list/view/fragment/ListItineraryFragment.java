/*
 * Shows one page of a trip's itinerary in a list, lets the user delete entries after a
 * confirmation and opens a bottom sheet for picking the kind of new entry to add. The host sets
 * tripDetail, tripPage and hideAddButton before the view is built, because onViewCreated reads
 * them to set up the list and start loading. Loading goes through a DeleteItemPresenter, which is
 * built per view and detached in onDestroy. The host activity is expected to be a
 * ListItineraryActivity for progress display and may implement ItineraryListener. Its view fields
 * and labels are filled by the ButterKnife binding before use.
 */
package com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.view.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbeto.tracker.R;
import app.api.client.TripsClient;
import app.trips.tasks.TripPageTask;
import com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.ItemNewItinerary;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.ItemsItineraryData;
import app.itinerary.list.adapter.ItineraryAdapter;
import app.itinerary.list.callback.DeleteItemPresenter;
import app.itinerary.list.callback.ItineraryLoadCallback;
import app.itinerary.list.callback.ItineraryView;
import com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.view.ListItineraryActivity;
import app.base.mvp.MvpView;
import app.session.AppUtils;
import com.belbeto.tracker.widget.TextViewSlidingPanel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the itinerary view for the presenter and as the click listener for two adapters: the
 * type grid in the bottom sheet and the itinerary list.
 */
public class ListItineraryFragment extends Fragment implements
        ItineraryView, app.trips.itinerary.newitem.list.ItineraryAdapter.ItemClickListener, ItineraryAdapter.ItemClickListener {

    /**
     * Log tag, built from the simple class name.
     */
    public final String TAG = ListItineraryFragment.class.getSimpleName();

    @BindView(R.id.fb_add_item_itinerary)
    public FloatingActionButton fbAddItemItinerary;

    @BindView(R.id.rv_itinerary)
    public RecyclerView rv_itinerary;

    @BindView(R.id.tv_list_empty_itinerary)
    public TextView tv_list_empty_itinerary;

    public app.trips.itinerary.newitem.list.ItineraryAdapter typeAdapter;
    public ItineraryAdapter adapter;
    /**
     * Host callback taken from the context in onAttach; it stays null when the host does not
     * implement ItineraryListener.
     */
    public ItineraryListener listener;
    /**
     * Holds the most recent bottom sheet so the cancel control can dismiss it.
     */
    public BottomSheetDialog bottomSheet;

    /**
     * Replaced on each view creation and by attachView; onDestroy and the delete flow cast it to
     * DeleteItemPresenter.
     */
    public app.itinerary.list.callback.ItineraryListener presenter;

    public List<ItemsItineraryData> items;
    /**
     * Read once in onViewCreated, so changes after the view exists do not affect the button.
     */
    public boolean hideAddButton;

    /**
     * Must be set before onViewCreated, whose id must parse as an int or Integer.valueOf throws.
     */
    public TripDetailResponse tripDetail;

    /**
     * Page index sent with the itinerary request.
     */
    public int tripPage;

    public interface ItineraryListener{
        void onItemRemoved(ItemsItineraryData tripItinerary);
        void onItemChanged(String tag, ItemsItineraryData tripItinerary);
    }

    /**
     * Passing true hides the list and shows the empty message; false does the reverse, so exactly
     * one of the two is visible.
     */
    public void setEmptyState(boolean flag) {
        rv_itinerary.setVisibility((flag) ? View.GONE : View.VISIBLE);
        tv_list_empty_itinerary.setVisibility((flag) ? View.VISIBLE : View.GONE);
    }

    public void showToast(String message) {
        AppUtils.showMessage(message, getContext());
    }

    /**
     * Any failure, including a host that is not a ListItineraryActivity, is logged and ignored so
     * the fragment keeps running.
     */
    public void hideProgress() {
        try{
            ((ListItineraryActivity)getActivity()).hideProgress();
        }catch (Exception error){
            Log.e(TAG, "Error progress");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try{
            // A host that does not implement the interface makes the cast throw; the error is
            // logged and listener keeps its old value.
            listener = (ItineraryListener) context;
        }catch (Exception error){
            Log.e(TAG, "onAttach: implementa el listener en la actividad ");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts each new instance with an empty list.
        items = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_itinerary, container, false);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Detach this view from the presenter
        ((DeleteItemPresenter) presenter).view = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run first: it fills the view fields and string labels that the rest of this method
        // and showBottomDialog use.
        ButterKnife.bind(this, view);

        adapter = new ItineraryAdapter(getContext(), this);

        rv_itinerary.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        // Tells the list that its size does not change with adapter contents.
        rv_itinerary.setHasFixedSize(true);
        rv_itinerary.setAdapter(adapter);

        if(hideAddButton){
            fbAddItemItinerary.setVisibility(View.GONE);
        }else{
            fbAddItemItinerary.setVisibility(View.VISIBLE);
        }

        // A new presenter per view; the load below runs only if this presenter exposes a non-null
        // view.
        presenter = new DeleteItemPresenter(this, getContext());

        // Load the trip's itinerary for the current page
        int tripId = Integer.valueOf(tripDetail.id);
        int page = this.tripPage;
        DeleteItemPresenter itineraryPresenter = (DeleteItemPresenter) presenter;
        ItineraryView itineraryView = itineraryPresenter.view;
        if (itineraryView != null) {
            // The presenter's view is cast back to this fragment type to reach its host activity
            // and resources for the progress message.
            Fragment fragment = (ListItineraryFragment) itineraryView;
            ((ListItineraryActivity) fragment.getActivity())
                    .showProgress(fragment.getResources().getString(R.string.default_progress_message));
            // The task carries the trip id and the page index; its api issues the request on the
            // io scheduler, and results are delivered on the main thread to ItineraryLoadCallback,
            // which gets the presenter in both of its presenter arguments.
            TripPageTask task = TripsClient.getTripItinerary(tripId);
            task.index = page;
            task.api.getTripItinerary(task.tripId, task.index)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ItineraryLoadCallback(itineraryPresenter, itineraryPresenter, TripPageTask.class));
        }

    }

    @OnClick(R.id.fb_add_item_itinerary)
    public void showBottomDialog() {

        // Creates a new sheet on every tap; requireNonNull throws if the fragment is no longer
        // attached to a context.
        bottomSheet = new BottomSheetDialog(Objects.requireNonNull(getContext()));

        View view = getLayoutInflater().inflate(R.layout.content_create_item_itinerary, null);

        TextViewSlidingPanel closeItem = view.findViewById(R.id.cancel);

        RecyclerView rv_itinerary_item = view.findViewById(R.id.rv_new_item_itinerary);

        bottomSheet.setContentView(view);
        // Transparent window background, so only the inflated layout is drawn.
        bottomSheet.getWindow()
                .setBackgroundDrawableResource(android.R.color.transparent);

        // A local list that shadows the field of the same name; it holds only the twelve entry
        // types offered here.
        ArrayList<ItemNewItinerary> items = new ArrayList<>();

        // The order of these adds is the order of the grid cells, and each label comes from a
        // field that the binding fills.
        items.add(new ItemNewItinerary(getResources().getDrawable(R.drawable.icono_new_vuelo), textFly));
        items.add(new ItemNewItinerary(getResources().getDrawable(R.drawable.icono_new_alojamiento), textAlojamiento));
        items.add(new ItemNewItinerary(getResources().getDrawable(R.drawable.icono_new_alquiler), textAlquiler));
        items.add(new ItemNewItinerary(getResources().getDrawable(R.drawable.icono_new_actividad), textActivity));
        items.add(new ItemNewItinerary(getResources().getDrawable(R.drawable.icono_new_transporte), textTransporte));
        items.add(new ItemNewItinerary(getResources().getDrawable(R.drawable.icono_new_traslado), textTraslado));
        items.add(new ItemNewItinerary(getResources().getDrawable(R.drawable.icono_new_vip), textVip));
        items.add(new ItemNewItinerary(getResources().getDrawable(R.drawable.icono_new_restaurant), textRestaurant));
        items.add(new ItemNewItinerary(getResources().getDrawable(R.drawable.icono_new_crucero), textCrucero));
        items.add(new ItemNewItinerary(getResources().getDrawable(R.drawable.icono_new_tren), textTren));
        items.add(new ItemNewItinerary(getResources().getDrawable(R.drawable.icono_new_reunion), textReunion));
        items.add(new ItemNewItinerary(getResources().getDrawable(R.drawable.icono_new_notas), textNotas));

        typeAdapter = new app.trips.itinerary.newitem.list.ItineraryAdapter(items, this);

        // Three columns, so the twelve types fill four rows.
        rv_itinerary_item.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv_itinerary_item.setHasFixedSize(true);
        rv_itinerary_item.setAdapter(typeAdapter);

        closeItem.setOnClickListener(v -> bottomSheet.dismiss());

        bottomSheet.show();
    }

    /**
     * The labels below are read from string resources when the view is bound and used as captions
     * in the type grid.
     */
    @BindString(R.string.item_itinerary_flight) public String textFly;
    @BindString(R.string.item_itinerary_hotel) public String textAlojamiento;
    @BindString(R.string.item_itinerary_car_rental) public String textAlquiler;
    @BindString(R.string.item_itinerary_activity) public String textActivity;
    @BindString(R.string.item_itinerary_transport) public String textTransporte;
    @BindString(R.string.item_itinerary_transfer) public String textTraslado;
    @BindString(R.string.item_itinerary_vip_lounge) public String textVip;
    @BindString(R.string.item_itinerary_restaurant) public String textRestaurant;
    @BindString(R.string.item_itinerary_cruise) public String textCrucero;
    @BindString(R.string.item_itinerary_train) public String textTren;
    @BindString(R.string.item_itinerary_meeting) public String textReunion;
    @BindString(R.string.item_itinerary_notes) public String textNotas;

    @Override
    public void attachView(MvpView view) {
        // Replaces the presenter with the given view cast to the listener type; a different type
        // throws ClassCastException.
        presenter = (app.itinerary.list.callback.ItineraryListener) view;
    }

    /**
     * Asks before deleting; the dialog cannot be dismissed by tapping outside, so only Yes or No
     * closes it.
     */
    public void confirmRemoveItem(final ItemsItineraryData tripItinerary, final int position){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setTitle(R.string.dialog_title_delete_trip);
        builder.setMessage(R.string.dialog_msg_delete_trip)
                .setCancelable(false)
                .setPositiveButton(getActivity().getResources().getString(R.string.yes), (dialog, which) -> {
                    ItineraryAdapter itineraryAdapter = adapter;
                    Log.d(itineraryAdapter.tag, "removeItem: position-->" + position);
                    // The row leaves the adapter's list before the presenter deletes the entry, so
                    // the list updates even if that later call fails.
                    itineraryAdapter.items.remove(position);
                    itineraryAdapter.notifyItemRemoved(position);
                    itineraryAdapter.notifyItemChanged(position);
                    // The item count is read after the removal; only the first or last position
                    // leads to a scroll back to that spot.
                    if(position == 0 || position == adapter.getItemCount() - 1)
                        rv_itinerary.scrollToPosition(position);

                    ((DeleteItemPresenter) presenter).deleteItem(tripItinerary);

                    // Shows the empty message once the last row is gone and the list otherwise.
                    if(adapter.getItemCount() == 0)
                        setEmptyState(true);
                    else
                        setEmptyState(false);
                })
                .setNegativeButton(getActivity().getResources().getString(R.string.no), (dialog, which) -> dialog.cancel());

        builder.create().show();
    }

}
