/*
 * Presenter for the phonebook card list. fetchCategories sends a categories request whose result
 * goes to a CategoryCallback, and card lists reach the same view through displayCards or a
 * ResultSubscriber; each path ends in view calls. The class is also the error listener for its API
 * callbacks and turns each error kind into a numeric code for view.showError.
 */
package app.phonebook.list.presenter;

import android.util.Log;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.phonebook.Card;
import com.belbeto.tracker.model.phonebook.Category;

import app.api.base.ApiObserver;
import app.api.client.PhonebookService;
import e.i.a.a.a.phonebook.CategoriesRequest;
import app.util.ActivityUtils;
import app.util.ViewUtils;

import java.util.List;

public class CardListPresenter implements CardListContract {

    /**
     * Log tag, also used by ResultSubscriber when it logs card results.
     */
    public final String tag = CardListPresenter.class.getSimpleName();
    /**
     * Replaced on each fetchCategories call, so only the latest callback is kept.
     */
    public ApiObserver<ResultSet<Category>> categoryCallback;
    public CardListView view;
    public PhonebookService dataService;

    public CardListPresenter(final CardListView view, final PhonebookService dataService) {
        this.view = view;
        this.dataService = dataService;
    }

    public void displayCards(final List<Card> cards) {

        // CardsPostTask runs on a new thread that is joined, so hideLoading runs only after
        // showCards has returned; an interrupt while waiting is printed, and hideLoading still
        // runs.
        Thread thread = new Thread(new CardsPostTask(this, cards));
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        view.hideLoading();
    }

    /**
     * Every error handler returns early when ActivityUtils.isNull(view) holds. Otherwise it shows a code: 502
     * network, 600 timeout, 1 for unknown, bad request and server errors.
     */
    @Override
    public void onNetworkError(final Class apiCaller) {
        ViewUtils.logDebug("onNetworkError: apiCaller -->", apiCaller, tag);
        if (ActivityUtils.isNull(view)) {
            return;
        }
        view.showError(502);
    }

    @Override
    public void onTimeoutError(final Class apiCaller) {
        ViewUtils.logDebug("onTimeoutError: apiCaller -->", apiCaller, tag);
        if (ActivityUtils.isNull(view)) {
            return;
        }
        view.showError(600);
    }

    public void fetchCategories(final String phoneBookId,
                                final String language) {
        // The presenter is passed twice: as the callback's presenter for results and as its
        // BaseErrorView, so request errors come back to the handlers in this class.
        categoryCallback = new CategoryCallback(this, this, CategoriesRequest.class);
        CategoriesRequest request = dataService.getCompanies();

        // A null argument leaves whatever phonebookId or languageCode the request from
        // getCompanies already holds.
        if(phoneBookId != null) {
            request.phonebookId = phoneBookId;
        }

        if(language != null) {
            request.languageCode = language;
        }

        request.fetchCategories().subscribeWith(categoryCallback);
    }

    @Override
    public void onUnknownError(final String error, final Class apiCaller) {
        Log.i(tag, "onUnknownError: error -->" + error + "apiCaller -->" + apiCaller);
        if (ActivityUtils.isNull(view)) {
            return;
        }
        view.showError(1);
    }

    @Override
    public void onBadRequestError(final Class apiCaller, final String errorMessage) {
        ViewUtils.logDebug("onBadRequestError: apiCaller -->", apiCaller, tag);
        if (ActivityUtils.isNull(view)) {
            return;
        }
        view.showError(1);
    }

    @Override
    public void onServerError(final Class apiCaller) {
        ViewUtils.logDebug("onServerError: apiCaller -->", apiCaller, tag);
        if (ActivityUtils.isNull(view)) {
            return;
        }
        view.showError(1);
    }
}
