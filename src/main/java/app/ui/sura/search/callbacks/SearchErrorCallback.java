package app.ui.sura.search.callbacks;

import app.base.mvp.BaseErrorView;

/**
 * Marker for search error handling; declares nothing beyond BaseErrorView.
 */
public interface SearchErrorCallback extends BaseErrorView {
}
