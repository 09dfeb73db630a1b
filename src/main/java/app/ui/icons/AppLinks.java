package app.ui.icons;

/**
 * Application related links
 */

public class AppLinks {

    /**
     * The URL used to share the App
     */
    public static String SHARE_URL = "https://share.example/app";
}
