/*
 * Static helpers that close or open the soft keyboard. Closing does nothing for a null activity.
 */
package de.evlabex.paymentsdk.helpers.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.session.AppUtils;

public class KeyboardHelper {

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // When nothing has focus, the window's decor view is passed instead, so the call always
        // gets a view.
        AppUtils.hideKeyboard(activity, view != null ? view : activity.getWindow().getDecorView());
    }

    /**
     * Focuses the view and opens the keyboard for it.
     */
    public static void show(View view) {
        // Focus comes first, so the keyboard opens for this view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
