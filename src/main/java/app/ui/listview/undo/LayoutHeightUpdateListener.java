/*
 * Each time a(q) is called, copies the first value of the animator's z array into the held layout
 * params' height and reapplies them to the view; the list view argument is not stored.
 */
package app.ui.listview.undo;

import android.view.View;
import android.view.ViewGroup;

import de.timroes.android.listview.EnhancedListView;

import e.p.a.q;

public class LayoutHeightUpdateListener implements q.b_2 {

	public final ViewGroup.LayoutParams layoutParams;
	public final View view;

	public LayoutHeightUpdateListener(EnhancedListView listView, ViewGroup.LayoutParams layoutParams, View view) {
		this.layoutParams = layoutParams;
		this.view = view;
	}

	@Override
	public void a(q animator) {
		// Height taken from the first animated value, if any
		e.p.a.j_2[] values = animator.z;
		layoutParams.height = (Integer) (values != null && values.length > 0 ? values[0].a() : null);
		view.setLayoutParams(layoutParams);
	}
}
