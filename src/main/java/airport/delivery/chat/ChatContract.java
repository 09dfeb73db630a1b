/*
 * Marker interface: adds nothing to BaseErrorView, whose error callbacks ChatPresenter implements.
 */
package airport.delivery.chat;

import app.base.mvp.BaseErrorView;

public interface ChatContract extends BaseErrorView {
}
