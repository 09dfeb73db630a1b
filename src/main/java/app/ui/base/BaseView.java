package app.ui.base;

import app.base.mvp.MvpView;

/**
 * Marker of the older views a presenter drives.
 */
public interface BaseView extends MvpView {
}
