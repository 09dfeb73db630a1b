/*
 * The screen contract for creating viewers: a loading toggle, plus messages given by resource id
 * or as raw text.
 */
package viewer.presenter;

import app.base.mvp.MvpPresenter;

public interface CreateViewerView extends MvpPresenter {
    void setLoading(boolean b);
    void showMessageRes(int message);
    void showError(String apiError);
}
