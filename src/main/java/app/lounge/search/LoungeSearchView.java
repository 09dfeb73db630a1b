/*
 * The view side of the search screen, which receives the formatted selected date.
 */
package app.lounge.search;

import app.ui.base.BaseView2;

public interface LoungeSearchView extends BaseView2 {

    void showSelectedDate(String date);
}
