package lib.serial;

import android.os.Parcelable;

import org.parceler.Parcels;

/**
 * Wraps model objects so they travel in intents and bundles, and unwraps them on the other side.
 * Every name wraps with Parceler: the receiving screen reads the extra with getExtra/unwrap.
 */
public class JsonSerializer {

    public static Parcelable wrap(Object value) {
        return Parcels.wrap(value);
    }

    public static Parcelable serialize(Object value) {
        return wrap(value);
    }

    public static Parcelable toJson(Object value) {
        return wrap(value);
    }

    public static Parcelable toParcelable(Object value) {
        return wrap(value);
    }

    public static Object unwrap(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public static Object fromParcelable(Parcelable parcelable) {
        return unwrap(parcelable);
    }
}
