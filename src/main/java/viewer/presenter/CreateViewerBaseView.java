package viewer.presenter;

import app.base.mvp.BaseErrorView;

/**
 * Marker interface over BaseErrorView; CreateViewerPresenter implements it for API error callbacks.
 */
public interface CreateViewerBaseView extends BaseErrorView {
}
