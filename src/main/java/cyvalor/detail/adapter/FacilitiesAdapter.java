/*
 * Shows amenities in a RecyclerView, each row holding a name and an icon. The icon comes from a
 * bundled resource when Amenity maps the id to one. Otherwise Picasso loads it from the amenity's
 * size24 icon URL.
 */
package cyvalor.detail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.lounge.Amenity;
import com.belbeto.tracker.ui.cyrovia.viplounges.detail.adapter.CyvaLorFacilitiesViewHolder;

import app.util.ViewUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FacilitiesAdapter extends RecyclerView.Adapter {

    public List<Amenity> amenities;

    public FacilitiesAdapter(List<Amenity> amenities) {
        this.amenities = amenities;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before the amenities arrive.
        return null == amenities ? 0 : amenities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CyvaLorFacilitiesViewHolder tempHolder = (CyvaLorFacilitiesViewHolder) holder;
        Amenity amenity = amenities.get(position);
        Context context = holder.itemView.getContext();

        tempHolder.facilityText.setText(amenity.name);

        Integer imageId = Amenity.getIconResource(amenity.id);
        // With no local icon and no URL, the image view is left untouched, so a recycled row can
        // still show the previous amenity's icon.
        if (imageId != null) {
            tempHolder.facilityImage.setImageResource(imageId);
        } else {
            if (amenity.icons != null && amenity.icons.size24 != null) {
                Picasso.get()
                        .load(amenity.icons.size24)
                        .into(tempHolder.facilityImage, null);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.item_recyclerview_facilities, parent, false);
        return new CyvaLorFacilitiesViewHolder(view);
    }
}
