/*
 * Holds and prepares one non-flight service row of the itinerary timeline list, such as lodging,
 * activities or notes. The factory inflates the services layout. The constructor binds the text
 * views and the ten service icons through ButterKnife, then colors the timeline's start line. The
 * static handlers send delete and tap events to the list fragment.
 */
package com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class TimeLineServicesViewHolder extends RecyclerView.ViewHolder
{
    /**
     * There is one icon per service kind, and all are loaded from resources whenever a holder is
     * created and bound.
     */
    @BindDrawable(R.drawable.icono_detail_alojamiento)        public Drawable iconoAlojamiento;
    @BindDrawable(R.drawable.icono_detail_actividad)          public Drawable iconoActividad;
    @BindDrawable(R.drawable.icono_detail_traslado)           public Drawable iconoTraslado;
    @BindDrawable(R.drawable.icono_detail_alquiler)           public Drawable iconoAlquilerCar;
    @BindDrawable(R.drawable.icono_detail_transporte)         public Drawable iconoTransporte;
    @BindDrawable(R.drawable.icono_detail_crucero)            public Drawable iconoCrucero;
    @BindDrawable(R.drawable.icono_detail_tren)               public Drawable iconoTren;
    @BindDrawable(R.drawable.icono_detail_restaurant)         public Drawable iconoRestaurante;
    @BindDrawable(R.drawable.icono_detail_reunion)            public Drawable iconoReunion;
    @BindDrawable(R.drawable.icono_detail_notas)              public Drawable iconoNotas;

    @BindView(R.id.tv_date_item)                  public TextView tvDateItem;
    @BindView(R.id.tv_title_services_itinerary)   public TextView tvTitleServicesItinerary;
    @BindView(R.id.btDelete  )                    public TextView btDelete;
    @BindView(R.id.tv_description_itinerary)      public TextView tvDescriptionItinerary;


    /**
     * Unlike the airport row, this line gets no initLine call; only its start line color is set.
     */
    public final TimelineView timeLine;
    public String tag = TimeLineServicesViewHolder.class.getSimpleName();

    public TimeLineServicesViewHolder(final View v, final Context context, final int viewType){
        super(v);
        ButterKnife.bind(this, v);
        timeLine = v.findViewById(R.id.time_line_itinerary);
        // Colors the start line with R.color.background for the fixed line type 4, using the
        // Context passed in to resolve the color.
        timeLine.setStartLineColor(context.getResources().getColor(R.color.background), 4);
    }

    public static  TimeLineServicesViewHolder newInstance( final ViewGroup parent, final Context c, final int viewType ){
        Log.i("LineAirportViewHolder", "newInstances: ");
        // The row is inflated from the parent's context with attachToRoot false, because
        // RecyclerView attaches it.
        return new TimeLineServicesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_itinerary_other_services, parent, false), c, viewType);
    }

    /**
     * The listener must be a ListItineraryFragment, or the cast throws. The fragment then confirms
     * removal of node at position.
     */
    public static void onDeleteClicked(final ItineraryAdapter.ItemClickListener listener, final ItemsItineraryData node, final int position, final View view)
    {
        ((ListItineraryFragment)listener).confirmRemoveItem(node, position);
    }

    /**
     * Routes a tap to the fragment's listener through onItemRemoved, which ListItineraryActivity
     * uses to open the form or a details fragment.
     */
    public static void onItemClicked(final ItineraryAdapter.ItemClickListener listener, final ItemsItineraryData node, final View view)
    {
        ((ListItineraryFragment)listener).listener.onItemRemoved(node);
    }
}
