/*
 * Turns a transport services response into exactly one screen state on the presenter's view. A
 * null or empty result shows the empty state. A result typed as web opens the first item's URL.
 * Otherwise one item or a list is shown. The response is also stored on the presenter.
 */
package app.airport.services.transport;

import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;

import app.api.base.ApiObserver;
import app.base.mvp.RequestErrorView;
import app.util.ViewUtils;

public class TransportSubscriber extends ApiObserver<AirportServicesResponseList<AirportServiceBasicItem>> {

    public final TransportPresenter presenter;

    public TransportSubscriber(TransportPresenter presenter, RequestErrorView baseView, Class baseRequest) {
        super(baseView, baseRequest);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AirportServicesResponseList<AirportServiceBasicItem> responseList) {
        // The raw response is stored before any check, so after a null result presenter.response
        // is null.
        presenter.response = responseList;

        if (presenter.response == null || presenter.response.list.isEmpty()) {
            presenter.view.showEmpty();
        } else {
            // WEB VIEW
            if (presenter.response.type_service != null && presenter.response.type_service.equalsIgnoreCase("web")) {
                ViewUtils.log(ViewUtils.newBuilder("SHOW WEB VIEW -> URL: "), presenter.response.list.get(0).url_service, "TOBIAS");
                if (presenter.response.list.get(0).url_service != null && !presenter.response.list.get(0).url_service.isEmpty()) {
                    presenter.view.showWebView(presenter.response.list.get(0).url_service);
                } else {
                    presenter.view.showEmpty();
                }
            }
            // REST VIEW
            else if (presenter.response.list.size() == 1) {
                AirportServiceBasicItem item = presenter.response.list.get(0);
                presenter.view.showSingleItem(item);
            } else {
                presenter.view.showItems(presenter.response.list);
            }
        }
    }
}
