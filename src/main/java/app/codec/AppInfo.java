/*
 * Looks up the app's package name and version name from the package manager, substituting "n/a" if
 * the lookup fails, and keeps one lazily created shared instance.
 */
package app.codec;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Holds the package name and version name of the app.
 */
public final class AppInfo {
    public static AppInfo instance = null;

    public final String packageName;
    public final String versionName;

    /**
     * Any throwable from the lookup is swallowed, so both fields fall back to "n/a" instead of the
     * constructor failing.
     */
    public AppInfo(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (Throwable ignored) {
        }

        packageName = packageInfo != null ? packageInfo.packageName : "n/a";
        versionName = packageInfo != null ? packageInfo.versionName : "n/a";
        if (packageInfo != null) {
            int versionCode = packageInfo.versionCode;
        }
    }

    /**
     * The context matters only on the first call; later calls return the existing instance.
     */
    public static synchronized AppInfo getInstance(Context context) {
        if (instance == null) {
            instance = new AppInfo(context);
        }
        return instance;
    }
}
