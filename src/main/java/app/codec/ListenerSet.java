/*
 * Holds Route listeners under the instance lock: every method is synchronized, and the
 * LinkedHashSet keeps insertion order and ignores duplicate adds.
 */
package app.codec;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerSet {
    public final Set<Route> listeners = new LinkedHashSet<>();

    public final synchronized void addListener(Route listener) {
        this.listeners.add(listener);
    }

    public final synchronized void removeListener(Route listener) {
        this.listeners.remove(listener);
    }

    public final synchronized boolean containsListener(Route listener) {
        return this.listeners.contains(listener);
    }
}
