package app.navdrawer;

import app.base.mvp.BaseView2;
import app.base.mvp.MvpView;

/**
 * Marker combining BaseView2 and MvpView; declares no members of its own.
 */
public interface NavDrawerMenuContract extends BaseView2, MvpView {
}
