package app.navdrawer;

import app.base.mvp.BaseErrorView;
import app.base.mvp.MvpView;

/**
 * Marker combining BaseErrorView and MvpView; declares no members of its own.
 */
public interface NavDrawerMenuContract extends BaseErrorView, MvpView {
}
