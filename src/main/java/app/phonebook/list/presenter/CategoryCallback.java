/*
 * Handles the categories response requested by CardListPresenter.fetchCategories. On success the
 * result is cast to ResultSet and shown through CategoriesPostTask on a new thread. That thread is
 * joined before the view's loading indicator is shown.
 */
package app.phonebook.list.presenter;

import com.belbeto.tracker.model.ResultSet;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class CategoryCallback extends ApiObserver {

    public final CardListPresenter presenter;

    public CategoryCallback(final CardListPresenter presenter,
                            final BaseErrorView errorListener,
                            final Class apiClass) {
        super(errorListener, apiClass);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        ResultSet result = (ResultSet) object;
        Thread thread = new Thread(new CategoriesPostTask(this, result));
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        presenter.view.showLoading();
    }
}
