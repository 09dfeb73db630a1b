package app.hotel.detail;

import app.base.mvp.BaseView2;

/**
 * Adds nothing to BaseView2; it only names the hotel detail screen's view type.
 */
public interface HotelDetailBaseView extends BaseView2 {
}
