package app.cyrovia.search.city;

import app.base.mvp.BaseView2;

/**
 * Declares nothing beyond BaseView2.
 */
public interface SearchDataView extends BaseView2 {
}
