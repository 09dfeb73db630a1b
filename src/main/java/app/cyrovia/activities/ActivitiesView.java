package app.cyrovia.activities;

import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivity;
import com.belbeto.tracker.model.favorites.Favorites;

import app.base.mvp.MvpPresenter;

import java.util.List;
import java.util.TreeMap;

/**
 * View interface for the activities screen.
 *
 */
public interface ActivitiesView extends MvpPresenter {

    /**
     * Callers pass 1, 2, 502, 600 or -500 as type. description is null except with -500, where it
     * carries the server's error message.
     */
    void showStatus(int type, String description);

    void showFavorites(Favorites favorites);

    /**
     * All category maps are TreeMaps, so categories are shown sorted by key.
     */
    void showToAirport(TreeMap<String, List<CyroviaActivity>> toAirportByCategory);

    void showTransfers(TreeMap<String, List<CyroviaActivity>> fromAirportByCategory,
                       TreeMap<String, List<CyroviaActivity>> toAirportByCategory);

    void showMessage(int responseId);

    /**
     * messageKey is the bubble event id that selected the message.
     */
    void showDismissibleMessage(int responseId, int messageKey);

    void showFromAirport(TreeMap<String, List<CyroviaActivity>> fromAirportByCategory);

    void showActivities(TreeMap<String, List<CyroviaActivity>> activitiesByCategory);

    /**
     * Asks the user for the permission to draw over other apps.
     */
    void showOverlayPermissionRequest();

    void setLoading(boolean isLoading);

    /**
     * Called once the permission to draw over other apps has been granted.
     */
    void onOverlayPermissionGranted();
}
