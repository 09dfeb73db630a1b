package app.flyers.core.ui.home.megascreen;

/**
 * Flags the mega screen reads when it comes back to the front.
 */
public class MegaScreenFlags {

    /** When set, the mega screen requests its sections again on every resume. */
    public static boolean reloadOnResume = false;
}
