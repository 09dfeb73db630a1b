package app.ui.base;

import android.view.View;

/**
 * Receives the clicks on a list row, with the row's position.
 */
public interface ItemClickListener {

    void onItemClick(View view, int position);
}
