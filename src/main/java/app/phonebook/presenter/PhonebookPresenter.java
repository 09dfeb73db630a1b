/*
 * Loads a phonebook card through phonebookService and routes the outcome to its view. Successful
 * and empty results go through CardResultSubscriber. Failures come back to this class's error
 * callbacks, and each maps to one numeric code for showError.
 */
package app.phonebook.presenter;

import com.belbeto.tracker.api2.definitions.PhonebookRestApi;
import com.belbeto.tracker.model.phonebook.CardNotModel;

import app.api.base.ApiObserver;
import app.api.client.PhonebookService;

public class PhonebookPresenter implements PhonebookListener {
    public PhonebookService phonebookService;
    public ApiObserver<CardNotModel> cardSubscriber;
    public PhonebookView view;

    public PhonebookPresenter(PhonebookView view) {
        this.view = view;
    }

    /**
     * Static accessor used by CardResultSubscriber to reach the view.
     */
    public static PhonebookView getView(PhonebookPresenter presenter) {
        return presenter.view;
    }

    public void loadCard(String phonebookCardId) {
        // Passing this as the error view routes request failures to the callbacks below; each call
        // replaces cardSubscriber with a fresh one.
        this.cardSubscriber = new CardResultSubscriber(this,
                                                       this,
                PhonebookRestApi.class);

        // The constructor leaves phonebookService null, so it must be assigned before loadCard, or
        // this throws NullPointerException.
        this.phonebookService.getCompanyDetails(phonebookCardId)
                .applySchedulers()
                .subscribeWith(this.cardSubscriber);
    }

    @Override
    public void onBadRequestError(Class klass,
                                  String message) {
        this.view.showError(404);
    }

    /**
     * Timeouts and server errors both show code 600, so the view cannot tell them apart.
     */
    @Override
    public void onTimeoutError(Class klass) {
        this.view.showError(600);
    }

    @Override
    public void onNetworkError(Class klass) {
        this.view.showError(502);
    }

    @Override
    public void onUnknownError(String message,
                               Class klass) {
        this.view.showError(1);
    }

    @Override
    public void onServerError(Class klass) {
        this.view.showError(600);
    }
}
