/*
 * Fetches phonebook categories for a phonebook id and a language code. Both are public fields that
 * must be set before fetchCategories or observable is called.
 */
package e.i.a.a.a.phonebook;

import android.util.Log;

import com.belbeto.tracker.api2.definitions.PhonebookRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.phonebook.Category;

import app.api.request.ApiRequest;

import io.reactivex.Observable;

public class CategoriesRequest extends ApiRequest<PhonebookRestApi> {

    public String languageCode, phonebookId;

    public CategoriesRequest(PhonebookRestApi api) {
        super(api);
    }

    public Observable<ResultSet<Category>> fetchCategories() {
        // When languageCode is unset, String.valueOf logs "null" instead of throwing. The value is
        // still passed to the API unchanged.
        Log.d("tester3", String.valueOf(languageCode));
        return api.getPhonebookCategories(phonebookId, languageCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<ResultSet<Category>> observable() {
        return fetchCategories();
    }
}
