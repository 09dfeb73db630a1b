package app.ui.icons;

/**
 * Marker interface.
 */
public interface Marker2 {
}
