/*
 * Lists rate coverages in a RecyclerView, each row showing a title and the commercial insurance
 * cost. The context is kept for resource lookups while binding.
 */
package app.ui.sura.search.rates;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewUtils;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.sura.DetailRateCoverage;
import com.belbeto.tracker.ui.cyrovia.sura.search.adapter.SearchSuraViewHolder;

import java.util.List;

public class SearchRateAdapter extends RecyclerView.Adapter {

    public List<DetailRateCoverage> coverages;
    /**
     * Needed to read the white color resource in onBindViewHolder.
     */
    public Context context;

    public SearchRateAdapter(List<DetailRateCoverage> coverages, Context context) {
        this.coverages = coverages;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (coverages == null) ? 0 : coverages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchSuraViewHolder hwHolder = (SearchSuraViewHolder) holder;

        int localPosition = holder.getAdapterPosition();
        DetailRateCoverage item = coverages.get(localPosition);

        // Rows 0, 2 and 4 are set to white. For rows 1 and 3, no color is set here.
        if (holder.getAdapterPosition() % 2 == 0) {
            hwHolder.llContentItem.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        hwHolder.tvNameField.setText(item.getTitle());
        // The cost is shown as String.valueOf with no formatting or currency added here. getRate()
        // must return non-null for every item.
        hwHolder.tvPrice.setText(String.valueOf(item.getRate().getCommercialInsuranceCost()));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every viewType gets the item_rate_coverage_search_sura layout.
        return new SearchSuraViewHolder(ViewUtils.inflate(parent, R.layout.item_rate_coverage_search_sura,parent, false));
    }
}
