/*
 * Holds and prepares one flight or lounge row of the itinerary timeline list. The factory inflates
 * the row layout, and the constructor binds its text views and icons through ButterKnife and sets
 * up the timeline line. The two static handlers pass delete and tap events on to the list fragment
 * behind the adapter's listener.
 */
package com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import app.itinerary.list.adapter.ItineraryAdapter;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.ItemsItineraryData;
import com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.view.fragment.ListItineraryFragment;
import com.github.vipulasri.timelineview.TimelineView;

public class TimeLineAirportViewHolder extends RecyclerView.ViewHolder
{
     @BindDrawable(R.drawable.icono_vip_lounge)
     public Drawable iconoVip;

     @BindDrawable(R.drawable.icono_vuelo)
     public Drawable iconoVuelo;

    @BindView(R.id.tv_title_airport_item_title)    public TextView tvTitle;
    @BindView(R.id.tv_date_item)                   public TextView tvDateItem;
    @BindView(R.id.btDelete)                       public TextView btDelete;
    @BindView(R.id.tv_airport_origin)              public TextView tvAirportOrigin;
    @BindView(R.id.tv_airport_destiny)             public TextView tvAirportDestiny;
    @BindView(R.id.tv_identication_vip_lounge)     public TextView tvIdenticationCyvaLor;

    @BindView(R.id.ll_content_fly_layout)             public LinearLayout llContentFlyLatout;

    /**
     * Holds the same literal that ListItineraryActivity tests when it chooses the airport details
     * screen.
     */
    public String loungeType = "lounge";

    /**
     * This view is looked up by hand after binding. initLine uses the viewType given at creation
     * to pick which line segments this row draws.
     */
    public final TimelineView timeLine;

    public TimeLineAirportViewHolder(final View view, final int viewType, final Context baseContext)
    {
        super(view);
        TimeLineAirportViewHolder.class.getSimpleName();
        ButterKnife.bind(this, view);
        timeLine = view.findViewById(R.id.time_line_itinerary);
        timeLine.initLine(viewType);
    }

    public static TimeLineAirportViewHolder newInstance(final ViewGroup parent, final Context c, final int viewType) {
        Log.i("LineAirportViewHolder", "newInstances: ");
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new TimeLineAirportViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_itinerary_airport, parent, false), viewType, c);
    }

    /**
     * The listener must be a ListItineraryFragment, or the cast throws ClassCastException. The
     * fragment then asks the user to confirm removing node at position.
     */
    public static void onDeleteClicked(final ItineraryAdapter.ItemClickListener listener, final ItemsItineraryData Node, final int position, final View v) {
        ((ListItineraryFragment)listener).confirmRemoveItem(Node, position);
    }

    /**
     * Forwards the tapped node to the fragment's listener through onItemRemoved.
     * ListItineraryActivity's version of that opens the edit form while editing and a details
     * screen otherwise. The same cast precondition applies.
     */
    public static void onItemClicked(final ItineraryAdapter.ItemClickListener listener, final ItemsItineraryData Node, final View view)
    {
        ((ListItineraryFragment)listener).listener.onItemRemoved(Node);
    }

}
