package app.shared.core.ui;

/**
 * Passed to a fragment once its view is built and bound; the host screen may implement it.
 */
public interface ViewReadyListener {
}
