/*
 * Shows cities as clickable rows and reports a click together with a direction value. The two
 * listener fields are public and set from outside. Each bind captures their current values for
 * that row's click handler.
 */
package app.ui.sura.search.cities;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewUtils;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.sura.CitiesItem;
import com.belbeto.tracker.ui.cyrovia.sura.search.SearchSuraActivity;
import com.belbeto.tracker.ui.cyrovia.sura.search.adapter.citys.SuraCityViewHolder;

import java.util.List;

public class SearchCityAdapter extends RecyclerView.Adapter {
    public List<CitiesItem> cities;
    public CityClickListener itemListener;
    /**
     * No code shown here assigns this field or itemListener, so both stay null until set from
     * outside.
     */
    public SearchSuraActivity.CityDirection activityListener;

    public interface CityClickListener {
        void onCityClick(CitiesItem city, SearchSuraActivity.CityDirection direction);
    }

    public SearchCityAdapter(List<CitiesItem> cities) {
        this.cities = cities;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (cities == null) ? 0 : cities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SuraCityViewHolder hwHolder = (SuraCityViewHolder) holder;

        int localPosition = holder.getAdapterPosition();
        CitiesItem item = cities.get(localPosition);

        // Copying to locals fixes the listeners at bind time. Changing the fields later affects
        // only rows bound afterwards.
        SearchSuraActivity.CityDirection activityDirection = activityListener;
        CityClickListener listener = itemListener;

        hwHolder.tvCity.setText(item.getDescription());

        // The click is handed to SuraCityViewHolder.handleCityClick with both captured listeners,
        // which may be null.
        hwHolder.tvCity.setOnClickListener(v -> SuraCityViewHolder.handleCityClick(listener, item, activityDirection, v));

    }

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SuraCityViewHolder(ViewUtils.inflate(parent, R.layout.item_citys_sura,parent, false));
    }
}
