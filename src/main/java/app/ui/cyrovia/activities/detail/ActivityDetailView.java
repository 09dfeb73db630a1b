package app.ui.cyrovia.activities.detail;

import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetailResponse;
import com.belbeto.tracker.model.bubble.ActivitiesBubble;
import com.belbeto.tracker.model.favorites.Favorites;

import app.base.mvp.MvpPresenter;

/**
 * Interface used to represent the view from the presenter
 *
 */
public interface ActivityDetailView extends MvpPresenter {
    void showError(String text);

    /**
     * May return null, in which case no bubble is created.
     */
    ActivitiesBubble getActivitiesBubble();

    void showLoading();

    void hideLoading();

    /**
     * Displays the message for the given error code
     *
     * @param i error code
     */
    void showMessage(int i);

    void showDetail(CyroviaActivityDetailResponse cyroviaActivityDetailResponse);

    void showFavorite(Favorites favorites);

    void showFavoriteError();

    void showAlert(int msg);

    /**
     * The code is one of the level codes handled by showSinceYearMessage: 14, 90112, 9216 or
     * 20480.
     */
    void showAlertWithCode(int msg, int code);

    /**
     * true only when activityId is in the favorites list; false after a favorites-list error or on
     * an empty list.
     */
    void setFavoriteState(boolean flag);

    void showBubblePermissionRequest();

    void showToast(String text);
}
