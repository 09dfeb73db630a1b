/*
 * Map capped at maxEntries that drops its oldest-inserted entry on overflow, since super(500)
 * keeps insertion order.
 */
package app.codec;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap<K, V> extends LinkedHashMap<K, V> {
    public int maxEntries = 500;

    public LruMap() {
        super(500);
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxEntries;
    }
}
