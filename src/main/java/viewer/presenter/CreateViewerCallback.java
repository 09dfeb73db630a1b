/*
 * Completes a create-viewer API call. ApiObserver routes failures to the error view and success to
 * onSuccess, where the presenter's view, if one is set, leaves its loading state.
 */
package viewer.presenter;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;
import com.belbeto.tracker.model.cyrovia.Trips.viewer.ResponseCreateViewer;

public class CreateViewerCallback extends ApiObserver {

    public final CreateViewerPresenter presenter;

    public CreateViewerCallback(CreateViewerPresenter presenter, BaseErrorView view, Class caller) {
        super(view, caller);
        this.presenter = presenter;

    }

    @Override
    public void onSuccess(Object data) {
        ResponseCreateViewer response = (ResponseCreateViewer) data;
        if(CreateViewerPresenter.getView(presenter) != null) {
            CreateViewerPresenter.getView(presenter).setLoading(false);
        }
    }
}
