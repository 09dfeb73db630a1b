package app.session;

import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivity;

/**
 * Told when the user marks or unmarks an activity row as a favourite.
 */
public interface AncillaryListener {

    void onAncillarySelected(CyroviaActivity activity);
}
