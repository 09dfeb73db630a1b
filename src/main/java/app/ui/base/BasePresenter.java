package app.ui.base;

import app.base.mvp.MvpView;

/**
 * Marker of the presenters; a screen receives its presenter as an {@link MvpView}.
 */
public interface BasePresenter extends MvpView {
}
