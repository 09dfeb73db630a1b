package app.hotel.detail;

import app.base.mvp.BaseErrorView;

/**
 * Adds nothing to BaseErrorView; it only names the hotel detail screen's view type.
 */
public interface HotelDetailBaseView extends BaseErrorView {
}
