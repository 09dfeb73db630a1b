/*
 * Handles taps on a category header. It flips that group's flag in the adapter's checkedStates,
 * then inverts the group's expanded state, using the position captured when the header was bound.
 */
package app.cyrovia.activities.adapter;

import android.view.View;

public class CategoryToggleListener implements View.OnClickListener {
    public final ActivitiesAdapter adapter;
    public final int position;

    public CategoryToggleListener(ActivitiesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.checkedStates[position] = !adapter.checkedStates[position];
        adapter.setSectionExpanded(position, !adapter.isGroupExpanded(position));
    }
}
