/*
 * Lists coverage entries in a RecyclerView, one row per DetailRateCoverage showing its title.
 * RecyclerView asks getItemCount for the row count, builds rows in onCreateViewHolder and fills
 * each one in onBindViewHolder from the public coverages list.
 */
package app.ui.sura.preBooking.coverage;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewUtils;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.sura.DetailRateCoverage;
import com.belbeto.tracker.ui.cyrovia.sura.preBoking.adapter.CoverageHeaderViewHolder;

import java.util.List;

public class CoverageHeaderAdapter extends RecyclerView.Adapter {
    public List<DetailRateCoverage> coverages;

    public CoverageHeaderAdapter(List<DetailRateCoverage> coverages) {
        this.coverages = coverages;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding is never reached.
        return (coverages == null) ? 0 : coverages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CoverageHeaderViewHolder hwHolder = (CoverageHeaderViewHolder) holder;

        int localPosition = holder.getAdapterPosition();
        // The item comes from the holder's adapter position rather than the position parameter.
        DetailRateCoverage item = coverages.get(localPosition);

        // The text is built from ViewUtils.newStringBuilder seeded with a dash, with the title
        // appended after it.
        hwHolder.tvTitle.setText(ViewUtils.newStringBuilder("-").append(item.getTitle()).toString());

    }

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every viewType gets the item_citys_sura layout.
        return new CoverageHeaderViewHolder(ViewUtils.inflate(parent, R.layout.item_citys_sura,parent, false));
    }
}
