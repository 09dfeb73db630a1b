/*
 * Shows each AirportServiceBasicItem as a row with its name and a round picture, and forwards row
 * taps to an optional listener. A null item list counts as zero rows and binds nothing. Rows with
 * no image URL show a fixed placeholder. Other rows are loaded with Picasso, bypassing the memory
 * cache, sized to the view and cropped to a circle. A TransportImageCallback, given this adapter
 * and the holder, handles the result of each load.
 */
package com.belbeto.tracker.ui.airports.services.transportation.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;

import app.util.ViewUtils;
import app.ui.base.ItemClickListener;
import app.airport.services.transport.TransportImageCallback;
import app.session.AppUtils;
import app.session.CircleTransformation;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class AirportServiceTransportsRecyclerViewAdapter extends RecyclerView.Adapter {
	public List<AirportServiceBasicItem> items;
	public Context context;
	/**
	 * The listener stays null until the caller sets it; taps are dropped while it is null.
	 */
	public ItemClickListener listener = null;

	public AirportServiceTransportsRecyclerViewAdapter(Context context, List<AirportServiceBasicItem> list) {
		this.items = list;
		this.context = context;
	}

	@Override public int getItemCount() {
		return this.items == null ? 0 : this.items.size();
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ViewHolder  viewHolder = (ViewHolder) holder;
		if (this.items == null)
			return;

		AirportServiceBasicItem item = this.items.get(position);
		viewHolder.name.setText(item.name);

		if(AppUtils.isEmpty(item.imageUrl)) {
			viewHolder.image.setImageResource(R.drawable.no_image_circle);
		} else {
			RequestCreator creator = Picasso.get().load(item.imageUrl);
			// NO_CACHE skips both reading from and writing to Picasso's memory cache, so each bind
			// downloads or decodes again.
			creator.memoryPolicy(MemoryPolicy.NO_CACHE);
			// fit() waits until the ImageView is measured, then scales the image to its bounds.
			creator.fit();
			CircleTransformation transformation = ViewUtils.createTransformation(creator);
			creator.transform(transformation);
			creator.into(viewHolder.image, new TransportImageCallback(this, viewHolder));
		}
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = ViewUtils.inflate(parent, R.layout.item_recyclerview_transport_service, parent, false);
		return new ViewHolder(view);
	}

	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		@BindView(R.id.name) public TextView name;
		@BindView(R.id.image) public ImageView image;

		public ViewHolder(View itemView) {
			super(itemView);
			// The whole row is clickable, not only its name or image.
			itemView.setOnClickListener(this);
			ButterKnife.bind(this, itemView);
		}

		/**
		 * The position is read when the tap happens, so it reflects the adapter's current order.
		 */
		@Override public void onClick(View view) {
			if(listener != null)
				listener.onItemClick(view, this.getAdapterPosition());
		}
	}
}
