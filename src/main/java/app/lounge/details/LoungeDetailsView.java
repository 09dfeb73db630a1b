/*
 * Screen operations that the lounge detail presenter and its observers call: progress, images and
 * details, availability, passenger limits, favorites, errors by string resource id, and the
 * overlay permission request. getBubbleLounge is the only member that returns data to its caller.
 */
package app.lounge.details;

import app.base.mvp.MvpPresenter;
import cyvalor.detail.adapter.InventoryCopy;

import com.belbeto.tracker.model.cyrovia.lounge.Lounge;
import com.belbeto.tracker.model.cyrovia.lounge.LoungeVipImage;
import com.belbeto.tracker.model.bubble.BubbleCyvaLor;

import java.util.List;

public interface LoungeDetailsView extends MvpPresenter {

    BubbleCyvaLor getBubbleLounge();

    void hideProgress();

    void showLoungeImagesEmpty();

    void showNoAvailability();

    void showPassengerCount(int selectedPassengerCount, int maxPassenger);

    void showLoungeDetails(Lounge loungeData, List<LoungeVipImage> images, String url);

    void showAvailability(List<InventoryCopy> inventoryCopies, String currencyCode);

    void showMaxPassengers(int maxPassengers);

    void showLoungeImages(Lounge loungeData, List<LoungeVipImage> images, String url);

    void setFavorite(boolean favorite);

    void showFavoriteAdded();

    void showNoFavorites();

    void showError(int resId);

    void showNoResults();

    void requestOverlayPermission();
}
