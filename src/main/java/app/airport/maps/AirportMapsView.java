/*
 * Callbacks the maps presenter uses to update the screen: show the map, report an error and hide
 * progress.
 */
package app.airport.maps;

import app.ui.base.BaseView2;

public interface AirportMapsView extends BaseView2 {

    //region Presenter Callbacks
    
    void showMap();
    
    void showError(int error);
    
    void hideProgress();
    
    //endregion

}
