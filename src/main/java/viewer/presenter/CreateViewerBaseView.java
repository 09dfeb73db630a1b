package viewer.presenter;

import app.base.mvp.BaseView2;

/**
 * Marker interface over BaseView2; CreateViewerPresenter implements it for API error callbacks.
 */
public interface CreateViewerBaseView extends BaseView2 {
}
