/*
 * Runnable that carries a listener holder, an int code and a Bundle, and on run passes the code
 * and Bundle to the holder's listener as a status change.
 */
package app.codec;

import android.os.Bundle;
import app.airport.map.AirportMapController;

public final class CallbackNotifier implements Runnable {
    public final ListenerRegistry.ListenerHolder holder;
    public final int code;
    public final Bundle extras;

    public CallbackNotifier(ListenerRegistry.ListenerHolder holder, int i, Bundle bundle) {
        this.holder = holder;
        this.code = i;
        this.extras = bundle;
    }

    /**
     * The holder's listener must be an AirportMapController or the cast throws ClassCastException;
     * the first argument is always the same fixed string.
     */
    @Override
    public final void run() {
        ((AirportMapController) this.holder.listener).onStatusChanged("AlriRex", this.code, this.extras);
    }
}
