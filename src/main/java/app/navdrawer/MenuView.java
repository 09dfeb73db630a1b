/*
 * Contract for the drawer menu's view: it either shows the item list with a loaded flag or shows
 * an empty state.
 */
package app.navdrawer;

import app.base.mvp.MvpPresenter;

import com.belbeto.tracker.model.home.LateralMenuItem;

import java.util.List;

public interface MenuView extends MvpPresenter {

    void showLateralMenu(final List<LateralMenuItem> menuItems, final boolean menuLoaded);

    void showEmptyState();
}
