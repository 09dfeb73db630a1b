package app.lounge.details;

import app.base.mvp.BaseErrorView;

/**
 * Marker type extending BaseErrorView; it declares nothing of its own.
 */
public interface LoungeDetailView extends BaseErrorView {

}
