package app.session;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.belbeto.tracker.Application;

import e.s.a.D;
import e.s.a.J;
import e.s.a.l_2;
import e.s.a.y;

public final class DrawableImageCallback implements l_2 {
    public final String url;
    public final Drawable drawable;
    public final ImageView view;

    public DrawableImageCallback(String url, Drawable drawable, ImageView view) {
        this.url = url;
        this.drawable = drawable;
        this.view = view;
    }

    /**
     * Repeats the request with y.NO_CACHE in place of y.OFFLINE and passes the same drawable
     * again; DrawableFetchLogger only logs, so this second attempt happens once.
     */
    @Override
    public void a() {
        J request = D.a(Application.instance).a(url);
        request.a(y.NO_CACHE, new y[0]);
        request.a(drawable);
        request.a(view, new DrawableFetchLogger(this));
    }

    @Override
    public void onSuccess() {
        Log.i(ImageLoader.TAG, "fetched image successfully");
    }
}
