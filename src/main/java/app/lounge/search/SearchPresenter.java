package app.lounge.search;

import app.ui.base.BasePresenter2;

/**
 * Marker interface for the lounge search presenter; it adds nothing to BasePresenter2.
 */
public interface SearchPresenter extends BasePresenter2 {
}
