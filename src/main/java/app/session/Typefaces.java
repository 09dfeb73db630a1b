package app.session;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Loads the fonts under assets/fonts once and keeps them for the life of the process.
 */
public class Typefaces {

    private static final HashMap<String, Typeface> cache = new HashMap<>();

    /** The font assets/fonts/&lt;name&gt;.ttf, or the default font when it cannot be read. */
    public static Typeface loadTypeface(Context context, String name) {
        synchronized (cache) {
            Typeface typeface = cache.get(name);
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name + ".ttf");
                } catch (RuntimeException e) {
                    typeface = Typeface.DEFAULT;
                }
                cache.put(name, typeface);
            }
            return typeface;
        }
    }
}
