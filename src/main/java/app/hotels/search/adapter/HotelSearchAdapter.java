/*
 * Feeds hotel search results to a RecyclerView and can add one loader row at the end while more
 * results load. The loading flag drives getItemCount, getItemViewType and hideLoader together.
 * When it is set, the count is one higher and the last position has view type 0, which
 * onCreateViewHolder turns into a LoaderViewHolder. Every other position has type 1 and is bound
 * from items.
 */
package app.hotels.search.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem;
import com.belbeto.tracker.ui.cyrovia.hotels.search.adapter.HotelSearchItemViewHolder;

import app.hotels.SearchCallbacks;
import app.ui.base.ItemClickListener;
import app.ui.icons.ViewClickListener;
import app.util.ViewUtils;

import java.security.InvalidParameterException;
import java.util.List;

public class HotelSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<HotelSearchItem> items;
    public boolean loading;
    public ViewClickListener clickCallbacks = null;
    public ItemClickListener imageProvider = null;
    public SearchCallbacks searchCallbacks = null;

    public HotelSearchAdapter(List<HotelSearchItem> items, ViewClickListener callbacks, ItemClickListener imageProvider) {
        this.items = items;
        this.clickCallbacks = callbacks;
        this.imageProvider = imageProvider;
        this.loading = false;
    }

    public void clearItems() {
        int oldItems = items.size();
        items.clear();
        // Only hotel rows are reported as removed, so a loader row that is showing stays and is
        // now at position 0.
        notifyItemRangeRemoved(0, oldItems);
    }

    public void hideLoader() {
        // The position is read before loading is cleared, so it points at the loader: with 5 items
        // and loading on, the count is 6 and position 5 is removed.
        int position = this.getItemCount()-1;
        this.loading = false;
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        if (loading) {
            return items != null ? items.size() + 1 : 1;
        }
        return items == null ? 0 : items.size();
    }

    // 0 is the loader row at the end of the list, 1 a hotel result
    @Override
    public int getItemViewType(int position) {
        // Both conditions are needed, because with loading off the last row is a real hotel.
        if (position == getItemCount() - 1 && loading) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder _holder, int position) {
        // Loader holders are skipped, so items.get is never called with the loader's position,
        // which lies one past the end of the list.
        if (_holder instanceof HotelSearchItemViewHolder) {
            HotelSearchItem item = items.get(position);
            HotelSearchItemViewHolder holder = (HotelSearchItemViewHolder)_holder;
            holder.bindItem(item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vholder;

        switch (viewType) {
            case 0:
                View lv = ViewUtils.inflate(parent, R.layout.item_recyclerview_hotel_loader, parent, false);
                vholder = new LoaderViewHolder(lv);
                break;
            case 1:
                View v = ViewUtils.inflate(parent, R.layout.item_recyclerview_hotel_result, parent, false);
                vholder = new HotelSearchItemViewHolder(v, searchCallbacks, clickCallbacks, imageProvider);
                break;
            default:
                throw new InvalidParameterException();
        }

        return vholder;
    }

    public void setItems(List<HotelSearchItem> items) {

        Log.e("***changeDataSet", "entro");
        this.items = items;
        // RecyclerView throws IllegalStateException when notified while it is computing a layout
        // or scrolling. The exception is logged and swallowed, and the new list stays in place.
        try {
            this.notifyDataSetChanged();
        }

        catch (IllegalStateException e) {
            Log.e("--->", "showUnfilteredHotels: ", e );
        }
    }


    private class LoaderViewHolder extends RecyclerView.ViewHolder {

        public LoaderViewHolder(View v) {
            super(v);
        }
    }
}
