package app.cyrovia.search.city;

import app.base.mvp.BaseErrorView;

/**
 * Declares nothing beyond BaseErrorView.
 */
public interface SearchDataView extends BaseErrorView {
}
