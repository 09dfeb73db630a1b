/*
 * Maps a tapped drawer row to its LateralMenuItem and passes it to NavDrawerAdapter's listener.
 */
package app.navdrawer.adapter;

import android.view.View;

import com.belbeto.tracker.model.home.LateralMenuItem;
import com.belbeto.tracker.ui.dynamicnavdrawer.adapter.NavDrawerViewHolder;

public class NavDrawerClickListener implements View.OnClickListener {
	public final NavDrawerAdapter adapter;
	public final NavDrawerViewHolder holder;

	public NavDrawerClickListener( NavDrawerAdapter adapter , NavDrawerViewHolder holder ) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick( View view ) {
		if ( adapter.listener != null ) {
			// The position is taken at click time, so the item looked up in adapter.items matches
			// the row's current place.
			int position = holder.getAdapterPosition();
			LateralMenuItem item = adapter.items.get( position );
			adapter.listener.onItemClick( item );
		}
	}
}
