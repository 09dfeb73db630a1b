/*
 * Holds one single-letter log tag constant.
 */
package app.ui.icons;

public class PlaceholderTags {

    public static final String TAG = "e";
}
