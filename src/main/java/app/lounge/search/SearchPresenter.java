package app.lounge.search;

import app.ui.base.BasePresenter;

/**
 * Marker interface for the lounge search presenter; it adds nothing to BasePresenter.
 */
public interface SearchPresenter extends BasePresenter {
}
