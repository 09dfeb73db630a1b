/*
 * Handles the end of one dismiss animation. Under the lock from q, it calls d, drops the item from
 * e and checks c. When c is zero, it works through every queued dismissal in f: it gathers undo
 * callbacks, shows the undo popup at the list's bottom if any exist, may post a delayed message,
 * resets each dismissed view and empties f.
 */
package app.ui.listview.undo;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import de.timroes.android.listview.EnhancedListView;

import java.util.List;
import java.util.SortedSet;

public class UndoDismissAnimationListener extends e.p.a.b_2 {

	public final EnhancedListView listView;
	public final View itemView;
	public final int position;

	public UndoDismissAnimationListener(EnhancedListView listView, View itemView, int position) {
		this.listView = listView;
		this.itemView = itemView;
		this.position = position;
	}

	@Override
	public void d(e.p.a.a_2 animation) {

		boolean firstAnimation = false;

		// Updating and reading c under one lock keeps two animations that end together from both
		// reading zero.
		synchronized(EnhancedListView.q(listView)) {

			EnhancedListView.d(listView);
			EnhancedListView.e(listView).remove(itemView);

			// If all animations are finished
			firstAnimation = EnhancedListView.c(listView) == 0;

		}

		// Despite its name, this is true when c is zero after this call's update.
		if(firstAnimation) {

			for(EnhancedListView.c_2 pendingDismiss : (SortedSet<EnhancedListView.c_2>) EnhancedListView.f(listView)) {

				// In SINGLE_POPUP mode, earlier callbacks are run through a() and cleared before
				// each item's callback is added, so only the last item's callback can remain.
				if(EnhancedListView.b(listView) == EnhancedListView.f_2.SINGLE_POPUP) {
					for(EnhancedListView.g_2 undoCallbackItem : (List<EnhancedListView.g_2>) EnhancedListView.a(listView)) {
						undoCallbackItem.a();
					}
					EnhancedListView.a(listView).clear();
				}

				// A null result from g adds no undo entry for that item.
				EnhancedListView.g_2 undoCallback = EnhancedListView.g(listView).a(listView, pendingDismiss.a);

				if(undoCallback != null) {
					EnhancedListView.a(listView).add(undoCallback);
				}

				EnhancedListView.p(listView);

			}

			if(!EnhancedListView.a(listView).isEmpty()) {

				EnhancedListView.m(listView);

				EnhancedListView.n(listView);

				float yOffset = listView.getResources().getDimension(ListViewDimens.elv_undo_bottom_offset);

				// Set the width of the undo popup: the smaller of 400 * h() and 90% of the listView's width.
				EnhancedListView.l(listView).setWidth((int) Math.min(400 * EnhancedListView.h(listView), listView.getWidth() * 0.9f));

				// Show the undo popup at the bottom center of the listView
				EnhancedListView.l(listView).showAtLocation(listView, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, (int) yOffset);

				// Unless i is set, message o is posted to handler j after k milliseconds.
				if(!EnhancedListView.i(listView)) {
					EnhancedListView.j(listView).sendMessageDelayed(EnhancedListView.j(listView).obtainMessage(EnhancedListView.o(listView)), EnhancedListView.k(listView));
				}

			}

			// Reset all (dismissed) views once we're done, so they will be back in their
			// original position if reappear again.
			for(EnhancedListView.c_2 pendingDismiss : (SortedSet<EnhancedListView.c_2>) EnhancedListView.f(listView)) {

				// Restore full opacity
				View dismissedView = pendingDismiss.b;
				if(e.p.b.a.a_2.a) {
					e.p.b.a.a_2.a(dismissedView).a(1f);
				} else {
					dismissedView.setAlpha(1f);
				}
				e.p.b.a_2.a(pendingDismiss.b, 0);
				ViewGroup.LayoutParams lp = pendingDismiss.c.getLayoutParams();
				lp.height = position;
				pendingDismiss.c.setLayoutParams(lp);

			}

			// Cleared only after both loops, since each must iterate the full set.
			EnhancedListView.f(listView).clear();
		}
	}
}
