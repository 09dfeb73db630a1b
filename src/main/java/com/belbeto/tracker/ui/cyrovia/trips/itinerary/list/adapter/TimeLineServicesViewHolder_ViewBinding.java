/*
 * Fills a TimeLineServicesViewHolder's annotated fields when ButterKnife.bind runs for it, and
 * clears the four view fields on unbind. Views are found by id in the row, and every service icon
 * is loaded from the row's context.
 */
package com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class TimeLineServicesViewHolder_ViewBinding  implements Unbinder
{
    public TimeLineServicesViewHolder target;

    public TimeLineServicesViewHolder_ViewBinding(TimeLineServicesViewHolder target, View source) {
        this.target = target;

        // A missing or wrongly typed view throws here, naming the field from the quoted
        // description, so the layout must contain all four ids.
        target.tvDateItem = Utils.findRequiredViewAsType(source, R.id.tv_date_item, "field 'tvDateItem'", TextView.class);
        target.tvTitleServicesItinerary = Utils.findRequiredViewAsType(source, R.id.tv_title_services_itinerary, "field 'tvTitleServicesItinerary'", TextView.class);
        target.btDelete  = Utils.findRequiredViewAsType(source, R.id.btDelete, "field 'btDelete'", TextView.class);
        target.tvDescriptionItinerary = Utils.findRequiredViewAsType(source, R.id.tv_description_itinerary, "field 'tvDescriptionItinerary'", TextView.class);

        Context context = source.getContext();

        // The icons are resolved with the row's context, matching its theme and configuration.
        target.iconoAlojamiento = ContextCompat.getDrawable(context, R.drawable.icono_detail_alojamiento);
        target.iconoActividad = ContextCompat.getDrawable(context, R.drawable.icono_detail_actividad);
        target.iconoTraslado = ContextCompat.getDrawable(context, R.drawable.icono_detail_traslado);
        target.iconoAlquilerCar = ContextCompat.getDrawable(context, R.drawable.icono_detail_alquiler);
        target.iconoTransporte = ContextCompat.getDrawable(context, R.drawable.icono_detail_transporte);
        target.iconoCrucero = ContextCompat.getDrawable(context, R.drawable.icono_detail_crucero);
        target.iconoTren = ContextCompat.getDrawable(context, R.drawable.icono_detail_tren);
        target.iconoRestaurante = ContextCompat.getDrawable(context, R.drawable.icono_detail_restaurant);
        target.iconoReunion = ContextCompat.getDrawable(context, R.drawable.icono_detail_reunion);
        target.iconoNotas = ContextCompat.getDrawable(context, R.drawable.icono_detail_notas);
    }

    @Override
    public void unbind()
    {
        // Nulling target before clearing the fields makes a second unbind throw
        // IllegalStateException instead of running again.
        TimeLineServicesViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The icons and timeLine keep their values; only the view references are dropped.
        target.tvDateItem = null;
        target.tvTitleServicesItinerary = null;
        target.btDelete  = null;
        target.tvDescriptionItinerary = null;
    }
}
