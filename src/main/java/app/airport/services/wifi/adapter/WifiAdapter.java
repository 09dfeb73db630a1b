/*
 * A RecyclerView adapter that shows Wi-Fi service items as rows with a name and a round image.
 * Each row holder is created with the current click listener. Binding fills the name and starts a
 * Picasso load of the item's image. If there is no URL, or the load fails through
 * WifiImageCallback, the row shows the no_image_circle placeholder.
 */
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
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.NetworkPolicy;

import java.util.List;

public class WifiAdapter
        extends RecyclerView.Adapter {

    /**
     * This listener is read when each holder is created, so set it before the RecyclerView creates
     * rows; holders created earlier keep the old value.
     */
    public ItemClickListener listener;
    /**
     * A null list is allowed and counts as zero rows.
     */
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
        WifiListViewHolder wifiHolder = (WifiListViewHolder) holder;

        // Guards against a null or empty list, in which case nothing is bound.
        if (items != null && !items.isEmpty()) {
            AirportServiceBasicItem item = items.get(position);
            wifiHolder.itemView.getContext().getResources();

            wifiHolder.name.setText(item.name);

            // A null or empty URL skips Picasso and sets the placeholder straight away. Because
            // every bind either starts a load or sets the placeholder, a recycled row does not
            // keep a stale image.
            if (item.imageUrl != null && !item.imageUrl.isEmpty()) {
                RequestCreator request = Picasso.get().load(item.imageUrl);
                // NO_CACHE makes Picasso skip its disk cache lookup and fetch the image from the
                // network.
                request.networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0]);
                request.fit();
                // fit scales the image to the view's measured size, and the circle transformation
                // then crops it round.
                CircleTransformation transformation = ViewUtils.circleTransformation(request);
                request.transform(transformation);
                request.into(wifiHolder.image, new WifiImageCallback(wifiHolder));
            } else
                wifiHolder.image.setImageResource(R.drawable.no_image_circle);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

}
