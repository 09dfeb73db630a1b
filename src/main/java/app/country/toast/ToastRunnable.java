package app.country.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * A runnable which displays a short toast with a message on top of a provided context.
 */
public final class ToastRunnable implements Runnable {

    public final Context context;
    public final String message;

    public ToastRunnable(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        // Making a toast needs a thread with a Looper, so run this on the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

}
