/*
 * Screen operations that the detail callbacks and runnables call through presenter.view: progress
 * and error states, hotel info with photos and services, room lists, favorite state and a carousel
 * whose index counts search attempts. It extends MvpPresenter, so an implementation must meet that
 * contract as well.
 */
package app.hotel.detail;

import com.belbeto.tracker.model.cyrovia.hotels.HotelDescriptionText;
import com.belbeto.tracker.model.bubble.HotelBubble;

import app.base.mvp.MvpPresenter;
import app.hotel.detail.adapter.RoomRateItem;

import java.util.List;

public interface HotelDetailView extends MvpPresenter {

    void showProgress();

    void showError();

    void showHotelInfo(String description, List<String> photoUrls, List<HotelDescriptionText> serviceList, List<RoomRateItem> rateItemList);

    void scrollToPage(int currentPage, int requestedPage);

    /**
     * CarouselRunnable passes the attempt number 1 to 3 as index and 3 as max.
     */
    void setCarouselIndex(int index, int max);

    void showPhotoCount(int size);

    void resetCarousel();

    HotelBubble getHotelBubble();

    void setFavorite(boolean isFavorite);

    void scheduleSlide();

    void showAddress(String address);

    void showNoData();

    void showRooms(List<RoomRateItem> drafts);

    void showNoHotelDetails();

    void showHotelContent();
}
