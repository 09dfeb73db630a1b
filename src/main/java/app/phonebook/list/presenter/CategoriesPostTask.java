/*
 * Passes the objects of a categories result set to showCategories on the callback presenter's
 * view; CategoryCallback.onSuccess runs it on a new thread and joins it.
 */
package app.phonebook.list.presenter;

import com.belbeto.tracker.model.ResultSet;

public class CategoriesPostTask implements Runnable {

    public final ResultSet result;
    public final CategoryCallback callback;

    public CategoriesPostTask(final CategoryCallback callback, final ResultSet result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.presenter.view.showCategories(result.objects);
    }
}
