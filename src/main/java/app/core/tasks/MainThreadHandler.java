package app.core.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds a {@link Handler} bound to the main thread of this application.
 *
 */
public class MainThreadHandler {
	
	/**
	 * Runnables posted here run on the main looper thread.
	 */
	public Handler handler = new Handler (Looper.getMainLooper());
	
}
