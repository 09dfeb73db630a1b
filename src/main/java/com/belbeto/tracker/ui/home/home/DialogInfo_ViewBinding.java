/*
 * Binds DialogInfo's views from an inflated layout. Each view is looked up by ID, cast to its
 * expected type and stored in the dialog's public fields. The login and close views get click
 * listeners that receive both this binding and the dialog. Those two clickable views are kept here
 * so unbind can detach their listeners and clear every reference, after which the binding cannot
 * be used again.
 */
package com.belbeto.tracker.ui.home.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codesgood.views.JustifiedTextView;
import com.belbeto.tracker.R;

import app.home2.DialogInfoDismissClickListener;
import app.home2.DialogInfoLoginClickListener;

public class DialogInfo_ViewBinding implements Unbinder {

    public DialogInfo target;
    /**
     * Kept only so unbind can remove this view's listener; closeView is kept for the same reason.
     */
    public View loginView;
    public View closeView;


    public DialogInfo_ViewBinding(DialogInfo target, View source) {
        this.target = target;

        // findRequiredView throws when the ID is absent, and the description string goes into its
        // message.
        View view = Utils.findRequiredView(source, R.id.goToLogin, "field 'btnGoToLogin' and method 'onButtonClicked'");
        target.btnGoToLogin = Utils.castView(view, R.id.goToLogin, "field 'btnGoToLogin'", Button.class);
        loginView = view;
        view.setOnClickListener(new DialogInfoLoginClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.txtclose, "field 'closeDialog' and method 'onCloseClicked'");
        // The cast result is not stored; the call only checks that the close view is a TextView.
        Utils.castView(view, R.id.txtclose, "field 'closeDialog'", TextView.class);
        closeView = view;
        view.setOnClickListener(new DialogInfoDismissClickListener(this, target));
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.title_welcome, "field 'textTitle'", TextView.class);
        target.textDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'textDescription'", JustifiedTextView.class);

    }

    @Override
    public void unbind() {
        DialogInfo target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnGoToLogin = null;
        target.textTitle = null;
        target.textDescription = null;

        loginView.setOnClickListener(null);
        loginView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }


}
