/*
 * Screen callbacks a presenter drives: the loading indicator, messages by resource id, and single
 * or list result layouts.
 */
package app.airports.hallvips;

import app.ui.base.BaseView2;

public interface HallVipsListView extends BaseView2 {

    void showMessage(int messageResource);
    void hideLoading();
    void showResultList();
    void showSingleResult();
}
