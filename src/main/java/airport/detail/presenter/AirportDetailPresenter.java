package airport.detail.presenter;

import app.ui.base.BasePresenter2;
import app.ui.base.BaseView;

/**
 * Also a BaseView, so the implementation can be handed to ApiObserver and receive request errors.
 */
public interface AirportDetailPresenter extends BaseView, BasePresenter2 {

}
