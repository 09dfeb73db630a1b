package app.ui.base;

import app.base.mvp.MvpView;

/**
 * Marker of the views a presenter drives.
 */
public interface BaseView2 extends MvpView {
}
