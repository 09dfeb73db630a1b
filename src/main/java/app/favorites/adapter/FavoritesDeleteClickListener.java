/*
 * Turns a click into onDeleteRequested on the listener stored in FavoritesViewHolder.
 */
package app.favorites.adapter;

import android.view.View;

import com.belbeto.tracker.ui.favorites.adapter.FavoritesViewHolder;

public class FavoritesDeleteClickListener implements View.OnClickListener {

    public final FavoritesViewHolder holder;

    public FavoritesDeleteClickListener( FavoritesViewHolder holder ) {
        this.holder = holder;
    }

    @Override
    public void onClick( View view ) {
        FavoritesAdapter.FavoritesItemListener listener = FavoritesViewHolder.getListener(holder);
        // The position is read at click time, so it reflects removals made since the row was
        // bound.
        listener.onDeleteRequested( holder.getAdapterPosition() );
    }
}
