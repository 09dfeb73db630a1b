/*
 * Binds a list of FavoriteModel entries to RecyclerView rows, one FavoritesViewHolder per row, and
 * lets rows be removed in place. The list is held by reference, so removeItem also changes the
 * caller's list.
 */
package app.favorites.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.favorites.FavoriteModel;
import com.belbeto.tracker.ui.favorites.adapter.FavoritesViewHolder;

import app.util.ViewUtils;

import java.util.List;

public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesViewHolder> {


    public interface FavoritesItemListener {
        void onItemSelected(int position);
        void onDeleteRequested(int position);
    }


    public List<FavoriteModel> favorites;
    /**
     * Read in onCreateViewHolder, so set it before the RecyclerView creates holders; holders made
     * earlier keep the old value.
     */
    public FavoritesItemListener listener;

    public FavoritesAdapter( List<FavoriteModel> favorites ) {
        this.favorites = favorites;
    }

    public void removeItem( int position ) {
        favorites.remove( position );
        notifyItemRemoved( position );
        // Rows after the removed one get new positions; with 5 items and position 1 removed, the 4
        // rows from position 1 onward are rebound.
        notifyItemRangeChanged( position , favorites.size() );
    }

    @Override
    public int getItemCount() {
        return favorites != null ? favorites.size() : 0;
    }

    @Override
    public void onBindViewHolder( FavoritesViewHolder holder, int position ) {
        if ( favorites != null ) {
            final FavoriteModel favorite = favorites.get( position );
            holder.bind( favorite );
        }
    }

    @Override
    public FavoritesViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        View view = ViewUtils.inflate( parent , R.layout.item_recyclerview_favorites_list , parent , false );
        return new FavoritesViewHolder( view , listener);
    }
}
