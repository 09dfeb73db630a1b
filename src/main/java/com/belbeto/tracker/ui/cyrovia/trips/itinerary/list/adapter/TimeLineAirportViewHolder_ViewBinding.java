/*
 * Fills a TimeLineAirportViewHolder's annotated fields when ButterKnife.bind runs for it, and
 * clears the view fields again on unbind. The constructor finds each view by id in the row and
 * loads both icons from the row's context. unbind may run only once per instance.
 */
package com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class TimeLineAirportViewHolder_ViewBinding implements Unbinder
{
    public TimeLineAirportViewHolder target;

    public TimeLineAirportViewHolder_ViewBinding(TimeLineAirportViewHolder target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the requested type. The
        // quoted text names the field in that error.
        target.tvDateItem = Utils.findRequiredViewAsType(source, R.id.tv_date_item, "field 'tvDateItem'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_airport_item_title, "field 'tvTitle'", TextView.class);
        target.btDelete = Utils.findRequiredViewAsType(source, R.id.btDelete, "field 'btDelete'", TextView.class);
        target.tvAirportOrigin = Utils.findRequiredViewAsType(source, R.id.tv_airport_origin, "field 'tvAirportOrigin'", TextView.class);
        target.tvAirportDestiny = Utils.findRequiredViewAsType(source, R.id.tv_airport_destiny, "field 'tvAirportDestiny'", TextView.class);
        target.tvIdenticationCyvaLor = Utils.findRequiredViewAsType(source, R.id.tv_identication_vip_lounge, "field 'tvIdenticationCyvaLor'", TextView.class);
        target.llContentFlyLatout = Utils.findRequiredViewAsType(source, R.id.ll_content_fly_layout, "field 'llContentFlyLatout'", LinearLayout.class);

        // The drawables are resolved with the row's own context, so they follow its theme and
        // resources.
        Context context = source.getContext();
        target.iconoVip = ContextCompat.getDrawable(context, R.drawable.icono_vip_lounge);
        target.iconoVuelo = ContextCompat.getDrawable(context, R.drawable.icono_vuelo);
    }

    @Override
    public void unbind() {
        // Copying target first and then nulling it means a second unbind throws
        // IllegalStateException.
        TimeLineAirportViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; the two icons and timeLine keep their values.
        target.tvDateItem = null;
        target.tvTitle = null;
        target.btDelete = null;
        target.tvAirportOrigin = null;
        target.tvAirportDestiny = null;
        target.tvIdenticationCyvaLor = null;
        target.llContentFlyLatout = null;
    }
}
