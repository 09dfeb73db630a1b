/*
 * The screen states the transport presenter can choose: empty, error, one item, a list, or a web
 * page by URL.
 */
package app.airport.services.transport;

import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;

import app.ui.base.BaseView2;

import java.util.List;

public interface TransportView extends BaseView2 {

    void showEmpty();

    void showError();

    void showSingleItem(AirportServiceBasicItem listItem);

    void showItems(List<AirportServiceBasicItem> listItems);

    void showWebView(String url);

}
