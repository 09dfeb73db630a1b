package com.belbeto.tracker.util;

/**
 * Argument checks that fail fast with a formatted message.
 */
public class Checks {

    public static <T> T checkNotNull(T value, String message, Object... args) {
        if (value == null) {
            throw new NullPointerException(String.format(message, args));
        }
        return value;
    }
}
