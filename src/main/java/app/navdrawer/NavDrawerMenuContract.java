package app.navdrawer;

import app.ui.base.BaseView;
import app.base.mvp.MvpView;

/**
 * Marker combining BaseView and MvpView; declares no members of its own.
 */
public interface NavDrawerMenuContract extends BaseView, MvpView {
}
