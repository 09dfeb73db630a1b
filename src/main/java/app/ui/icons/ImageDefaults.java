package app.ui.icons;

/**
 * The image a bubble shows when its item has neither pictures nor a thumbnail.
 */
public class ImageDefaults {

    public static String defaultImageUrl = "";
}
