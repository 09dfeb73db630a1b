/*
 * Click handler that passes its SplashView to the static payWithAnotherDevice with no checks.
 */
package app.popup.ui;

import android.view.View;

public class SecondaryClickListener implements View.OnClickListener {

    public final SplashView owner;

    public SecondaryClickListener(final SplashView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        SplashView.payWithAnotherDevice(owner);
    }
}
