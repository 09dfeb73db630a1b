/*
 * Keeps a list view, item view, delete view and position from construction. When d is called with
 * an animation, it passes all four to the static EnhancedListView.a; the animation itself is not
 * read.
 */
package app.ui.listview.undo;

import android.view.View;

import de.timroes.android.listview.EnhancedListView;

public class UndoAnimationEndListener extends e.p.a.b_2 {

	public final EnhancedListView listView;
	public final View itemView;
	public final View deleteView;
	public final int position;

	public UndoAnimationEndListener(EnhancedListView listView, View itemView, View deleteView, int position) {
		this.listView = listView;
		this.itemView = itemView;
		this.deleteView = deleteView;
		this.position = position;
	}

	@Override
	public void d(e.p.a.a_2 animation) {
		EnhancedListView.a(listView, itemView, deleteView, position);
	}

}
