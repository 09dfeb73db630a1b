/*
 * Runnable that requests the soft keyboard for the view captured at construction. It looks up
 * InputMethodManager through the card form component's context each time it runs and calls
 * showSoftInput with flags 0.
 */
package f.d.a.c.presenter;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import de.evlabex.paymentsdk.ui.presenter.CardComponentPresenterImpl;

public class ShowKeyboardRunnable implements Runnable {
    public final CardComponentPresenterImpl presenter;

    public final View view;

    public ShowKeyboardRunnable(CardComponentPresenterImpl presenter, View view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void run() {
        ((InputMethodManager) presenter.cardFormComponent.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }
}
