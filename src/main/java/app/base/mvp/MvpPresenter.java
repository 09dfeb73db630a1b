package app.base.mvp;

/**
 * Base presenter of the MVP structure.
 */
public interface MvpPresenter {

    /**
     * Attach a view to this presenter.
     *
     * @param mvp Present the mvp view.
     */
    void attachView(MvpView mvp);

}
