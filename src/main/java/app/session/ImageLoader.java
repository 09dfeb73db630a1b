package app.session;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.belbeto.tracker.Application;

import e.s.a.D;
import e.s.a.J;
import e.s.a.y;

public class ImageLoader {
    public static final String TAG = "s";

    /**
     * First request uses y.OFFLINE; RemoteImageCallback.a() issues the follow-up request with
     * y.NO_CACHE.
     */
    public static void load(String url, ImageView view)
    {
        J request = D.a(Application.instance)
                .a(url);

        request.a(y.OFFLINE, new y[0]);
        request.a(view, new RemoteImageCallback(url, view));
    }

    /**
     * Same two-step flow, with the drawable passed on both requests.
     */
    public static void load(String url, Drawable drawable, ImageView view)
    {
        J request = D.a(Application.instance)
                .a(url);

        request.a(y.OFFLINE, new y[0]);
        request.a(drawable);
        request.a(view, new DrawableImageCallback(url, drawable, view));
    }
}
