package app.ui.sura.search.callbacks;

import app.base.mvp.BaseView2;

/**
 * Marker for search error handling; declares nothing beyond BaseView2.
 */
public interface SearchErrorCallback extends BaseView2 {
}
