package app.lounge.details;

import app.base.mvp.BaseView2;

/**
 * Marker type extending BaseView2; it declares nothing of its own.
 */
public interface LoungeDetailView extends BaseView2 {

}
