package airport.delivery.chat;

import app.base.mvp.BaseView2;

/**
 * Implemented by ChatPresenter, so subscribers can pass it as their error view.
 */
public interface ChatContract extends BaseView2 {
}
