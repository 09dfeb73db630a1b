/*
 * Fills the navigation drawer list with LateralMenuItem rows, each showing the item name and an
 * icon. Each bind attaches a NavDrawerClickListener that resolves the tapped row to its item and
 * forwards it to the adapter's listener.
 */
package app.navdrawer.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.LateralMenuItem;
import com.belbeto.tracker.ui.dynamicnavdrawer.adapter.NavDrawerViewHolder;

import app.session.CategoryIcons;
import app.session.ImageLoader;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class NavDrawerAdapter extends RecyclerView.Adapter< NavDrawerViewHolder > {
	// region Public Interfaces

	public interface OnItemClickListener {
		void onItemClick( LateralMenuItem item );
	}

	// endregion

	// region Fields

	public List< LateralMenuItem > items = new ArrayList<>();
	/**
	 * Checked on each click, so it may be set after binding; while null, taps do nothing.
	 */
	public OnItemClickListener listener;

	// endregion

	// region Overridden Methods

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder( NavDrawerViewHolder holder, int position ) {
		if ( items != null ) {
			final LateralMenuItem item = items.get( position );
			holder.label.setText( item.name );
			ViewUtils.appendAndLog( new StringBuilder().append( "Title: " ) , item.name , "NavDrawer" );
			// items with an action and a known type use a bundled icon, the rest load their image url
			if (item.action != null && !item.action.isEmpty() && CategoryIcons.iconFor( item.type ) != -1) {
				holder.icon.setImageResource( CategoryIcons.iconFor( item.type ) );
			}else{
				Log.e( "NavDrawer" , "entro!!!!" );
				ImageLoader.load( item.urlImage , holder.icon );
			}
			// A new listener is set on every bind, replacing the one from the holder's previous
			// item.
			holder.itemView.setOnClickListener( new NavDrawerClickListener( this , holder ) );
		}
	}

	@Override
	public NavDrawerViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
		View view = ViewUtils.inflate( parent , R.layout.item_recyclerview_navdrawer , parent , false );
		return new NavDrawerViewHolder( view );
	}

	// endregion
}
