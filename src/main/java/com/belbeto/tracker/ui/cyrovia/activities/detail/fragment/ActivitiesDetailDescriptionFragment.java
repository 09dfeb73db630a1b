/*
 * Fragment that renders an activity's descriptions from a Description unwrapped from its
 * arguments. The short description is shown as plain text and also as Markdown, and the long
 * description's fragments go into a vertical RecyclerView backed by
 * ActivitiesDescriptionsRecyclerViewAdapter. Voucher remarks appear only when present. onCreate
 * must run before onCreateView, because the view code reads the unwrapped description and treats a
 * null one as "nothing to show".
 */
package com.belbeto.tracker.ui.cyrovia.activities.detail.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityFragment;
import com.belbeto.tracker.model.cyrovia.activity.Description;
import com.belbeto.tracker.model.cyrovia.activity.LongDescription;
import com.belbeto.tracker.model.cyrovia.activity.VoucherRemarks;
import com.belbeto.tracker.ui.cyrovia.activities.detail.adapter.ActivitiesDescriptionsRecyclerViewAdapter;

import java.util.List;

import org.parceler.Parcels;

import us.feras.mdv.MarkdownView;

public class ActivitiesDetailDescriptionFragment extends Fragment {

    /**
     * Stays null when the fragment has no arguments, and every use checks for that.
     */
    public Description description;

    @BindView(R.id.shortDescription)
    public TextView shortDescription;

    @BindView(R.id.shortDescriptionMarkdown)
    public MarkdownView shortDescriptionMarkdown;

    @BindView(R.id.longDescriptionsContainer)
    public RecyclerView longDescriptionsContainer;

    @BindView(R.id.voucherRemarksTitle)
    public TextView voucherRemarksTitle;

    @BindView(R.id.voucherRemarks)
    public TextView voucherRemarks;

    public ActivitiesDetailDescriptionFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        if (getArguments() != null) {
            // The arguments must hold a Parceler-wrapped Description under the key
            // "activityDescription".
            this.description = (Description) Parcels.unwrap(this.getArguments().getParcelable("activityDescription"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_description, container, false);
        ButterKnife.bind(this, view);
        String shortDesc;
        // Every link in the chain is checked, so missing or empty short text takes the else branch
        // instead of throwing.
        if (this.description != null && this.description.shortDescription != null && this.description.shortDescription.desc != null && !this.description.shortDescription.desc.isEmpty()) {
            // Only CRLF pairs are removed; for example "Tour\r\nGuide" becomes "TourGuide", while
            // bare "\n" is kept.
            shortDesc = this.description.shortDescription.desc.replace("\r\n", "");
            shortDescription.setText(shortDesc);
            shortDescriptionMarkdown.loadMarkdown(shortDesc, "file:///android_asset/markdown_css_themes/belbeto.css");
            shortDescriptionMarkdown.setBackgroundColor(Color.TRANSPARENT);
        } else {
            // Only the Markdown view is hidden; the plain shortDescription view keeps whatever its
            // layout defines.
            shortDescriptionMarkdown.setVisibility(View.GONE);
        }
        if (this.description != null && this.description.longDescription != null && this.description.longDescription.fragments != null && !this.description.longDescription.fragments.isEmpty()) {
            LongDescription ld = this.description.longDescription;
            List<CyroviaActivityFragment> fragments = ld.fragments;
            ActivitiesDescriptionsRecyclerViewAdapter adapter = new ActivitiesDescriptionsRecyclerViewAdapter(fragments);
            longDescriptionsContainer.setAdapter(adapter);
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            // Auto-measure plus disabled nested scrolling let the list size to its content and
            // leave scrolling to a parent, instead of scrolling on its own.
            llm.setAutoMeasureEnabled(true);
            longDescriptionsContainer.setLayoutManager(llm);
            longDescriptionsContainer.setNestedScrollingEnabled(false);

            VoucherRemarks vr = ld.voucherRemarks;
            // Both remarks views are made visible only here, so without remarks they keep the
            // visibility given in the layout.
            if (vr != null && vr.desc != null && !vr.desc.isEmpty()) {
                voucherRemarks.setVisibility(View.VISIBLE);
                voucherRemarksTitle.setVisibility(View.VISIBLE);
                voucherRemarks.setText(ld.voucherRemarks.desc);
            }
        }
        return view;
    }

}
