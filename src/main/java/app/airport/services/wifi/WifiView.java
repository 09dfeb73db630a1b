/*
 * The screen states the Wi-Fi presenter can choose: one item, a list, empty, or a web page by URL.
 */
package app.airport.services.wifi;

import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;

import app.ui.base.BaseView2;

import java.util.List;

public interface WifiView extends BaseView2 {

    void showItem(AirportServiceBasicItem item);

    void showItems(List<AirportServiceBasicItem> items);

    void showEmpty();

    void showWebView(String url);

}
