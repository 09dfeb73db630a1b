package app.ui.icons;

import android.view.View;

/**
 * Click listener for view objects.
 */
public interface ViewClickListener {

    /**
     * Callback for view clicked.
     *
     * @param view     clicked.
     * @param position within the list.
     */
    void onViewClick(View view, int position);
}
