/*
 * Adapter that turns a list of CyroviaActivityFragment entries into RecyclerView rows, each with
 * an optional heading and a Markdown body. onCreateViewHolder inflates the row layout and binds
 * its views. onBindViewHolder then strips the heading and line-break noise from each entry's value
 * before rendering it with a bundled CSS theme. The list is held by reference, so the caller must
 * notify the adapter after changing it.
 */
package com.belbeto.tracker.ui.cyrovia.activities.detail.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityFragment;

import app.session.AppUtils;
import app.util.ViewUtils;

import java.util.List;

import us.feras.mdv.MarkdownView;

public class ActivitiesDescriptionsRecyclerViewAdapter extends RecyclerView.Adapter {

    public List<CyroviaActivityFragment> fragments;

    public ActivitiesDescriptionsRecyclerViewAdapter(List<CyroviaActivityFragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be built before data arrives.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder raw_holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        ViewHolder holder = (ViewHolder) raw_holder;
        if (fragments != null) {
            CyroviaActivityFragment option = fragments.get(position);
            String title = option.type;
            // An empty type hides the heading; setting VISIBLE in the other branch matters because
            // recycled rows may still be GONE from an earlier item.
            if (AppUtils.isEmpty(title)) {
                holder.title.setVisibility(View.GONE);
            } else {
                holder.title.setText(title);
                holder.title.setVisibility(View.VISIBLE);
            }
            String value = option.value;
            if (value != null) {
                // Removes the heading repeated at the start of the body, then collapses line
                // breaks. Example: title "Hours" and value "Hours\n Open daily" give "Open daily".
                // A null title is concatenated as the text "null", so only that prefix would be
                // stripped.
                String option_description = value.replace(title + "\r\n ", "")
                        .replace(title + "\n ", "")
                        .replace("\n ", "\n")
                        .replace("\r\n", "")
                        .replace("\n\n", "");
                // The Markdown is rendered against the CSS theme in the app's assets, and the
                // background is made transparent so the row's own background shows through.
                holder.description.loadMarkdown(option_description, "file:///android_asset/markdown_css_themes/belbeto.css");
                holder.description.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = ViewUtils.inflate(parent, R.layout.item_recyclerview_cyrovia_activity_description, parent, false);
        return new ViewHolder(layoutView);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        public TextView title;

        @BindView(R.id.description)
        public MarkdownView description;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
