package app.session;

import android.util.Log;
import android.widget.ImageView;

import com.belbeto.tracker.Application;

import e.s.a.D;
import e.s.a.J;
import e.s.a.l_2;
import e.s.a.y;

public final class RemoteImageCallback implements l_2 {
    public final String url;
    public final ImageView view;

    public RemoteImageCallback(String url, ImageView view) {
        this.url = url;
        this.view = view;
    }

    /**
     * Repeats the same url with y.NO_CACHE in place of y.OFFLINE; FetchLogger only logs, so no
     * third request follows.
     */
    @Override
    public void a() {
        J request = D.a(Application.instance)
                .a(url);

        request.a(y.NO_CACHE, new y[0]);
        request.a(view, new FetchLogger(this));
    }

    @Override
    public void onSuccess() {
        Log.i(ImageLoader.TAG, "fetched image successfully");
    }
}
