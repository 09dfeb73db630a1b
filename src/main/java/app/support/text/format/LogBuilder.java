package app.support.text.format;

import android.util.Log;

/**
 * Builds a log line piece by piece and writes it to the error log.
 */
public final class LogBuilder {

    private LogBuilder() {
    }

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }

    /**
     * Appends the last piece and logs the whole line under the tag; returns the line.
     */
    public static String appendAndLog(StringBuilder builder, String last, String tag) {
        String line = builder.append(last).toString();
        Log.e(tag, line);
        return line;
    }
}
