/*
 * Receives card results from an RxJava stream for CardListPresenter. Each onNext logs the card
 * objects, then converts and shows them through CardsResultTask on a new thread that is joined,
 * and then hides the loading indicator.
 */
package app.phonebook.list.presenter;

import android.util.Log;

import com.belbeto.tracker.model.ResultSet;

import app.util.ViewUtils;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

public class ResultSubscriber extends DisposableObserver {

    public final CardListPresenter presenter;

    public ResultSubscriber(final CardListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object object) {
        // The item is cast to ResultSet, so any other type throws ClassCastException here.
        ResultSet result = (ResultSet) object;
        Log.i(presenter.tag, ViewUtils.newBuilder("onSuccess: Card Object--->")
                .append(result.objects.toString()).toString());

        Thread thread = new Thread(new CardsResultTask(this, result));
        thread.start();
        try {
            // join makes hideLoading wait until showCards has returned; an interrupt is only
            // printed.
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        presenter.view.hideLoading();
    }

    /**
     * Errors hide the loading indicator and show the error (502 for a failed connection, else 1);
     * completion does nothing.
     */
    @Override
    public void onError(Throwable t) {
        presenter.view.hideLoading();
        presenter.view.showError(t instanceof IOException ? 502 : 1);
    }

    @Override
    public void onComplete() {
    }
}
