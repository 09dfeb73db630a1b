/*
 * Turns a Wi-Fi services response into exactly one state on the presenter's view: empty, a web
 * page from the first item's URL, a single item, or a list.
 */
package app.airport.services.wifi;

import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;

import app.api.base.ApiObserver;
import app.base.mvp.RequestErrorView;
import app.util.ViewUtils;

public class WifiSubscriber extends ApiObserver<AirportServicesResponseList<AirportServiceBasicItem>> {
    public final WifiPresenter presenter;

    public WifiSubscriber(WifiPresenter presenter, RequestErrorView baseView, Class baseRequest) {
        super(baseView, baseRequest);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AirportServicesResponseList<AirportServiceBasicItem> responseList) {
        // Unlike the transport subscriber, this one does not store the response on the presenter,
        // so presenter.response is not set by this path.
        if (responseList == null || responseList.list.isEmpty()) {
            presenter.view.showEmpty();
        } else {
            // WEB VIEW
            if (responseList.type_service != null && responseList.type_service.equalsIgnoreCase("web")) {
                ViewUtils.log(ViewUtils.newBuilder("SHOW WEB VIEW -> URL: "), responseList.list.get(0).url_service, "TOBIAS");
                if (responseList.list.get(0).url_service != null && !responseList.list.get(0).url_service.isEmpty()) {
                    presenter.view.showWebView(responseList.list.get(0).url_service);
                } else {
                    presenter.view.showEmpty();
                }
            }
            // REST VIEW
            else if (responseList.list.size() == 1) {
                presenter.view.showItem(responseList.list.get(0));
            } else {
                presenter.view.showItems(responseList.list);
            }
        }
    }
}
