package app.base.mvp;

/**
 * Base view contract extending {@link MvpPresenter}.
 */
public interface LoadingStateView extends MvpPresenter {

    /**
     * Extends MvpPresenter, so every implementer must also provide attachView.
     */
    void setLoading(boolean loading);

    /**
     * @param message present the message that must be shown.
     */
    void showMessage(String message);

    void showContent();

    void hideLoading();

    void showEmptyState();

    void showRetry();
}
