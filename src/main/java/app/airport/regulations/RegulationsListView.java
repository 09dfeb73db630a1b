/*
 * View contract for the regulations list: loaded, empty and loading states.
 */
package app.airport.regulations;

import app.ui.base.BaseView2;

public interface RegulationsListView extends BaseView2 {
    void showEmptyRegulations();

    void showRegulations();

    void hideLoading();
}
