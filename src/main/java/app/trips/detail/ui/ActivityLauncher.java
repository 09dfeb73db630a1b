/*
 * Opens an activity of the given class with an argument bundle.
 */
package app.trips.detail.ui;

import android.os.Bundle;

public interface ActivityLauncher {
    void startActivity2(Class<?> cls, Bundle arguments);
}
