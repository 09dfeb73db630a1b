/*
 * Marker interface extending BaseView2 with no members of its own.
 */
package app.hotel.mopub.listeners;

import app.ui.base.BaseView2;

public interface RoomSummaryProvider extends BaseView2 {

}
