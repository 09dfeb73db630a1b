/*
 * Holds the views of one activity row in an expandable list and routes that row's clicks. The
 * constructor binds the views through ButterKnife and keeps three listeners. Each static click
 * method takes the holder and the activity, and calls its listener only when that listener is not
 * null, so a row built with null listeners ignores the click. The favorite path also flips the
 * heart icon before it notifies its listener.
 */
package com.belbeto.tracker.ui.cyrovia.activities.search_result.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivity;

import app.ui.icons.ActivityClickListener;
import app.core.main.adapters.ExpandableAdapter;
import app.cyrovia.activities.adapter.ActivitiesAdapter;
import app.session.AncillaryListener;

public class ActivitiesItemViewHolder extends ExpandableAdapter.ChildViewHolder {
    public final Context context;

    @BindView(R.id.image) public ImageView image;
    @BindView(R.id.name) public TextView name;
    @BindView(R.id.description) public TextView description;
    @BindView(R.id.ratingBar) public RatingBar ratingBar;
    @BindView(R.id.favorite_button) public ImageView favoriteButton;
    @BindView(R.id.button_create_bubble) public ImageView buttonCreateBubble;
    @BindView(R.id.share_button) public ImageView shareButton;

    public ActivityClickListener itemClickListener;
    /**
     * May be null, in which case onFavoriteClick neither redraws the heart nor notifies anyone.
     */
    public AncillaryListener favoriteListener = null;
    public final ActivitiesAdapter.ActivityActionListener actionListener;

    public ActivitiesItemViewHolder(View itemView,
                                    Context context,
                                    ActivityClickListener itemClickListener,
                                    AncillaryListener favoriteListener,
                                    ActivitiesAdapter.ActivityActionListener actionListener
    ) {
        super(itemView);
        // Fills the @BindView fields from itemView, which stay null until this runs, so it must
        // come before any use of the views.
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.favoriteListener = favoriteListener;
        this.actionListener = actionListener;
    }

    /**
     * Shows the opposite of activity.favorite at once, then hands the activity to the listener;
     * the activity's own flag is not changed here. Example: favorite false gives the red filled
     * heart.
     */
    public static void onFavoriteClick(ActivitiesItemViewHolder holder, CyroviaActivity activity) {
        if (holder.favoriteListener != null) {
            holder.setFavorite(!activity.favorite);
            holder.favoriteListener.onAncillarySelected(activity);
        }
    }

    /**
     * Uses the same action listener as onItemClick, but calls onActivityFavoriteChanged instead of
     * onActivityClick.
     */
    public static void onShareClick(ActivitiesItemViewHolder holder, CyroviaActivity activity) {
        ActivitiesAdapter.ActivityActionListener actionListener = holder.actionListener;
        if (actionListener != null) {
            actionListener.onActivityFavoriteChanged(activity);
        }
    }

    public static void onItemClick(ActivitiesItemViewHolder holder, CyroviaActivity activity) {
        ActivitiesAdapter.ActivityActionListener actionListener = holder.actionListener;
        if (actionListener != null) {
            actionListener.onActivityClick(activity);
        }
    }

    /**
     * Unlike the other clicks, this goes to the item click listener and adds the clicked view and
     * the holder's current adapter position.
     */
    public static void onCreateBubbleClick(ActivitiesItemViewHolder holder, View view, CyroviaActivity activity) {
        ActivityClickListener itemClickListener = holder.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onActivityClick(activity, view, holder.getAdapterPosition());
        }
    }

    public final void setFavorite(boolean isFavorite) {
        if (isFavorite) {
            favoriteButton.setImageResource(R.drawable.heart_fill_red);

        } else {
            favoriteButton.setImageResource(R.drawable.heart_outline_white);
        }
    }

}
