/*
 * Click handler that closes its popup through dismissPopup, so a pending payment is cancelled
 * first.
 */
package app.popup.ui;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {

    public final BasePopupFragment fragment;

    public CloseClickListener(final BasePopupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismissPopup();
    }
}
