/*
 * Base for phonebook requests built without an API object, so subclasses inherit a null api.
 */
package e.i.a.a.a.phonebook;

import com.belbeto.tracker.api2.definitions.PhonebookRestApi;

import app.api.request.ApiRequest;

public class PhonebookDefaultRequest extends ApiRequest<PhonebookRestApi> {


    protected PhonebookDefaultRequest() {
        super(null);
    }
}
