package app.session;

import java.util.HashMap;

/**
 * Process-wide cache of small string values, such as category ids mapped to their icon names.
 */
public class ValueCache {

    public static final HashMap<String, String> cache = new HashMap<>();
}
