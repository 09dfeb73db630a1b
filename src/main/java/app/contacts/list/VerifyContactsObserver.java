/*
 * Receives the result of the contact verification call and gives the people it lists to the
 * presenter, which updates the matching contacts. The base observer handles errors, using the
 * error view and request class it was given.
 */
package app.contacts.list;

import android.util.Log;

import com.belbeto.tracker.model.ResultSet;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

/**
 * This class will work as the verify contact observer
 */
public class VerifyContactsObserver extends ApiObserver {

    public final ContactListPresenter presenter;

    public VerifyContactsObserver(ContactListPresenter presenter, BaseErrorView view, Class clazz) {
        super(view, clazz);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // A result of any other type makes this cast throw ClassCastException.
        ResultSet resultSet = (ResultSet) result;
        Log.i("jordan -->", "onSuccess: exito ");
        presenter.updateContactsFromPeople(resultSet.objects);

    }
}
