package app.ui.icons;

import android.view.View;

import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivity;

/**
 * Click Listener for {@link CyroviaActivity}
 */
public interface ActivityClickListener {

    /**
     * Callback for activity clicked.
     *
     * @param model    clicked.
     * @param view     clicked.
     * @param position within the list.
     */
    void onActivityClick(CyroviaActivity model, View view, int position);

}
