/*
 * Loads a card and its category for the detail view in two chained requests. loadCard subscribes a
 * CardLoadSubscriber, which stores selectedCard and requests companies; CardCategorySubscriber
 * then matches the category with findCategory and shows the pair. The subscribers read and write
 * this presenter's public fields, so selectedCard must be set before the category step runs. Every
 * request error callback logs and calls view.showError.
 */
package phonebook.detail;

import android.annotation.SuppressLint;
import android.util.Log;

import app.api.base.ApiObserver;
import app.api.client.PhonebookService;
import e.i.a.a.a.phonebook.CardByContactRequest;
import com.belbeto.tracker.model.phonebook.CardCategoryZip;
import com.belbeto.tracker.model.phonebook.CardNotModel;
import com.belbeto.tracker.model.phonebook.Category;

import java.util.List;

public class PhonebookCategoryPresenter implements RequestErrorListener {

    public PhonebookCategoryView view;
    public PhonebookService repository;
    /**
     * Replaced on each loadCard; the previous subscriber is not disposed here.
     */
    public ApiObserver<CardNotModel> cardSubscriber;
    public CardNotModel selectedCard;
    public Category selectedCategory;
    public CardCategoryZip cardCategoryZip;

    public PhonebookCategoryPresenter(PhonebookCategoryView view,
                               PhonebookService repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onTimeoutError(Class request) {
        Log.e("presenter", "onTimeoutError");
        view.showError();
    }

    @Override
    public void onUnknownError(String message, Class requestClass) {
        Log.e("presenter", "onUnknownError");
        view.showError();
    }

    @Override
    public void onServerError(Class requestClass) {
        Log.e("presenter", "onBadRequestError");
        view.showError();
    }

    @Override
    public void onNetworkError(Class requestCode) {
        Log.e("presenter", "onNetworkError");
        view.showError();
    }

    @Override
    public void onBadRequestError(Class requestCode, String message) {
        Log.e("presenter", "onBadRequestError");
        view.showError();
    }


    @SuppressLint("CheckResult")
    public void loadCard(String facebookId) {
        // The presenter acts as both owner and error view, so ApiObserver failures come back to
        // the error callbacks above.
        cardSubscriber = new CardLoadSubscriber(this, this, CardByContactRequest.class);
        Log.e("presenter", "entro 1");
        // The returned observer is ignored, which is what the CheckResult suppression covers.
        repository.getCompanyDetails(facebookId)
                .observable().subscribeWith(cardSubscriber);
    }


    public final Category findCategory(String category, List<Category> categories) {
        for (Category catObj : categories) {
            // Compares ignoring case and returns the first match; card category "Food" matches a
            // category named "FOOD". No match returns null, which CardCategorySubscriber then
            // stores as selectedCategory.
            if (catObj.category.toLowerCase().equalsIgnoreCase(category.toLowerCase())) {
                return catObj;
            }
        }
        return null;
    }
}
