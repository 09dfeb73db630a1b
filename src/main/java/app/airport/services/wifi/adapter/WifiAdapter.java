package app.airport.services.wifi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;
import com.belbeto.tracker.ui.airports.services.wifi.adapter.WifiListViewHolder;

import app.session.CircleTransformation;
import app.ui.base.ItemClickListener;
import app.util.ViewUtils;
import e.s.a.D;
import e.s.a.J;
import e.s.a.y;

import java.util.List;

/**
 * Lists wifi services; each row shows a name plus a circular image or the placeholder.
 */
public class WifiAdapter
        extends RecyclerView.Adapter {

    /**
     * Must be set before rows are created, because each holder takes the listener when
     * onCreateViewHolder builds it.
     */
    public ItemClickListener listener;
    public List<AirportServiceBasicItem> items;

    public WifiAdapter(Context context, List<AirportServiceBasicItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.item_recyclerview_airport_regulation, parent, false);

        return new WifiListViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WifiListViewHolder holder1 = (WifiListViewHolder) holder;

        // Binds nothing for a null or empty list; getItemCount already reports 0 rows then.
        if (items != null && !items.isEmpty()) {
            AirportServiceBasicItem item = items.get(position);
            holder1.itemView.getContext().getResources();

            holder1.name.setText(item.name);

            // A null or empty URL sends no image request and shows the placeholder directly.
            if (item.imageUrl != null && !item.imageUrl.isEmpty()) {
                J request = D.a(holder1.itemView.getContext()).a(item.imageUrl);
                request.a(y.NO_CACHE, new y[0]);
                request.e_3 = true;
                CircleTransformation transformation = ViewUtils.circleTransformation(request);
                request.c.a(transformation);
                // Load failures go to WifiImageCallback, which sets the same placeholder as the
                // no-URL branch.
                request.a(holder1.image, new WifiImageCallback(holder1));
            } else
                holder1.image.setImageResource(R.drawable.no_image_circle);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

}
