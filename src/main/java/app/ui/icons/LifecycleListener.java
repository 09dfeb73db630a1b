/*
 * Five callbacks named after lifecycle stages, for implementers to receive.
 */
package app.ui.icons;

public interface LifecycleListener {

    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onDestroy();
}
